/*
 * Looks up each of the six text views of a UokoJointHezuViewHolder inside a source view and stores
 * them in the holder's public fields, then returns an Unbinder that clears those same fields. bind
 * calls createUnbinder first, so the returned InnerUnbinder holds the target that unbind later
 * resets. The Unbinder works only once, because its target is nulled after the first unbind.
 */
package com.taldetor.zdzf.ui.apartment.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class UokoJointHezuViewHolder$$ViewBinder<T extends UokoJointHezuViewHolder> implements ViewBinder<T> {
    /**
     * findRequiredView throws an exception naming the quoted field if an id is absent from source,
     * and castView throws if the view cannot be assigned to the field's type. Binding therefore
     * stops at the first missing or mistyped view, and the fields assigned before it stay set.
     */
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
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
     * A subclass binder can override this to supply an InnerUnbinder subclass that clears more
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends UokoJointHezuViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A second call throws, because target was set to null after the first call.
         */
        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Nulls exactly the six fields that bind assigned, so the holder no longer keeps those
         * views.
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
