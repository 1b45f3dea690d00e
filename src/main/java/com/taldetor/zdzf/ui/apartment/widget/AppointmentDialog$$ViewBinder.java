/*
 * Wires an AppointmentDialog to its layout: seven views are looked up and stored in the dialog's
 * fields, and the commit and close views get click listeners that call the dialog's commit and
 * close methods. The returned InnerUnbinder keeps the two clickable views, so unbinding can remove
 * those listeners as well as clear the fields. Binding needs the dialog's content view to be set
 * already, and unbinding can happen only once.
 */
package com.taldetor.zdzf.ui.apartment.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AppointmentDialog$$ViewBinder<T extends AppointmentDialog> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The commit view is both the tvCommit field and the click target, so one lookup serves
        // both, and its reference is saved in the unbinder for later listener removal.
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'commit'");
        target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
        unbinder.commitView = view;
        // ButterKnife's DebouncingOnClickListener ignores rapid repeat taps. The listener captures
        // target, so each accepted tap calls commit on the dialog being bound.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.commit();
            }
        });
        view = finder.findRequiredView(source, R.id.gv_houses, "field 'gvHouses'");
        target.gvHouses = finder.castView(view, R.id.gv_houses, "field 'gvHouses'");
        view = finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
        target.edName = finder.castView(view, R.id.ed_name, "field 'edName'");
        view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
        target.edPhone = finder.castView(view, R.id.ed_phone, "field 'edPhone'");
        view = finder.findRequiredView(source, R.id.ed_message, "field 'edMessage'");
        target.edMessage = finder.castView(view, R.id.ed_message, "field 'edMessage'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rel_houses, "field 'relHouses'");
        target.relHouses = finder.castView(view, R.id.rel_houses, "field 'relHouses'");
        // dialog_close has no field. It is looked up only to attach the close listener, and the
        // description string names that method in the error if the id is missing.
        view = finder.findRequiredView(source, R.id.dialog_close, "method 'close'");
        unbinder.closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.close();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * commitView and closeView are package-private so bind can fill them directly after creating
     * the unbinder.
     */
    protected static class InnerUnbinder<T extends AppointmentDialog> implements Unbinder {
        private T target;

        View commitView;
        View closeView;
        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are removed through the saved views rather than through target's fields,
         * because dialog_close has no field and tvCommit is nulled in this same method.
         */
        protected void unbind(T target) {
            commitView.setOnClickListener(null);
            target.tvCommit = null;
            target.gvHouses = null;
            target.edName = null;
            target.edPhone = null;
            target.edMessage = null;
            target.tvTitle = null;
            target.relHouses = null;
            closeView.setOnClickListener(null);
        }
    }
}
