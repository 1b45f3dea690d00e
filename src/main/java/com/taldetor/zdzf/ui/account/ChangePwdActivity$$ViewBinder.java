/*
 * Finds the three password inputs and the submit button of the change-password screen by id,
 * assigns them to the activity's fields and routes button clicks to submitNewPwd. The returned
 * unbinder keeps the button view so it can detach the click listener when the fields are cleared.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.edt_old_pwd, "field 'edtOldPwd'");
        target.edtOldPwd = finder.castView(view, R.id.edt_old_pwd, "field 'edtOldPwd'");
        view = finder.findRequiredView(source, R.id.edt_new_pwd, "field 'edtNewPwd'");
        target.edtNewPwd = finder.castView(view, R.id.edt_new_pwd, "field 'edtNewPwd'");
        view = finder.findRequiredView(source, R.id.rela_new_pwd_again, "field 'edtRelaPwd'");
        target.edtRelaPwd = finder.castView(view, R.id.rela_new_pwd_again, "field 'edtRelaPwd'");
        // The description names both the field and the method, so a lookup failure points at both
        // bindings.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'submitButton' and method 'submitNewPwd'");
        target.submitButton = finder.castView(view, R.id.btn_submit, "field 'submitButton'");
        // Kept on the unbinder because unbind must reach the button after target.submitButton has
        // been nulled.
        unbinder.submitButtonView = view;
        // ButterKnife's debouncing listener forwards a click to doClick, which calls submitNewPwd
        // on the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitNewPwd();
            }
        });
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends ChangePwdActivity> implements Unbinder {
        private T target;

        View submitButtonView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Repeat calls throw because target is cleared after the first unbind.
            if (target == null)
                throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            target.edtOldPwd = null;
            target.edtNewPwd = null;
            target.edtRelaPwd = null;
            // Removing the listener drops its captured reference to the activity. This goes
            // through the saved view, since the field is nulled on the next line.
            submitButtonView.setOnClickListener(null);
            target.submitButton = null;
        }
    }
}
