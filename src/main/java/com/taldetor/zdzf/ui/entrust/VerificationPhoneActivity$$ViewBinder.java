/*
 * Connects VerificationPhoneActivity's phone field, two buttons, code input and status bar to the
 * layout and routes their events. Each edit of the phone field reaches inputAgentPhone once the
 * text has changed, and the two buttons call getVerificationCode and commit. InnerUnbinder records
 * the watcher and the three listening views so that unbind can detach them before nulling the
 * fields. unbind can run only once per bind.
 */
package com.taldetor.zdzf.ui.entrust;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class VerificationPhoneActivity$$ViewBinder<T extends VerificationPhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view must be a TextView, because it is cast to one to add the watcher below.
    view = finder.findRequiredView(source, R.id.agent_phone, "field 'mAgentPhone' and method 'inputAgentPhone'");
    target.mAgentPhone = finder.castView(view, R.id.agent_phone, "field 'mAgentPhone'");
    unbinder.agentPhoneView = view;
    ((TextView) view).addTextChangedListener(unbinder.agentPhoneViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // castParam passes the Editable through as a CharSequence; its arguments name the callback
        // and the method for the error message if the cast fails.
        target.inputAgentPhone(
          finder.<CharSequence>castParam(editable, "afterTextChanged", 0, "inputAgentPhone", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btn_get_verification_code, "field 'mBtnGetVerificationCode' and method 'getVerificationCode'");
    target.mBtnGetVerificationCode = finder.castView(view, R.id.btn_get_verification_code, "field 'mBtnGetVerificationCode'");
    unbinder.getVerificationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'commit'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    unbinder.commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_verification_code, "field 'mEditVerificationCode'");
    target.mEditVerificationCode = finder.castView(view, R.id.edit_verification_code, "field 'mEditVerificationCode'");
    // The status bar is stored as a plain View with no cast, so any view class fits under this id.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends VerificationPhoneActivity> implements Unbinder {
    private T target;

    View agentPhoneView;

    /**
     * The exact watcher instance is kept, because removeTextChangedListener only removes the same
     * object that was added.
     */
    TextWatcher agentPhoneViewTextWatcher;

    View getVerificationCodeView;

    View commitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target after the first unbind makes any further call fail instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This clears the fields and click listeners, and removes the watcher added in bind.
     */
    protected void unbind(T target) {
      ((TextView) agentPhoneView).removeTextChangedListener(agentPhoneViewTextWatcher);
      target.mAgentPhone = null;
      getVerificationCodeView.setOnClickListener(null);
      target.mBtnGetVerificationCode = null;
      commitView.setOnClickListener(null);
      target.mBtnCommit = null;
      target.mEditVerificationCode = null;
      target.statusBar = null;
    }
  }
}
