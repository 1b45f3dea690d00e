/*
 * Binds and later clears the eight view fields of a NewHouseTypesAdapter.ViewHolder. bind looks up
 * each view by resource id in the given source, casts it to the field's type and returns an
 * unbinder holding the same target. Calling unbind on that unbinder nulls those fields again, and
 * it may be called only once.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class NewHouseTypesAdapter$ViewHolder$$ViewBinder<T extends NewHouseTypesAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first but returned only after all eight lookups succeed. A missing
    // or mistyped view makes findRequiredView or castView throw, and the quoted field name appears
    // in that error.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.relLeft = finder.castView(finder.findRequiredView(source, R.id.rel_left, "field 'relLeft'"), R.id.rel_left, "field 'relLeft'");
    target.hosueSaleStateLeft = finder.castView(finder.findRequiredView(source, R.id.text_hosue_salestate_left, "field 'hosueSaleStateLeft'"), R.id.text_hosue_salestate_left, "field 'hosueSaleStateLeft'");
    target.houseItemArea = finder.castView(finder.findRequiredView(source, R.id.house_item_area, "field 'houseItemArea'"), R.id.house_item_area, "field 'houseItemArea'");
    target.imagHousetypeLeft = finder.castView(finder.findRequiredView(source, R.id.imag_housetype_left, "field 'imagHousetypeLeft'"), R.id.imag_housetype_left, "field 'imagHousetypeLeft'");
    target.textTypeAreaLeft = finder.castView(finder.findRequiredView(source, R.id.text_type_area_left, "field 'textTypeAreaLeft'"), R.id.text_type_area_left, "field 'textTypeAreaLeft'");
    target.houseItemPriceLeft = finder.castView(finder.findRequiredView(source, R.id.house_item_price_left, "field 'houseItemPriceLeft'"), R.id.house_item_price_left, "field 'houseItemPriceLeft'");
    target.textLeft1 = finder.castView(finder.findRequiredView(source, R.id.text_left1, "field 'textLeft1'"), R.id.text_left1, "field 'textLeft1'");
    target.textLeft2 = finder.castView(finder.findRequiredView(source, R.id.text_left2, "field 'textLeft2'"), R.id.text_left2, "field 'textLeft2'");
    return unbinder;
  }

  /**
   * This is kept apart from bind so a subclass can supply its own unbinder for the same target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewHouseTypesAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already been used, so a second call throws rather
      // than passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same eight fields that bind sets, so a field added to bind needs a matching line
     * here.
     */
    protected void unbind(T target) {
      target.relLeft = null;
      target.hosueSaleStateLeft = null;
      target.houseItemArea = null;
      target.imagHousetypeLeft = null;
      target.textTypeAreaLeft = null;
      target.houseItemPriceLeft = null;
      target.textLeft1 = null;
      target.textLeft2 = null;
    }
  }
}
