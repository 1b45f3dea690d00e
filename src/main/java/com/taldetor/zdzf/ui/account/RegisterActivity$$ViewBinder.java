/*
 * Binds the registration screen's views to the activity's fields and connects their events to
 * activity methods. bind finds and casts each required view, stores it on the target, and attaches
 * either a TextWatcher whose onTextChanged forwards to the activity or a debounced click listener.
 * Every view that gets a listener is also recorded on an InnerUnbinder, along with each watcher
 * instance. Later, unbind detaches exactly those listeners and nulls the fields. unbind may be
 * called only once per bind, because a second call throws.
 */
package com.taldetor.zdzf.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  /**
   * Each lookup goes through finder.findRequiredView, whose description string names the field and
   * method that Finder reports when the id is missing. castView then converts the view to the
   * field's declared type.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each listened view and watcher can be stored on it as
    // the listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.editPasswdReg, "field 'passwdEditReg' and method 'passwdEditWatcher'");
    target.passwdEditReg = finder.castView(view, R.id.editPasswdReg, "field 'passwdEditReg'");
    // The view is kept on the unbinder because unbind removes the watcher from this stored view
    // rather than from target's field. The watcher is assigned to unbinder inline so that
    // removeTextChangedListener later receives the identical instance.
    unbinder.passwdEditRegView = view;
    ((TextView) view).addTextChangedListener(unbinder.passwdEditRegWatcher = new TextWatcher() {
      // onTextChanged passes the text, start, before and count arguments unchanged to
      // passwdEditWatcher. The other two callbacks are empty, so only this event reaches the
      // activity.
      @Override
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3) {
        target.passwdEditWatcher(p0,p1,p2,p3);
      }

      @Override
      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // Same pattern as the password field: changes in the auth-code field reach
    // authCodeEditWatcher, and the view and watcher are kept for removal.
    view = finder.findRequiredView(source, R.id.editAuthCodeReg, "field 'editCodeReg' and method 'authCodeEditWatcher'");
    target.editCodeReg = finder.castView(view, R.id.editAuthCodeReg, "field 'editCodeReg'");
    unbinder.editCodeRegView = view;
    ((TextView) view).addTextChangedListener(unbinder.editCodeRegWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3) {
        target.authCodeEditWatcher(p0,p1,p2,p3);
      }

      @Override
      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // Phone field, with changes forwarded to phoneEditWatcher.
    view = finder.findRequiredView(source, R.id.editPhoneReg, "field 'phoneEditReg' and method 'phoneEditWatcher'");
    target.phoneEditReg = finder.castView(view, R.id.editPhoneReg, "field 'phoneEditReg'");
    unbinder.phoneEditRegView = view;
    ((TextView) view).addTextChangedListener(unbinder.phoneEditRegWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3) {
        target.phoneEditWatcher(p0,p1,p2,p3);
      }

      @Override
      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // The clicked view argument is ignored; register takes no parameters. The view is stored so
    // unbind can clear its listener.
    view = finder.findRequiredView(source, R.id.buttonReg, "field 'registerButton' and method 'register'");
    target.registerButton = finder.castView(view, R.id.buttonReg, "field 'registerButton'");
    unbinder.registerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    // A click on this image calls seePassword through the same debounced listener type.
    view = finder.findRequiredView(source, R.id.lookImageReg, "field 'lookImageReg' and method 'seePassword'");
    target.lookImageReg = finder.castView(view, R.id.lookImageReg, "field 'lookImageReg'");
    unbinder.lookImageRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seePassword();
      }
    });
    // A click calls getAuthCode; the view is kept on the unbinder for the same reason as the
    // register button.
    view = finder.findRequiredView(source, R.id.getAuthCodeReg, "field 'authCodeBtn' and method 'getAuthCode'");
    target.authCodeBtn = finder.castView(view, R.id.getAuthCodeReg, "field 'authCodeBtn'");
    unbinder.authCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAuthCode();
      }
    });
    // Name field, with changes forwarded to nameEditWatcher.
    view = finder.findRequiredView(source, R.id.edit_name, "field 'editName' and method 'nameEditWatcher'");
    target.editName = finder.castView(view, R.id.edit_name, "field 'editName'");
    unbinder.editNameView = view;
    ((TextView) view).addTextChangedListener(unbinder.editNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3) {
        target.nameEditWatcher(p0,p1,p2,p3);
      }

      @Override
      public void beforeTextChanged(
        CharSequence p0,
        int p1,
        int p2,
        int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    // These four views only get fields assigned, with no listener, so the unbinder keeps no
    // reference to them and unbind only nulls their fields.
    view = finder.findRequiredView(source, R.id.btn_choice_sex, "field 'choiceSexCb'");
    target.choiceSexCb = finder.castView(view, R.id.btn_choice_sex, "field 'choiceSexCb'");
    view = finder.findRequiredView(source, R.id.text, "field 'mTvText'");
    target.mTvText = finder.castView(view, R.id.text, "field 'mTvText'");
    view = finder.findRequiredView(source, R.id.editInvitationCode, "field 'editInvitationCode'");
    target.editInvitationCode = finder.castView(view, R.id.editInvitationCode, "field 'editInvitationCode'");
    view = finder.findRequiredView(source, R.id.rela_invitationCode, "field 'relaInvitationCode'");
    target.relaInvitationCode = finder.castView(view, R.id.rela_invitationCode, "field 'relaInvitationCode'");
    return unbinder;
  }

  /**
   * This method is protected and returns InnerUnbinder, so a subclass binder can supply its own
   * unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the views and watchers that unbind(T) needs to detach
   * listeners.
   */
  protected static class InnerUnbinder<T extends RegisterActivity> implements Unbinder {
    private T target;

    View passwdEditRegView;

    TextWatcher passwdEditRegWatcher;

    View editCodeRegView;

    TextWatcher editCodeRegWatcher;

    View phoneEditRegView;

    TextWatcher phoneEditRegWatcher;

    View registerButtonView;

    View lookImageRegView;

    View authCodeBtnView;

    View editNameView;

    TextWatcher editNameWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target at the end makes a second unbind call fail here with IllegalStateException
      // instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the stored view before the matching field is nulled, so the
     * activity stops receiving text and click callbacks.
     */
    protected void unbind(T target) {
      ((TextView) passwdEditRegView).removeTextChangedListener(passwdEditRegWatcher);
      target.passwdEditReg = null;

      ((TextView) editCodeRegView).removeTextChangedListener(editCodeRegWatcher);
      target.editCodeReg = null;

      ((TextView) phoneEditRegView).removeTextChangedListener(phoneEditRegWatcher);
      target.phoneEditReg = null;

      registerButtonView.setOnClickListener(null);
      target.registerButton = null;

      lookImageRegView.setOnClickListener(null);
      target.lookImageReg = null;

      authCodeBtnView.setOnClickListener(null);
      target.authCodeBtn = null;

      ((TextView) editNameView).removeTextChangedListener(editNameWatcher);
      target.editName = null;

      // Fields bound without listeners need only to be nulled.
      target.choiceSexCb = null;
      target.mTvText = null;
      target.editInvitationCode = null;
      target.relaInvitationCode = null;
    }
  }
}
