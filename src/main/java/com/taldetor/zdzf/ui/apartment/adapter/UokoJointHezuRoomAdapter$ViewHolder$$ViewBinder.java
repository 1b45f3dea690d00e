/*
 * Fills the fields of a room row's ViewHolder from a row view and returns an Unbinder that later
 * releases them. bind looks up each view by id through the Finder, casts it to the field's widget
 * type and stores it on the target. The quoted field name passed with each call is a description
 * for the error that the Finder raises when a view is missing or has the wrong type. The Unbinder
 * clears exactly the fields that bind set, and it can be used only once.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;

public class UokoJointHezuRoomAdapter$ViewHolder$$ViewBinder<T extends UokoJointHezuRoomAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder only keeps a reference to the target, so creating it before the lookups changes
    // nothing about the binding itself.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.image_room_photo, "field 'mImageRoomPhoto'");
    target.mImageRoomPhoto = (ImageView) finder.castView(view, R.id.image_room_photo, "field 'mImageRoomPhoto'");
    view = (View) finder.findRequiredView(source, R.id.text_room_name, "field 'mTextRoomName'");
    target.mTextRoomName = (TextView) finder.castView(view, R.id.text_room_name, "field 'mTextRoomName'");
    view = (View) finder.findRequiredView(source, R.id.text_room_price, "field 'mTextRoomPrice'");
    target.mTextRoomPrice = (TextView) finder.castView(view, R.id.text_room_price, "field 'mTextRoomPrice'");
    view = (View) finder.findRequiredView(source, R.id.text_occupancy, "field 'mTextOccupancy'");
    target.mTextOccupancy = (TextView) finder.castView(view, R.id.text_occupancy, "field 'mTextOccupancy'");
    view = (View) finder.findRequiredView(source, R.id.text_present_room, "field 'mTextPresentRoom'");
    target.mTextPresentRoom = (TextView) finder.castView(view, R.id.text_present_room, "field 'mTextPresentRoom'");
    view = (View) finder.findRequiredView(source, R.id.layout_hide, "field 'mLayoutHide'");
    target.mLayoutHide = (LinearLayout) finder.castView(view, R.id.layout_hide, "field 'mLayoutHide'");
    view = (View) finder.findRequiredView(source, R.id.gridView, "field 'mGridView'");
    target.mGridView = (GridView) finder.castView(view, R.id.gridView, "field 'mGridView'");
    view = (View) finder.findRequiredView(source, R.id.text_room_detail, "field 'mTextRoomDetail'");
    target.mTextRoomDetail = (TextView) finder.castView(view, R.id.text_room_detail, "field 'mTextRoomDetail'");
    view = (View) finder.findRequiredView(source, R.id.layout_flow, "field 'mLayoutFlow'");
    target.mLayoutFlow = (LabelFlowLayout) finder.castView(view, R.id.layout_flow, "field 'mLayoutFlow'");
    // The field is literally named HorizontalScrollView and is bound from the id scrollView, not
    // from an id matching its name.
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'HorizontalScrollView'");
    target.HorizontalScrollView = (HorizontalScrollView) finder.castView(view, R.id.scrollView, "field 'HorizontalScrollView'");
    return unbinder;
  }

  /**
   * Kept as a protected hook so a subclass can return its own InnerUnbinder, for example one that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound holder until unbind is called, and afterwards holds null.
   */
  protected static class InnerUnbinder<T extends UokoJointHezuRoomAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so every caller goes through the null check: the first call clears the fields and
     * drops the target, and any later call throws because target is already null.
     */
    @Override public final void unbind() {
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.unbind(this.target);
        this.target = null;
      }
    }

    /**
     * Nulls the same ten fields that bind assigned, so the holder stops referencing the row's
     * views.
     */
    protected void unbind(T target) {
      target.mImageRoomPhoto = null;
      target.mTextRoomName = null;
      target.mTextRoomPrice = null;
      target.mTextOccupancy = null;
      target.mTextPresentRoom = null;
      target.mLayoutHide = null;
      target.mGridView = null;
      target.mTextRoomDetail = null;
      target.mLayoutFlow = null;
      target.HorizontalScrollView = null;
    }
  }
}
