/*
 * Fills each view field of a holiday-room holder from a row view and hands back an object that can
 * later null those fields. bind looks up every required id in source, casts the view to the
 * field's type and stores it on target. The returned InnerUnbinder keeps the same target, and its
 * unbind clears the same fields. bind must run before unbind, and unbind can run only once per
 * bind.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseListAdapter$HolidayRoomHolder$$ViewBinder<T extends HouseListAdapter.HolidayRoomHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first and holds the same target, so every field assigned below can
    // later be cleared through it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from
    // source; castView then converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.house_item_image, "field 'houseItemImage'");
    target.houseItemImage = finder.castView(view, R.id.house_item_image, "field 'houseItemImage'");
    view = finder.findRequiredView(source, R.id.house_item_title, "field 'houseTitle'");
    target.houseTitle = finder.castView(view, R.id.house_item_title, "field 'houseTitle'");
    view = finder.findRequiredView(source, R.id.house_address, "field 'houseAddress'");
    target.houseAddress = finder.castView(view, R.id.house_address, "field 'houseAddress'");
    view = finder.findRequiredView(source, R.id.house_item_tag_isOwner, "field 'houseItemTagIsOwner'");
    target.houseItemTagIsOwner = finder.castView(view, R.id.house_item_tag_isOwner, "field 'houseItemTagIsOwner'");
    view = finder.findRequiredView(source, R.id.house_item_tag1, "field 'houseItemTag1'");
    target.houseItemTag1 = finder.castView(view, R.id.house_item_tag1, "field 'houseItemTag1'");
    view = finder.findRequiredView(source, R.id.house_item_tag2, "field 'houseItemTag2'");
    target.houseItemTag2 = finder.castView(view, R.id.house_item_tag2, "field 'houseItemTag2'");
    view = finder.findRequiredView(source, R.id.house_item_tag3, "field 'houseItemTag3'");
    target.houseItemTag3 = finder.castView(view, R.id.house_item_tag3, "field 'houseItemTag3'");
    view = finder.findRequiredView(source, R.id.house_item_tag4, "field 'houseItemTag4'");
    target.houseItemTag4 = finder.castView(view, R.id.house_item_tag4, "field 'houseItemTag4'");
    view = finder.findRequiredView(source, R.id.house_item_price, "field 'houseItemPrice'");
    target.houseItemPrice = finder.castView(view, R.id.house_item_price, "field 'houseItemPrice'");
    view = finder.findRequiredView(source, R.id.overhead, "field 'overhead'");
    target.overhead = finder.castView(view, R.id.overhead, "field 'overhead'");
    view = finder.findRequiredView(source, R.id.img_state, "field 'mStatus'");
    target.mStatus = finder.castView(view, R.id.img_state, "field 'mStatus'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass whose unbind clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HouseListAdapter.HolidayRoomHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after clearing, which turns a second unbind call into this
      // IllegalStateException rather than a repeat.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the eleven fields assigned in bind, so a field added there needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.houseItemImage = null;
      target.houseTitle = null;
      target.houseAddress = null;
      target.houseItemTagIsOwner = null;
      target.houseItemTag1 = null;
      target.houseItemTag2 = null;
      target.houseItemTag3 = null;
      target.houseItemTag4 = null;
      target.houseItemPrice = null;
      target.overhead = null;
      target.mStatus = null;
    }
  }
}
