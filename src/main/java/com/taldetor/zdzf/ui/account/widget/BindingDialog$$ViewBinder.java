/*
 * Connects a BindingDialog to its layout views and sends their events back to it. bind looks up
 * each required view by id in the source and casts it into the dialog's field. It attaches
 * debounced click listeners to the close, send-code and confirm views, all calling onViewClicked,
 * and text watchers to the two input fields that pass on their onTextChanged arguments. Each view
 * that received a listener is also recorded in InnerUnbinder. Its unbind detaches those listeners
 * and nulls the dialog's fields, and it may run only once per bind.
 */
package com.taldetor.zdzf.ui.account.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class BindingDialog$$ViewBinder<T extends BindingDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each view that gets a listener can be recorded on it as
    // binding proceeds; createUnbinder is protected so a subclass binder can supply its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, and the description string
    // names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'onViewClicked'");
    target.mImgClose = finder.castView(view, R.id.img_close, "field 'mImgClose'");
    unbinder.imgCloseView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not run onViewClicked twice; the view argument lets onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone' and method 'phoneEditWatcher'");
    target.mEditPhone = finder.castView(view, R.id.edit_phone, "field 'mEditPhone'");
    // The view is kept so unbind can remove the exact watcher instance, which is stored on the
    // unbinder in the same expression that registers it.
    unbinder.editPhoneView = view;
    ((TextView) view)
        .addTextChangedListener(unbinder.editPhoneViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only onTextChanged is passed on to the dialog; the before and after callbacks stay
        // empty.
        target.phoneEditWatcher(
          s
              , start, before, count);
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // This follows the same pattern as the phone field but forwards to authCodeEditWatcher.
    view = finder.findRequiredView(source, R.id.edit_auth_code, "field 'mEditAuthCode' and method 'authCodeEditWatcher'");
    target.mEditAuthCode = finder.castView(view, R.id.edit_auth_code, "field 'mEditAuthCode'");
    unbinder.editAuthCodeView = view;
    ((TextView) view)
        .addTextChangedListener(unbinder.editAuthCodeViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.authCodeEditWatcher(
          s
              , start, before, count);
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // This view shares onViewClicked with the close and confirm views.
    view = finder.findRequiredView(source, R.id.btn_auth_code, "field 'mBtnAuthCode' and method 'onViewClicked'");
    target.mBtnAuthCode = finder.castView(view, R.id.btn_auth_code, "field 'mBtnAuthCode'");
    unbinder.btnAuthCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
    unbinder.btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The returned unbinder is the caller's only handle for releasing these bindings.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * It holds the target plus every view that received a listener, because unbind must still reach
   * those views to detach listeners while it nulls the target's fields.
   */
  protected static class InnerUnbinder<T extends BindingDialog> implements Unbinder {
    private T target;

    View imgCloseView;
    View editPhoneView;
    TextWatcher editPhoneViewTextWatcher;
    View editAuthCodeView;
    TextWatcher editAuthCodeViewTextWatcher;
    View btnAuthCodeView;
    View btnConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first unbind completes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the views recorded on the unbinder rather than through the
     * target's fields. Views without listeners (title, content) only need their field cleared.
     */
    protected void unbind(final T target) {
      imgCloseView.setOnClickListener(null);
      target.mImgClose = null;
      target.mTvTitle = null;
      target.mTvContent = null;
      ((TextView) editPhoneView).removeTextChangedListener(editPhoneViewTextWatcher);
      target.mEditPhone = null;
      ((TextView) editAuthCodeView).removeTextChangedListener(editAuthCodeViewTextWatcher);
      target.mEditAuthCode = null;
      btnAuthCodeView.setOnClickListener(null);
      target.mBtnAuthCode = null;
      btnConfirmView.setOnClickListener(null);
      target.mBtnConfirm = null;
    }
  }
}
