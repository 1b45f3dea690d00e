/*
 * Binds the image and description views of a peripheral item. bind requires both ids in the
 * source, and the unbinder nulls both fields and throws if used twice.
 */
package com.taldetor.zdzf.ui.apartment.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class PeripheralMatchingViewHolder$$ViewBinder<T extends PeripheralMatchingViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // A missing id stops binding with the quoted field description, and castView types the
        // found view to the field's ImageView type.
        target.imagPeripheral = finder.castView(finder.<View>findRequiredView(source, R.id.imag_peripheral, "field 'imagPeripheral'"), R.id.imag_peripheral, "field 'imagPeripheral'");
        target.textDesc = finder.castView(finder.<View>findRequiredView(source, R.id.text_desc, "field 'textDesc'"), R.id.text_desc, "field 'textDesc'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends PeripheralMatchingViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbinding has already happened.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                unbind(target);
                target = null;
            }
        }

        protected void unbind(T target) {
            target.imagPeripheral = null;
            target.textDesc = null;
        }
    }
}
