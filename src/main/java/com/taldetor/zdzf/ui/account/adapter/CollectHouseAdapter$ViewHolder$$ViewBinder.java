/*
 * Binds the ten view fields of a CollectHouseAdapter.ViewHolder to the views with matching ids
 * inside its item view. It returns an unbinder that later sets those same ten fields back to null.
 * The holder's constructor reaches bind through ButterKnife.bind. Each returned unbinder can run
 * only once.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.R;

public class CollectHouseAdapter$ViewHolder$$ViewBinder<T extends CollectHouseAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup so it already holds the target, and it is the value
    // handed back to the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each field takes two steps. findRequiredView fails with the quoted field description when
    // the id is absent from the item layout. castView then converts the view to the field's
    // declared type and fails with the same description on a type mismatch.
    view = finder.findRequiredView(source, R.id.img_house_photo, "field 'mImgHousePhoto'");
    target.mImgHousePhoto = finder.castView(view, R.id.img_house_photo, "field 'mImgHousePhoto'");
    view = finder.findRequiredView(source, R.id.tv_house_info, "field 'mTvHouseInfo'");
    target.mTvHouseInfo = finder.castView(view, R.id.tv_house_info, "field 'mTvHouseInfo'");
    view = finder.findRequiredView(source, R.id.img_true_flag, "field 'mImgTrueFlag'");
    target.mImgTrueFlag = finder.castView(view, R.id.img_true_flag, "field 'mImgTrueFlag'");
    view = finder.findRequiredView(source, R.id.house_tag, "field 'mHouseTag'");
    target.mHouseTag = finder.castView(view, R.id.house_tag, "field 'mHouseTag'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.house_item_video, "field 'house_item_video'");
    target.house_item_video = finder.castView(view, R.id.house_item_video, "field 'house_item_video'");
    view = finder.findRequiredView(source, R.id.house_item_vr, "field 'house_item_vr'");
    target.house_item_vr = finder.castView(view, R.id.house_item_vr, "field 'house_item_vr'");
    view = finder.findRequiredView(source, R.id.tv_source, "field 'mTxSource'");
    target.mTxSource = finder.castView(view, R.id.tv_source, "field 'mTxSource'");
    view = finder.findRequiredView(source, R.id.tv_house_basic_info, "field 'mTvHouseBasicInfo'");
    target.mTvHouseBasicInfo = finder.castView(view, R.id.tv_house_basic_info, "field 'mTvHouseBasicInfo'");
    view = finder.findRequiredView(source, R.id.imag_state, "field 'mImagState'");
    target.mImagState = finder.castView(view, R.id.imag_state, "field 'mImagState'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the holder only until unbind; the reference is set to null afterwards, which marks the
   * bindings as already released.
   */
  protected static class InnerUnbinder<T extends CollectHouseAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws here instead of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields assigned in bind, in the same order, so a field added to bind
     * needs a matching line here.
     */
    protected void unbind(T target) {
      target.mImgHousePhoto = null;
      target.mTvHouseInfo = null;
      target.mImgTrueFlag = null;
      target.mHouseTag = null;
      target.mTvPrice = null;
      target.house_item_video = null;
      target.house_item_vr = null;
      target.mTxSource = null;
      target.mTvHouseBasicInfo = null;
      target.mImagState = null;
    }
  }
}
