/*
 * Connects BuildPhotoAdapter.PhotoViewHolder to its layout. bind finds the view with id grid_view
 * in the source, casts it and stores it in the holder's gridViewForScrollView field. It then
 * returns an unbinder that clears that field again, and a second unbind call throws
 * IllegalStateException.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.GridViewForScrollView;

public class BuildPhotoAdapter$PhotoViewHolder$$ViewBinder<T extends BuildPhotoAdapter.PhotoViewHolder> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The quoted field description goes into the error that findRequiredView raises when the
        // layout lacks grid_view.
        view = finder.findRequiredView(source, R.id.grid_view, "field 'gridViewForScrollView'");
        target.gridViewForScrollView = finder.castView(view, R.id.grid_view, "field 'gridViewForScrollView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends BuildPhotoAdapter.PhotoViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            // The target is set to null after the first unbind, so any repeated call fails here
            // instead of clearing the field twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.gridViewForScrollView = null;
        }
    }
}
