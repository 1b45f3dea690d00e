/*
 * Binds the password-reset screen's views to ResetPasswdActivity fields. It attaches debounced
 * click listeners that call seePassword, submitPasswd and getAuthCode. Only the three clickable
 * views are kept on the InnerUnbinder, so unbind can clear their listeners; the three edit fields
 * are just nulled. As with the other binders, unbind works once and throws on a second call.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ResetPasswdActivity$$ViewBinder<T extends ResetPasswdActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The phone, auth-code and password fields are bound without listeners, so the unbinder stores
    // nothing for them.
    view = finder.findRequiredView(source, R.id.editPhone, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.editPhone, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.editAuthCode, "field 'authCodeEdit'");
    target.authCodeEdit = finder.castView(view, R.id.editAuthCode, "field 'authCodeEdit'");
    view = finder.findRequiredView(source, R.id.editPasswd, "field 'passwdEdit'");
    target.passwdEdit = finder.castView(view, R.id.editPasswd, "field 'passwdEdit'");
    view = finder.findRequiredView(source, R.id.lookImage, "field 'lookImage' and method 'seePassword'");
    target.lookImage = finder.castView(view, R.id.lookImage, "field 'lookImage'");
    // The view is stored so unbind can remove the click listener from the same view after the
    // activity's field is nulled.
    unbinder.lookImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view argument is ignored; seePassword takes no parameters.
        target.seePassword();
      }
    });
    // A submit click calls submitPasswd; the view is kept for listener removal.
    view = finder.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'submitPasswd'");
    target.submitButton = finder.castView(view, R.id.button_submit, "field 'submitButton'");
    unbinder.submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPasswd();
      }
    });
    // A click on the auth-code button calls getAuthCode through the same debounced listener type.
    view = finder.findRequiredView(source, R.id.getAuthCode, "field 'getAuthCodeBtn' and method 'getAuthCode'");
    target.getAuthCodeBtn = finder.castView(view, R.id.getAuthCode, "field 'getAuthCodeBtn'");
    unbinder.getAuthCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAuthCode();
      }
    });
    return unbinder;
  }

  /**
   * This method is protected and returns InnerUnbinder, so a subclass binder can substitute its
   * own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ResetPasswdActivity> implements Unbinder {
    private T target;

    View lookImageView;

    View submitButtonView;

    View getAuthCodeBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so any later call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each click listener is cleared through its stored view before the matching field is nulled,
     * so clicks no longer reach the activity.
     */
    protected void unbind(T target) {
      target.phoneEdit = null;
      target.authCodeEdit = null;
      target.passwdEdit = null;
      lookImageView.setOnClickListener(null);
      target.lookImage = null;
      submitButtonView.setOnClickListener(null);
      target.submitButton = null;
      getAuthCodeBtnView.setOnClickListener(null);
      target.getAuthCodeBtn = null;
    }
  }
}
