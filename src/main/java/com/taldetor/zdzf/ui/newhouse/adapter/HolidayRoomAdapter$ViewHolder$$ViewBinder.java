/*
 * Connects each field of a HolidayRoomAdapter.ViewHolder to the view with the matching resource id
 * inside a row, and returns an unbinder that clears the same fields again. bind looks up every
 * view through the Finder and casts it to the field's type where that type is narrower than View,
 * so it must run before the holder's fields are read. The returned unbinder's unbind nulls all
 * fourteen fields and may be called only once.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.newhouse.widget.FlowLayout;

public class HolidayRoomAdapter$ViewHolder$$ViewBinder<T extends HolidayRoomAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so it holds the target from the start;
    // createUnbinder is protected so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup here is required: if the layout lacks the id, binding stops with an error
    // naming the quoted field, and no later field is assigned.
    view = finder.findRequiredView(source, R.id.img_house_photo, "field 'imgHousePhoto'");
    target.imgHousePhoto = finder.castView(view, R.id.img_house_photo, "field 'imgHousePhoto'");
    view = finder.findRequiredView(source, R.id.txt_address, "field 'txtAddress'");
    target.txtAddress = finder.castView(view, R.id.txt_address, "field 'txtAddress'");
    view = finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txt_price, "field 'txtPrice'");
    view = finder.findRequiredView(source, R.id.txt_currency, "field 'mCurrency'");
    target.mCurrency = finder.castView(view, R.id.txt_currency, "field 'mCurrency'");
    view = finder.findRequiredView(source, R.id.txt_unit, "field 'mUnit'");
    target.mUnit = finder.castView(view, R.id.txt_unit, "field 'mUnit'");
    view = finder.findRequiredView(source, R.id.linear_price, "field 'mLinearPrice'");
    // mLinearPrice, mFrameTag and mSale are declared as plain View, so the found view is assigned
    // without a cast.
    target.mLinearPrice = view;
    view = finder.findRequiredView(source, R.id.txt_build_name, "field 'mBuildName'");
    target.mBuildName = finder.castView(view, R.id.txt_build_name, "field 'mBuildName'");
    view = finder.findRequiredView(source, R.id.txt_attention_num, "field 'mAttentionNum'");
    target.mAttentionNum = finder.castView(view, R.id.txt_attention_num, "field 'mAttentionNum'");
    view = finder.findRequiredView(source, R.id.txt_description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.txt_description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.txt_tag, "field 'mTxtTag'");
    target.mTxtTag = finder.castView(view, R.id.txt_tag, "field 'mTxtTag'");
    view = finder.findRequiredView(source, R.id.frame_tag, "field 'mFrameTag'");
    target.mFrameTag = view;
    view = finder.findRequiredView(source, R.id.flow_tag, "field 'mFlowTag'");
    target.mFlowTag = finder.castView(view, R.id.flow_tag, "field 'mFlowTag'");
    view = finder.findRequiredView(source, R.id.txt_for_sale, "field 'mTxtSale'");
    target.mTxtSale = finder.castView(view, R.id.txt_for_sale, "field 'mTxtSale'");
    view = finder.findRequiredView(source, R.id.layout_sale, "field 'mSale'");
    target.mSale = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HolidayRoomAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder clears its holder
      // at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned; a field added to bind must be cleared here too.
     */
    protected void unbind(T target) {
      target.imgHousePhoto = null;
      target.txtAddress = null;
      target.txtPrice = null;
      target.mCurrency = null;
      target.mUnit = null;
      target.mLinearPrice = null;
      target.mBuildName = null;
      target.mAttentionNum = null;
      target.mDescription = null;
      target.mTxtTag = null;
      target.mFrameTag = null;
      target.mFlowTag = null;
      target.mTxtSale = null;
      target.mSale = null;
    }
  }
}
