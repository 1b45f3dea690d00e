/*
 * Binds the activity's views by id. Three edit fields get a TextWatcher that forwards
 * onTextChanged to a target method, four views get debounced click listeners that call getAuthCode
 * or onClick, and two image views are only assigned. The inner unbinder keeps every view it
 * attached a listener to, along with each watcher, so unbind can detach exactly those listeners
 * before nulling the fields. Unbinding works once; a second call throws because target is already
 * null.
 */
package com.taldetor.zdzf.ui.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

@SuppressWarnings("unchecked")
public class CompletePersonalInfoActivity$$ViewBinder<T extends CompletePersonalInfoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
      InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
      // The description names both the field and the method, and it appears in the failure message
      // if the id is missing.
      view = finder.findRequiredView(source, R.id.edit_name, "field 'mEditName' and method 'nameEditWatcher'");
      target.mEditName = finder.castView(view, R.id.edit_name, "field 'mEditName'");
      // The view is kept in the unbinder so the watcher can still be removed after
      // target.mEditName has been nulled.
      unbinder.nameEditView = view;
      ((TextView) view).addTextChangedListener(unbinder.nameEditViewTextWatcher = new TextWatcher() {
          // Only onTextChanged reaches the activity, with the raw text, start, before and count
          // values; the other two callbacks do nothing.
          @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
              target.nameEditWatcher(p0, p1, p2, p3);
          }

          @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
          }

          @Override public void afterTextChanged(Editable p0) {
          }
      });
      view = finder.findRequiredView(source, R.id.edit_phone, "field 'mEditPhone' and method 'phoneEditWatcher'");
      target.mEditPhone = finder.castView(view, R.id.edit_phone, "field 'mEditPhone'");
      unbinder.phoneEditView = view;
      ((TextView) view).addTextChangedListener(unbinder.phoneEditViewTextWatcher = new TextWatcher() {
          @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
              target.phoneEditWatcher(p0, p1, p2, p3);
          }

          @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
          }

          @Override public void afterTextChanged(Editable p0) {
          }
      });
      view = finder.findRequiredView(source, R.id.editAuthCodeReg, "field 'mEditAuthCodeReg' and method 'authCodeEditWatcher'");
      target.mEditAuthCodeReg = finder.castView(view, R.id.editAuthCodeReg, "field 'mEditAuthCodeReg'");
      unbinder.authCodeEditView = view;
      ((TextView) view).addTextChangedListener(unbinder.authCodeEditViewTextWatcher = new TextWatcher() {
          @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
              target.authCodeEditWatcher(p0, p1, p2, p3);
          }

          @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
          }

          @Override public void afterTextChanged(Editable p0) {
          }
      });
      view = finder.findRequiredView(source, R.id.btn_getAuthCode, "field 'mBtnGetAuthCode' and method 'getAuthCode'");
      target.mBtnGetAuthCode = finder.castView(view, R.id.btn_getAuthCode, "field 'mBtnGetAuthCode'");
      unbinder.getAuthCodeView = view;
      // The debouncing listener drops a click that arrives before the main thread has re-enabled
      // clicks after a previous one, so a double tap runs getAuthCode once.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
              target.getAuthCode();
          }
      });
      view = finder.findRequiredView(source, R.id.button_login, "field 'mButtonLogin' and method 'onClick'");
      target.mButtonLogin = finder.castView(view, R.id.button_login, "field 'mButtonLogin'");
      unbinder.loginButtonView = view;
      // The login button, the head layout and the back view all call the same target.onClick with
      // the clicked view, so onClick must tell them apart by that view.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
              target.onClick(p0);
          }
      });
      // The image views get no listener, so the unbinder keeps no reference to them.
      view = finder.findRequiredView(source, R.id.img_head_bg, "field 'mImgHeadBg'");
      target.mImgHeadBg = finder.castView(view, R.id.img_head_bg, "field 'mImgHeadBg'");
      view = finder.findRequiredView(source, R.id.img_head, "field 'mImgHead'");
      target.mImgHead = finder.castView(view, R.id.img_head, "field 'mImgHead'");
      view = finder.findRequiredView(source, R.id.rela_head, "field 'mRelaHead' and method 'onClick'");
      target.mRelaHead = finder.castView(view, R.id.rela_head, "field 'mRelaHead'");
      unbinder.headLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
              target.onClick(p0);
          }
      });
      // The back view has no field on the activity; the unbinder's backView is the only reference
      // used to clear its listener.
      view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
      unbinder.backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
              target.onClick(p0);
          }
      });
      return unbinder;
  }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends CompletePersonalInfoActivity> implements Unbinder {
        private T target;

        /**
         * Each of these fields is filled by bind before it returns, and unbind reads them, so
         * unbind must not run before bind.
         */
        View nameEditView;
        TextWatcher nameEditViewTextWatcher;
        View phoneEditView;
        TextWatcher phoneEditViewTextWatcher;
        View authCodeEditView;
        TextWatcher authCodeEditViewTextWatcher;
        View getAuthCodeView;
        View loginButtonView;
        View headLayoutView;
        View backView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Listeners are detached from the stored views before the activity fields are nulled, so
         * each watcher is removed from the same view it was added to.
         */
        protected void unbind(T target) {
            ((TextView) nameEditView).removeTextChangedListener(nameEditViewTextWatcher);
            target.mEditName = null;
            ((TextView) phoneEditView).removeTextChangedListener(phoneEditViewTextWatcher);
            target.mEditPhone = null;
            ((TextView) authCodeEditView).removeTextChangedListener(authCodeEditViewTextWatcher);
            target.mEditAuthCodeReg = null;
            getAuthCodeView.setOnClickListener(null);
            target.mBtnGetAuthCode = null;
            loginButtonView.setOnClickListener(null);
            target.mButtonLogin = null;
            target.mImgHeadBg = null;
            target.mImgHead = null;
            headLayoutView.setOnClickListener(null);
            target.mRelaHead = null;
            // The back view's listener is cleared, but there is no activity field to null for it.
            backView.setOnClickListener(null);

        }
    }
}
