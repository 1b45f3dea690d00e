/*
 * Binds and later clears the fourteen view fields of a ParentAdapter.ViewHolder, which make up one
 * building row including its nested sales list. bind finds each view by id in the source, casts it
 * to the field's declared type and returns an unbinder for the same target. unbind on that
 * unbinder sets all fourteen fields back to null and refuses a second call.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.ListViewForScrollView;

public class ParentAdapter$ViewHolder$$ViewBinder<T extends ParentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first but handed back only after every lookup passes. A view absent
    // from the layout or of another type makes findRequiredView or castView throw, naming the
    // field from the message string.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.itemHouseImage = finder.castView(finder.findRequiredView(source, R.id.item_house_image, "field 'itemHouseImage'"), R.id.item_house_image, "field 'itemHouseImage'");
    target.itemHouseTitle = finder.castView(finder.findRequiredView(source, R.id.item_house_title, "field 'itemHouseTitle'"), R.id.item_house_title, "field 'itemHouseTitle'");
    target.itemHouseAddress = finder.castView(finder.findRequiredView(source, R.id.item_house_address, "field 'itemHouseAddress'"), R.id.item_house_address, "field 'itemHouseAddress'");
    target.houseItemInfo2 = finder.castView(finder.findRequiredView(source, R.id.house_item_info2, "field 'houseItemInfo2'"), R.id.house_item_info2, "field 'houseItemInfo2'");
    // viewSpilt is declared as a plain View, so a direct cast takes the place of castView's typed
    // check.
    target.viewSpilt = (View) finder.findRequiredView(source, R.id.view_spilt, "field 'viewSpilt'");
    target.itemHouseArea = finder.castView(finder.findRequiredView(source, R.id.item_house_area, "field 'itemHouseArea'"), R.id.item_house_area, "field 'itemHouseArea'");
    target.itemHousePrice = finder.castView(finder.findRequiredView(source, R.id.item_house_price, "field 'itemHousePrice'"), R.id.item_house_price, "field 'itemHousePrice'");
    target.itemHousePriceUnit = finder.castView(finder.findRequiredView(source, R.id.item_house_price_unit, "field 'itemHousePriceUnit'"), R.id.item_house_price_unit, "field 'itemHousePriceUnit'");
    target.itemHouseTag1 = finder.castView(finder.findRequiredView(source, R.id.item_house_tag1, "field 'itemHouseTag1'"), R.id.item_house_tag1, "field 'itemHouseTag1'");
    target.itemHouseTag2 = finder.castView(finder.findRequiredView(source, R.id.item_house_tag2, "field 'itemHouseTag2'"), R.id.item_house_tag2, "field 'itemHouseTag2'");
    target.itemHouseTag3 = finder.castView(finder.findRequiredView(source, R.id.item_house_tag3, "field 'itemHouseTag3'"), R.id.item_house_tag3, "field 'itemHouseTag3'");
    target.imagState = finder.castView(finder.findRequiredView(source, R.id.imag_state, "field 'imagState'"), R.id.imag_state, "field 'imagState'");
    target.itemLookHouseTime = finder.castView(finder.findRequiredView(source, R.id.item_look_house_time, "field 'itemLookHouseTime'"), R.id.item_look_house_time, "field 'itemLookHouseTime'");
    // childrenListView must be the layout's ListViewForScrollView, since castView checks the view
    // against that field type.
    target.childrenListView = finder.castView(finder.findRequiredView(source, R.id.children_listView, "field 'childrenListView'"), R.id.children_listView, "field 'childrenListView'");
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass can return its own unbinder for the same target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ParentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, and throwing makes a double unbind visible.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected even if this unbinder is still held.
      target = null;
    }

    /**
     * Mirrors bind field for field, so both lists must stay in step when a view is added.
     */
    protected void unbind(T target) {
      target.itemHouseImage = null;
      target.itemHouseTitle = null;
      target.itemHouseAddress = null;
      target.houseItemInfo2 = null;
      target.viewSpilt = null;
      target.itemHouseArea = null;
      target.itemHousePrice = null;
      target.itemHousePriceUnit = null;
      target.itemHouseTag1 = null;
      target.itemHouseTag2 = null;
      target.itemHouseTag3 = null;
      target.imagState = null;
      target.itemLookHouseTime = null;
      target.childrenListView = null;
    }
  }
}
