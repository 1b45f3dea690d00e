/*
 * Binds the views of a BindingActivity to its fields, wires their click and text-change handlers,
 * and undoes that work on unbind. bind looks up each required view by resource id through the
 * Finder and casts it into the target's field. For the login button, the two edit fields and the
 * get-auth-code button it also stores the view and any TextWatcher on the InnerUnbinder it
 * returns. That unbinder holds the only references needed to remove those listeners later, so
 * unbind must run on the same InnerUnbinder that bind returned, and only once.
 */
package com.taldetor.zdzf.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * The binder writes straight into the target's fields, so every bound field of BindingActivity
 * must be visible to this package, not private.
 */
public class BindingActivity$$ViewBinder<T extends BindingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any listener is attached, so each listener's view and watcher
    // can be recorded on it as it is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the method, so a missing id fails with a
    // message that says which binding broke.
    view = finder.findRequiredView(source,  R.id.button_login, "field 'loginButton' and method 'login'");
    target.loginButton = finder.castView(view, R.id.button_login, "field 'loginButton'");
    unbinder.loginButtonView = view;
    // A DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source,  R.id.editPhone, "field 'phoneEdit' and method 'phoneEditWatcher'");
    target.phoneEdit = finder.castView(view, R.id.editPhone, "field 'phoneEdit'");
    unbinder.phoneEditView = view;
    ((TextView) view).addTextChangedListener(unbinder.phoneEditViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded, with its start, before and count arguments; the before
        // and after callbacks below do nothing.
        target.phoneEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source,  R.id.editAuthCode, "field 'authCodeEdit' and method 'authCodeEditWatcher'");
    target.authCodeEdit = finder.castView(view, R.id.editAuthCode, "field 'authCodeEdit'");
    unbinder.authCodeEditView = view;
    ((TextView) view).addTextChangedListener(unbinder.authCodeEditViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The auth-code field follows the same pattern as the phone field, forwarding only
        // onTextChanged to authCodeEditWatcher.
        target.authCodeEditWatcher(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source,  R.id.getAuthCode, "field 'getAuthCodeBtn' and method 'getAuthCode'");
    target.getAuthCodeBtn = finder.castView(view, R.id.getAuthCode, "field 'getAuthCodeBtn'");
    unbinder.getAuthCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAuthCode();
      }
    });
    // The remaining four views get field bindings but no listener, so nothing for them is kept on
    // the unbinder.
    view = finder.findRequiredView(source,  R.id.text, "field 'mTvText'");
    target.mTvText = finder.castView(view, R.id.text, "field 'mTvText'");
    view = finder.findRequiredView(source,  R.id.editInvitationCode, "field 'editInvitationCode'");
    target.editInvitationCode = finder.castView(view, R.id.editInvitationCode, "field 'editInvitationCode'");
    view = finder.findRequiredView(source,  R.id.rela_invitationCode, "field 'relaInvitationCode'");
    target.relaInvitationCode = finder.castView(view, R.id.rela_invitationCode, "field 'relaInvitationCode'");
    view = finder.findRequiredView(source,  R.id.layout_binding_tips, "field 'mLayoutBindingTips'");
    // Assigned as a plain View with no cast, so any view type at this id is accepted.
    target.mLayoutBindingTips = view;
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BindingActivity> implements Unbinder {
    private T target;

    View loginButtonView;

    View phoneEditView;

    TextWatcher phoneEditViewTextWatcher;

    View authCodeEditView;

    TextWatcher authCodeEditViewTextWatcher;

    View getAuthCodeBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches exactly the listener objects that bind attached, then nulls every bound field, so
     * the activity no longer holds these views.
     */
    protected void unbind(T target) {
      loginButtonView.setOnClickListener(null);
      target.loginButton = null;

      ((TextView) phoneEditView).removeTextChangedListener(phoneEditViewTextWatcher);
      // Removal uses the stored watcher instance; a different TextWatcher would not match, and the
      // original would keep calling the activity.
      target.phoneEdit = null;

      ((TextView) authCodeEditView).removeTextChangedListener(authCodeEditViewTextWatcher);
      target.authCodeEdit = null;

      getAuthCodeBtnView.setOnClickListener(null);
      target.getAuthCodeBtn = null;
      target.mTvText = null;
      target.editInvitationCode = null;
      target.relaInvitationCode = null;
      target.mLayoutBindingTips = null;
    }
  }
}
