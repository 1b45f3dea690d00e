/*
 * Finds the views of a DiscountQRActivity by resource id, stores each one in a field of the
 * activity, and later sets those fields back to null. bind creates an InnerUnbinder for the target
 * and then looks up every id in turn through the Finder. It returns that unbinder, which is the
 * caller's only way to release the views afterwards. No listeners are attached here, so unbinding
 * only clears fields. Unbinding works once; a second call throws.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class DiscountQRActivity$$ViewBinder<T extends DiscountQRActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, which lets a subclass that overrides
    // createUnbinder supply its own. It reaches the caller only if every required lookup below
    // succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup; each found view is copied into its field before the
    // next lookup overwrites it.
    View view;
    // The description string names the field being bound, so a failed lookup reports which field
    // had no view behind this id.
    view = finder.findRequiredView(source, R.id.tv_sale_house_num, "field 'mTvSaleHouseNum'");
    // castView converts the found view to the field's declared type, passing the same id and
    // description so a type mismatch names both.
    target.mTvSaleHouseNum = finder.castView(view, R.id.tv_sale_house_num, "field 'mTvSaleHouseNum'");
    view = finder.findRequiredView(source, R.id.tv_sale_house_num_unit, "field 'mTvSaleHouseNumUnit'");
    target.mTvSaleHouseNumUnit = finder.castView(view, R.id.tv_sale_house_num_unit, "field 'mTvSaleHouseNumUnit'");
    view = finder.findRequiredView(source, R.id.rel_sale, "field 'mRelSale'");
    target.mRelSale = finder.castView(view, R.id.rel_sale, "field 'mRelSale'");
    view = finder.findRequiredView(source, R.id.tv_rent_house_num, "field 'mTvRentHouseNum'");
    target.mTvRentHouseNum = finder.castView(view, R.id.tv_rent_house_num, "field 'mTvRentHouseNum'");
    view = finder.findRequiredView(source, R.id.tv_rent_house_num_unit, "field 'mTvRentHouseNumUnit'");
    target.mTvRentHouseNumUnit = finder.castView(view, R.id.tv_rent_house_num_unit, "field 'mTvRentHouseNumUnit'");
    view = finder.findRequiredView(source, R.id.rel_rent, "field 'mRelRent'");
    target.mRelRent = finder.castView(view, R.id.rel_rent, "field 'mRelRent'");
    view = finder.findRequiredView(source, R.id.tv_service_house_num, "field 'mTvServiceHouseNum'");
    target.mTvServiceHouseNum = finder.castView(view, R.id.tv_service_house_num, "field 'mTvServiceHouseNum'");
    view = finder.findRequiredView(source, R.id.tv_service_house_num_unit, "field 'mTvServiceHouseNumUnit'");
    target.mTvServiceHouseNumUnit = finder.castView(view, R.id.tv_service_house_num_unit, "field 'mTvServiceHouseNumUnit'");
    view = finder.findRequiredView(source, R.id.rel_service, "field 'mRelService'");
    target.mRelService = finder.castView(view, R.id.rel_service, "field 'mRelService'");
    view = finder.findRequiredView(source, R.id.tv_discount_type, "field 'mTvDiscountType'");
    target.mTvDiscountType = finder.castView(view, R.id.tv_discount_type, "field 'mTvDiscountType'");
    view = finder.findRequiredView(source, R.id.tv_money_type, "field 'mTvMoneyType'");
    target.mTvMoneyType = finder.castView(view, R.id.tv_money_type, "field 'mTvMoneyType'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.img_im, "field 'mImgIm'");
    target.mImgIm = finder.castView(view, R.id.img_im, "field 'mImgIm'");
    view = finder.findRequiredView(source, R.id.img_scan_qr, "field 'mImgScanQr'");
    target.mImgScanQr = finder.castView(view, R.id.img_scan_qr, "field 'mImgScanQr'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    view = finder.findRequiredView(source, R.id.tv_user_mobile, "field 'mTvUserMobile'");
    target.mTvUserMobile = finder.castView(view, R.id.tv_user_mobile, "field 'mTvUserMobile'");
    view = finder.findRequiredView(source, R.id.tv_dept_name, "field 'mTvDeptName'");
    target.mTvDeptName = finder.castView(view, R.id.tv_dept_name, "field 'mTvDeptName'");
    view = finder.findRequiredView(source, R.id.tv_valid_time, "field 'mTvValidTime'");
    target.mTvValidTime = finder.castView(view, R.id.tv_valid_time, "field 'mTvValidTime'");
    view = finder.findRequiredView(source, R.id.img_user_photo, "field 'mImgUserPhoto'");
    target.mImgUserPhoto = finder.castView(view, R.id.img_user_photo, "field 'mImgUserPhoto'");
    view = finder.findRequiredView(source, R.id.tv_money_discount, "field 'mTvMoneyDiscount'");
    target.mTvMoneyDiscount = finder.castView(view, R.id.tv_money_discount, "field 'mTvMoneyDiscount'");
    // The status bar is stored as the View returned by the lookup, with no castView step, so the
    // field takes it without conversion.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  /**
   * This protected factory is the single place the unbinder is built, so a subclass can return an
   * InnerUnbinder subtype that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind, and uses a null target to mark that the bindings have
   * already been released.
   */
  protected static class InnerUnbinder<T extends DiscountQRActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and fails, instead of clearing the fields twice
      // without notice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing means the unbinder no longer keeps the activity
      // reachable, and it arms the check above.
      target = null;
    }

    /**
     * Clears every field set in bind, so no view stays reachable through the activity after
     * unbind. A field added to bind must also be added here.
     */
    protected void unbind(T target) {
      target.mTvSaleHouseNum = null;
      target.mTvSaleHouseNumUnit = null;
      target.mRelSale = null;
      target.mTvRentHouseNum = null;
      target.mTvRentHouseNumUnit = null;
      target.mRelRent = null;
      target.mTvServiceHouseNum = null;
      target.mTvServiceHouseNumUnit = null;
      target.mRelService = null;
      target.mTvDiscountType = null;
      target.mTvMoneyType = null;
      target.mTvMoney = null;
      target.mImgIm = null;
      target.mImgScanQr = null;
      target.mTvUserName = null;
      target.mTvUserMobile = null;
      target.mTvDeptName = null;
      target.mTvValidTime = null;
      target.mImgUserPhoto = null;
      target.mTvMoneyDiscount = null;
      target.statusBar = null;
    }
  }
}
