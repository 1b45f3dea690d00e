/*
 * Connects a LoginActivity to its views. It stores views in fields, forwards text edits in the
 * phone and password boxes to the activity's watcher methods, and routes clicks on buttons and
 * links to the activity's action methods. bind records every view that gets a listener in the
 * InnerUnbinder, along with each TextWatcher it adds. unbind then uses those stored references to
 * detach the exact listeners. Unbind is allowed once.
 */
package com.taldetor.zdzf.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.editPhone, "field 'phoneEdit' and method 'phoneEditWatcher'");
    target.phoneEdit = finder.castView(view, R.id.editPhone, "field 'phoneEdit'");
    // The unbinder keeps its own reference to this view and, below, to the watcher it adds. unbind
    // needs both, because removeTextChangedListener must receive the same watcher instance.
    unbinder.phoneEditView = view;
    ((TextView) view).addTextChangedListener(unbinder.phoneEditViewTextWatcher = new TextWatcher() {
      // Only onTextChanged reaches the activity, with all four arguments passed through unchanged.
      // The before and after callbacks are left empty.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.phoneEditWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The password box is wired the same way as the phone box, with its own view and watcher kept
    // for removal.
    view = finder.findRequiredView(source, R.id.editPassword, "field 'passwordEdit' and method 'passwordEditWatcher'");
    target.passwordEdit = finder.castView(view, R.id.editPassword, "field 'passwordEdit'");
    unbinder.passwordEditView = view;
    ((TextView) view).addTextChangedListener(unbinder.passwordEditViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.passwordEditWatcher(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.lookImage, "field 'lookImage' and method 'seePassword'");
    target.lookImage = finder.castView(view, R.id.lookImage, "field 'lookImage'");
    unbinder.lookImageView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, so a fast double
    // tap does not call the activity method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.seePassword();
      }
    });
    view = finder.findRequiredView(source, R.id.button_login, "field 'loginButton' and method 'login'");
    target.loginButton = finder.castView(view, R.id.button_login, "field 'loginButton'");
    unbinder.loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    // This view is bound only for its click; the activity gets no field for it, so the unbinder
    // holds the only reference used to clear the listener.
    view = finder.findRequiredView(source, R.id.regigter, "method 'goRegister'");
    unbinder.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goRegister();
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pwd, "method 'forgetPassword'");
    unbinder.forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.login_wx, "method 'loadForWX'");
    unbinder.loginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadForWX();
      }
    });
    view = finder.findRequiredView(source, R.id.login_qq, "method 'loadForQQ'");
    unbinder.loginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadForQQ();
      }
    });
    view = finder.findRequiredView(source, R.id.login_wb, "method 'loadForWB'");
    unbinder.loginWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadForWB();
      }
    });
    return unbinder;
  }

  /**
   * A protected factory, so a subclass can supply an unbinder that releases more than this one
   * does.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    /**
     * These view and watcher fields are filled during bind and read only in unbind. unbind
     * therefore needs bind to have completed.
     */
    View phoneEditView;

    TextWatcher phoneEditViewTextWatcher;

    View passwordEditView;

    TextWatcher passwordEditViewTextWatcher;

    View lookImageView;

    View loginButtonView;

    View registerView;

    View forgetPwdView;

    View loginWxView;

    View loginQqView;

    View loginWbView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so any later call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each watcher before nulling the matching field. The removal goes through the
     * unbinder's own view reference, which stays valid after the activity field is cleared.
     */
    protected void unbind(T target) {
      ((TextView) phoneEditView).removeTextChangedListener(phoneEditViewTextWatcher);
      target.phoneEdit = null;

      ((TextView) passwordEditView).removeTextChangedListener(passwordEditViewTextWatcher);
      target.passwordEdit = null;

      // Clearing the click listener drops the anonymous listener that holds the activity, so the
      // view no longer keeps it reachable.
      lookImageView.setOnClickListener(null);
      target.lookImage = null;

      loginButtonView.setOnClickListener(null);
      target.loginButton = null;

      // These views have no activity field, so clearing their listeners is all that unbinding
      // requires.
      registerView.setOnClickListener(null);
      forgetPwdView.setOnClickListener(null);
      loginWxView.setOnClickListener(null);
      loginQqView.setOnClickListener(null);
      loginWbView.setOnClickListener(null);
    }
  }
}
