/*
 * Binds the views of one house-list row into a HouseListSimpleAdapter.ViewHolder and returns an
 * Unbinder that releases them. bind looks up each view by resource id in the source, casts it to
 * the type of the matching holder field and assigns it. A missing view or a wrong type fails
 * during bind, and the quoted field name appears in the error message. createUnbinder is the hook
 * that supplies the Unbinder. Its unbind may run only once: the first call nulls every field that
 * bind set, and a second call throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseListSimpleAdapter$ViewHolder$$ViewBinder<T extends HouseListSimpleAdapter.ViewHolder>
    implements ViewBinder<T> {
  /**
   * Each required lookup throws if the id is absent from the row layout, so the layout must
   * contain all of these views before any field is assigned.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The plain View field takes the found view as is, so no cast step is needed.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // The resource id is house_item_image while the field is house_item_iamge, so error messages
    // name the field, not the id.
    view = finder.findRequiredView(source, R.id.house_item_image, "field 'house_item_iamge'");
    target.house_item_iamge = finder.castView(view, R.id.house_item_image, "field 'house_item_iamge'");
    view = finder.findRequiredView(source, R.id.house_item_title, "field 'house_item_title'");
    target.house_item_title = finder.castView(view, R.id.house_item_title, "field 'house_item_title'");
    view = finder.findRequiredView(source, R.id.house_item_info1, "field 'house_item_info1'");
    target.house_item_info1 = finder.castView(view, R.id.house_item_info1, "field 'house_item_info1'");
    view = finder.findRequiredView(source, R.id.house_item_price, "field 'house_item_price'");
    target.house_item_price = finder.castView(view, R.id.house_item_price, "field 'house_item_price'");
    view = finder.findRequiredView(source, R.id.house_item_price_unit, "field 'house_item_price_unit'");
    target.house_item_price_unit = finder.castView(view, R.id.house_item_price_unit, "field 'house_item_price_unit'");
    view = finder.findRequiredView(source, R.id.unit_price, "field 'unit_price'");
    target.unit_price = finder.castView(view, R.id.unit_price, "field 'unit_price'");
    view = finder.findRequiredView(source, R.id.house_item_tag_isOwner, "field 'house_item_tag_isOwner'");
    target.house_item_tag_isOwner = finder.castView(view, R.id.house_item_tag_isOwner, "field 'house_item_tag_isOwner'");
    view = finder.findRequiredView(source, R.id.house_item_tag1, "field 'house_item_tag1'");
    target.house_item_tag1 = finder.castView(view, R.id.house_item_tag1, "field 'house_item_tag1'");
    view = finder.findRequiredView(source, R.id.house_item_tag2, "field 'house_item_tag2'");
    target.house_item_tag2 = finder.castView(view, R.id.house_item_tag2, "field 'house_item_tag2'");
    view = finder.findRequiredView(source, R.id.house_item_tag3, "field 'house_item_tag3'");
    target.house_item_tag3 = finder.castView(view, R.id.house_item_tag3, "field 'house_item_tag3'");
    view = finder.findRequiredView(source, R.id.house_item_tag4, "field 'house_item_tag4'");
    target.house_item_tag4 = finder.castView(view, R.id.house_item_tag4, "field 'house_item_tag4'");
    view = finder.findRequiredView(source, R.id.house_item_video, "field 'house_item_video'");
    target.house_item_video = finder.castView(view, R.id.house_item_video, "field 'house_item_video'");
    view = finder.findRequiredView(source, R.id.house_item_vr, "field 'house_item_vr'");
    target.house_item_vr = finder.castView(view, R.id.house_item_vr, "field 'house_item_vr'");
    view = finder.findRequiredView(source, R.id.overhead, "field 'overhead'");
    target.overhead = finder.castView(view, R.id.overhead, "field 'overhead'");
    // The item_content view is stored as mLinearContent, which the adapter uses as the row's click
    // target.
    view = finder.findRequiredView(source, R.id.item_content, "field 'mLinearContent'");
    target.mLinearContent = finder.castView(view, R.id.item_content, "field 'mLinearContent'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HouseListSimpleAdapter.ViewHolder> implements Unbinder {
    /**
     * A null target marks the bindings as already cleared, and the guard in unbind() checks for
     * it.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Declared final so the once-only guard always runs. Subclasses extend unbind(T) instead.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same sixteen fields that bind assigned, so the holder keeps no references to the
     * row's views.
     */
    protected void unbind(T target) {
      target.view = null;
      target.house_item_iamge = null;
      target.house_item_title = null;
      target.house_item_info1 = null;
      target.house_item_price = null;
      target.house_item_price_unit = null;
      target.unit_price = null;
      target.house_item_tag_isOwner = null;
      target.house_item_tag1 = null;
      target.house_item_tag2 = null;
      target.house_item_tag3 = null;
      target.house_item_tag4 = null;
      target.house_item_video = null;
      target.house_item_vr = null;
      target.overhead = null;
      target.mLinearContent = null;
    }
  }
}
