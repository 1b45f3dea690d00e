/*
 * Binds the seven image and text views of a CommunityHouseAdapter.SaleViewHolder from the item
 * layout into its fields, and returns an Unbinder that clears them. For each field,
 * findRequiredView locates the view by id, and castView converts it to the field's type. In both
 * calls the quoted field description names the field in the error raised when the view is missing
 * or has the wrong type. The Unbinder may be used once: after the first unbind the target is null,
 * and a second call throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

@SuppressWarnings("unchecked")
public class CommunityHouseAdapter$SaleViewHolder$$ViewBinder<T extends CommunityHouseAdapter.SaleViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Every field follows the same find-then-cast pair, so the bind fails as soon as any of the
    // seven ids is absent from the layout.
    view = finder.findRequiredView(source, R.id.iv_oldhouse_img, "field 'mIvOldHouseImg'");
    target.mIvOldHouseImg = finder.castView(view, R.id.iv_oldhouse_img, "field 'mIvOldHouseImg'");
    view = finder.findRequiredView(source, R.id.tv_oldhouse_name, "field 'mTvOldHouseName'");
    target.mTvOldHouseName = finder.castView(view, R.id.tv_oldhouse_name, "field 'mTvOldHouseName'");
    view = finder.findRequiredView(source, R.id.tv_oldhouse_adrses, "field 'mTvOldHouseAdres'");
    target.mTvOldHouseAdres = finder.castView(view, R.id.tv_oldhouse_adrses, "field 'mTvOldHouseAdres'");
    view = finder.findRequiredView(source, R.id.tv_oldhouse_money, "field 'mTvOldHouseMoney'");
    target.mTvOldHouseMoney = finder.castView(view, R.id.tv_oldhouse_money, "field 'mTvOldHouseMoney'");
    view = finder.findRequiredView(source, R.id.tv_oldhouse_square, "field 'mTvOldHouseSquare'");
    target.mTvOldHouseSquare = finder.castView(view, R.id.tv_oldhouse_square, "field 'mTvOldHouseSquare'");
    view = finder.findRequiredView(source, R.id.house_item_video, "field 'house_item_video'");
    target.house_item_video = finder.castView(view, R.id.house_item_video, "field 'house_item_video'");
    view = finder.findRequiredView(source, R.id.house_item_vr, "field 'house_item_vr'");
    target.house_item_vr = finder.castView(view, R.id.house_item_vr, "field 'house_item_vr'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CommunityHouseAdapter.SaleViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same seven fields that bind filled, so the holder stops referencing its views.
     */
    protected void unbind(T target) {
      target.mIvOldHouseImg = null;
      target.mTvOldHouseName = null;
      target.mTvOldHouseAdres = null;
      target.mTvOldHouseMoney = null;
      target.mTvOldHouseSquare = null;
      target.house_item_video = null;
      target.house_item_vr = null;
    }
  }
}
