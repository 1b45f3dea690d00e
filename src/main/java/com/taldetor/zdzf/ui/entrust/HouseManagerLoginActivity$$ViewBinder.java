/*
 * Connects a HouseManagerLoginActivity to its layout: bind finds each required view by id through
 * the Finder, casts and stores it on the target, and wires the login button to target.login() and
 * the auth-code button to target.getAuthCode() with debouncing click listeners. The returned
 * InnerUnbinder keeps both button views so unbind can detach their listeners and null every bound
 * field; it may run only once.
 */
package com.taldetor.zdzf.ui.entrust;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseManagerLoginActivity$$ViewBinder<T extends HouseManagerLoginActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.button_login, "field 'loginButton' and method 'login'");
    target.loginButton = finder.castView(view, R.id.button_login, "field 'loginButton'");
    // Recorded on the unbinder because unbind needs this view to clear its listener.
    unbinder.loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.editPhone, "field 'phoneEdit'");
    target.phoneEdit = finder.castView(view, R.id.editPhone, "field 'phoneEdit'");
    view = finder.findRequiredView(source, R.id.editAuthCode, "field 'authCodeEdit'");
    target.authCodeEdit = finder.castView(view, R.id.editAuthCode, "field 'authCodeEdit'");
    // A missing or wrongly typed view here fails the bind after the earlier fields and the login
    // listener are already set.
    view = finder.findRequiredView(source, R.id.getAuthCode, "field 'getCodeButton' and method 'getAuthCode'");
    target.getCodeButton = finder.castView(view, R.id.getAuthCode, "field 'getCodeButton'");
    unbinder.getCodeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.getAuthCode();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HouseManagerLoginActivity> implements Unbinder {
    private T target;

    View loginButtonView;
    View getCodeButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws because target is nulled after the first.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.phoneText = null;

      // Each button's listener is cleared next to its field so the listener stops referring to the
      // activity.
      loginButtonView.setOnClickListener(null);
      target.loginButton = null;
      target.phoneEdit = null;
      target.authCodeEdit = null;

      getCodeButtonView.setOnClickListener(null);
      target.getCodeButton = null;
    }
  }
}
