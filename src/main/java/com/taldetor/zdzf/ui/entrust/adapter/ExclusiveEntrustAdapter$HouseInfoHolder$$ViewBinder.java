/*
 * Binds the eight views of a house row onto the matching HouseInfoHolder fields: photo, name,
 * info, time, total price, unit price, true-flag image and tag box. It returns an unbinder that
 * sets all eight back to null. Every lookup is required and they run in field order, so the row
 * layout must contain each id, and the first missing one stops binding with an exception.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.R;

public class ExclusiveEntrustAdapter$HouseInfoHolder$$ViewBinder<T extends ExclusiveEntrustAdapter.HouseInfoHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before any lookup but is returned only once all eight fields are
    // assigned.
    Unbinder unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.img_house_photo, "field 'imgHousePhoto'");
    target.imgHousePhoto = finder.castView(view, R.id.img_house_photo, "field 'imgHousePhoto'");

    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");

    view = finder.findRequiredView(source, R.id.txt_info, "field 'txtInfo'");
    target.txtInfo = finder.castView(view, R.id.txt_info, "field 'txtInfo'");

    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");

    view = finder.findRequiredView(source, R.id.txt_total_money, "field 'txtTotalMoney'");
    target.txtTotalMoney = finder.castView(view, R.id.txt_total_money, "field 'txtTotalMoney'");

    view = finder.findRequiredView(source, R.id.txt_price, "field 'txtPrice'");
    target.txtPrice = finder.castView(view, R.id.txt_price, "field 'txtPrice'");

    view = finder.findRequiredView(source, R.id.img_true_flag, "field 'mImgTrueFlag'");
    target.mImgTrueFlag = finder.castView(view, R.id.img_true_flag, "field 'mImgTrueFlag'");

    view = finder.findRequiredView(source, R.id.house_tag, "field 'mHouseTag'");
    target.mHouseTag = finder.castView(view, R.id.house_tag, "field 'mHouseTag'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExclusiveEntrustAdapter.HouseInfoHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing is one-shot: the null target left behind makes a repeat call throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the eight fields that bind set, so the holder no longer references any view of
     * the released row.
     */
    protected void unbind(T target) {
      target.imgHousePhoto = null;
      target.txtName = null;
      target.txtInfo = null;
      target.txtTime = null;
      target.txtTotalMoney = null;
      target.txtPrice = null;
      target.mImgTrueFlag = null;
      target.mHouseTag = null;
    }
  }
}
