/*
 * Fills a HolidayHouseHolder's view fields from a row layout and returns an Unbinder that later
 * clears them. bind looks up each view by its layout id and casts it to the field's declared type,
 * then hands back the InnerUnbinder made for the same target. The fields are assigned in a fixed
 * order, and any missing or mistyped view ends binding with an error.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HolidayHouseHolder$$ViewBinder<T extends com.taldetor.zdzf.ui.house.viewholder.HolidayHouseHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that it holds the same target whose fields are
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the source; the quoted field name goes into
    // that error message.
    view = finder.findRequiredView(source, R.id.layout_content, "field 'mContent'");
    // mContent is declared as a plain View, so no cast is needed here, unlike the typed fields
    // below.
    target.mContent = view;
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
    view = finder.findRequiredView(source, R.id.img_state, "field 'mStatus'");
    target.mStatus = finder.castView(view, R.id.img_state, "field 'mStatus'");
    view = finder.findRequiredView(source, R.id.house_tag, "field 'houseTagsLayout'");
    // houseTagsLayout has no access modifier in the holder, so only code in the same package, like
    // this class, can assign it.
    target.houseTagsLayout = finder.castView(view, R.id.house_tag, "field 'houseTagsLayout'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own InnerUnbinder, for example one that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind is called once; after that the reference is dropped.
   */
  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.house.viewholder.HolidayHouseHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of clearing the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected and marks this unbinder as used.
      target = null;
    }

    /**
     * Sets back to null each of the twelve fields that bind assigned, so the holder no longer
     * holds the row's views.
     */
    protected void unbind(T target) {
      target.mContent = null;
      target.houseItemImage = null;
      target.houseTitle = null;
      target.houseAddress = null;
      target.houseItemTagIsOwner = null;
      target.houseItemTag1 = null;
      target.houseItemTag2 = null;
      target.houseItemTag3 = null;
      target.houseItemTag4 = null;
      target.houseItemPrice = null;
      target.mStatus = null;
      target.houseTagsLayout = null;
    }
  }
}
