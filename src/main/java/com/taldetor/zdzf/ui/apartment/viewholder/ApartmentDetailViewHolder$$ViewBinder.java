/*
 * Binds ApartmentDetailViewHolder's six TextView fields to views found by id in a source, and
 * returns an Unbinder that clears them. bind looks up each id with findRequiredView, casts it with
 * castView and assigns the matching public field, then returns the unbinder made before the
 * lookups. The unbinder keeps the target until unbind is called; that call nulls all six fields
 * and drops the target, and a second call throws.
 */
package com.taldetor.zdzf.ui.apartment.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ApartmentDetailViewHolder$$ViewBinder<T extends ApartmentDetailViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so the returned object holds the same target whose fields are
    // assigned below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent; the quoted field name is only text for that
    // error message.
    view = finder.findRequiredView(source, R.id.text_rent_type, "field 'mTextRentType'");
    target.mTextRentType = finder.castView(view, R.id.text_rent_type, "field 'mTextRentType'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.text_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.text_apartment_type, "field 'mTextApartmentType'");
    target.mTextApartmentType = finder.castView(view, R.id.text_apartment_type, "field 'mTextApartmentType'");
    view = finder.findRequiredView(source, R.id.text_area, "field 'mTextArea'");
    target.mTextArea = finder.castView(view, R.id.text_area, "field 'mTextArea'");
    view = finder.findRequiredView(source, R.id.text_floors, "field 'mTextFloors'");
    target.mTextFloors = finder.castView(view, R.id.text_floors, "field 'mTextFloors'");
    view = finder.findRequiredView(source, R.id.text_apartment_address, "field 'mTextApartmentAddress'");
    target.mTextApartmentAddress = finder.castView(view, R.id.text_apartment_address, "field 'mTextApartmentAddress'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ApartmentDetailViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the view holder be collected and marks the bindings as
      // cleared.
      target = null;
    }

    /**
     * Must list every field bind assigns, or a cleared holder would still hold a view.
     */
    protected void unbind(T target) {
      target.mTextRentType = null;
      target.mTextTitle = null;
      target.mTextApartmentType = null;
      target.mTextArea = null;
      target.mTextFloors = null;
      target.mTextApartmentAddress = null;
    }
  }
}
