/*
 * Binds the fifteen @BindView fields of a DriverInfoViewHolder to views under a source, and
 * returns an Unbinder that nulls them again. bind looks up each id in declaration order with
 * findRequiredView and narrows it with castView to ImageView, TextView, RatingBar or ImageButton.
 * The first failed lookup or cast throws and stops binding. The InnerUnbinder made at the start
 * keeps the holder until unbind clears the fields and drops its reference. createUnbinder and the
 * inner unbind(T) let a subclass extend both sides.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * The bound on T lets this binder fill the inherited fields of any DriverInfoViewHolder subclass.
 */
public class DriverInfoViewHolder$$ViewBinder<T extends DriverInfoViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first but returned only after all fifteen lookups succeed; a throw
    // part-way leaves the earlier fields set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_driver_header, "field 'mImgDriverHeader'");
    target.mImgDriverHeader = finder.castView(view, R.id.img_driver_header, "field 'mImgDriverHeader'");
    view = finder.findRequiredView(source, R.id.txt_driver_name, "field 'mTxtDriverName'");
    target.mTxtDriverName = finder.castView(view, R.id.txt_driver_name, "field 'mTxtDriverName'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'");
    // The cast yields a RatingBar, so a layout with another widget under rating_bar fails here
    // rather than when a rating is later set.
    target.mRatingBar = finder.castView(view, R.id.rating_bar, "field 'mRatingBar'");
    view = finder.findRequiredView(source, R.id.txt_driver_grade, "field 'mTxtDriverGrade'");
    target.mTxtDriverGrade = finder.castView(view, R.id.txt_driver_grade, "field 'mTxtDriverGrade'");
    view = finder.findRequiredView(source, R.id.txt_driver_order_count, "field 'mTxtDriverOrderCount'");
    target.mTxtDriverOrderCount = finder.castView(view, R.id.txt_driver_order_count, "field 'mTxtDriverOrderCount'");
    view = finder.findRequiredView(source, R.id.txt_number_plate, "field 'mTxtNumberPlate'");
    target.mTxtNumberPlate = finder.castView(view, R.id.txt_number_plate, "field 'mTxtNumberPlate'");
    view = finder.findRequiredView(source, R.id.txt_car_type, "field 'mTxtCarType'");
    target.mTxtCarType = finder.castView(view, R.id.txt_car_type, "field 'mTxtCarType'");
    view = finder.findRequiredView(source, R.id.btn_call, "field 'mBtnCall'");
    // mBtnCall is narrowed to ImageButton, so the layout must place an ImageButton or a subclass
    // under btn_call.
    target.mBtnCall = finder.castView(view, R.id.btn_call, "field 'mBtnCall'");
    view = finder.findRequiredView(source, R.id.txt_alert_message, "field 'mTxtAlertMessage'");
    target.mTxtAlertMessage = finder.castView(view, R.id.txt_alert_message, "field 'mTxtAlertMessage'");
    view = finder.findRequiredView(source, R.id.text_hide_tips1, "field 'mTextHideTips1'");
    target.mTextHideTips1 = finder.castView(view, R.id.text_hide_tips1, "field 'mTextHideTips1'");
    view = finder.findRequiredView(source, R.id.text_hide_tips2, "field 'mTextHideTips2'");
    target.mTextHideTips2 = finder.castView(view, R.id.text_hide_tips2, "field 'mTextHideTips2'");
    view = finder.findRequiredView(source, R.id.text_hide_tips3, "field 'mTextHideTips3'");
    target.mTextHideTips3 = finder.castView(view, R.id.text_hide_tips3, "field 'mTextHideTips3'");
    view = finder.findRequiredView(source, R.id.text_tips_switch, "field 'mTextTipsSwitch'");
    target.mTextTipsSwitch = finder.castView(view, R.id.text_tips_switch, "field 'mTextTipsSwitch'");
    view = finder.findRequiredView(source, R.id.tv_car_share, "field 'mTvCarShare'");
    target.mTvCarShare = finder.castView(view, R.id.tv_car_share, "field 'mTvCarShare'");
    view = finder.findRequiredView(source, R.id.tv_call_police, "field 'mTvCallPolice'");
    target.mTvCallPolice = finder.castView(view, R.id.tv_call_police, "field 'mTvCallPolice'");
    // Only this unbinder can later release the fifteen references stored above.
    return unbinder;
  }

  /**
   * A subclass can override this to return an InnerUnbinder that also clears its own bound fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DriverInfoViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference after the fields are nulled stops the unbinder from keeping the
      // holder alive and arms the check above.
      target = null;
    }

    /**
     * Nulls the fields in the same order bind assigned them; an override should call super.
     */
    protected void unbind(T target) {
      target.mImgDriverHeader = null;
      target.mTxtDriverName = null;
      target.mRatingBar = null;
      target.mTxtDriverGrade = null;
      target.mTxtDriverOrderCount = null;
      target.mTxtNumberPlate = null;
      target.mTxtCarType = null;
      target.mBtnCall = null;
      target.mTxtAlertMessage = null;
      target.mTextHideTips1 = null;
      target.mTextHideTips2 = null;
      target.mTextHideTips3 = null;
      target.mTextTipsSwitch = null;
      target.mTvCarShare = null;
      target.mTvCallPolice = null;
    }
  }
}
