/*
 * Connects BuildPhotoAdapter.TextViewHolder to its layout. bind looks up the view with id
 * txt_name, casts it to TextView and stores it in txtName. It returns a single-use unbinder that
 * clears that field and rejects a second unbind with IllegalStateException.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class BuildPhotoAdapter$TextViewHolder$$ViewBinder<T extends BuildPhotoAdapter.TextViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The description string names the field in the error raised when txt_name is not found in
        // the source view.
        view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
        target.txtName = finder.<TextView>castView(view, R.id.txt_name, "field 'txtName'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends BuildPhotoAdapter.TextViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }


        @Override
        public final void unbind() {
            // target becomes null after the first call, which is how a repeated unbind is
            // detected.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.txtName = null;
        }
    }
}
