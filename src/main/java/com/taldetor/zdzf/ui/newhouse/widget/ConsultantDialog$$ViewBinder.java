/*
 * Wires the consultant welcome dialog: bind looks up five display views (company, user name,
 * portrait, consultant name and pay amount), stores them on the dialog, and attaches a click
 * handler to the close button. Unbinding nulls the five fields and removes that click handler.
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ConsultantDialog$$ViewBinder<T extends ConsultantDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.txt_welcome_with_company, "field 'mTxtWelcomeWithCompany'");
    target.mTxtWelcomeWithCompany = finder.castView(view, R.id.txt_welcome_with_company, "field 'mTxtWelcomeWithCompany'");
    view = finder.findRequiredView(source, R.id.txt_welcome_with_username, "field 'mTxtWelcomeWithUserName'");
    target.mTxtWelcomeWithUserName = finder.castView(view, R.id.txt_welcome_with_username, "field 'mTxtWelcomeWithUserName'");
    view = finder.findRequiredView(source, R.id.img_consultant_header, "field 'mImgConsultantHeader'");
    target.mImgConsultantHeader = finder.castView(view, R.id.img_consultant_header, "field 'mImgConsultantHeader'");
    view = finder.findRequiredView(source, R.id.txt_welcome_whit_consultant_name, "field 'mTxtWelcomeConsultantName'");
    target.mTxtWelcomeConsultantName = finder.castView(view, R.id.txt_welcome_whit_consultant_name, "field 'mTxtWelcomeConsultantName'");
    view = finder.findRequiredView(source, R.id.txt_pay_money, "field 'mTxtPayMoney'");
    target.mTxtPayMoney = finder.castView(view, R.id.txt_pay_money, "field 'mTxtPayMoney'");
    // The close button has no field on the dialog, so the unbinder's btnCloseView is the only
    // reference through which unbind can clear its listener.
    view = finder.findRequiredView(source, R.id.btn_close, "method 'onClose'");
    unbinder.btnCloseView = view;
    // The debouncing listener ignores a repeat click that arrives before the main loop re-enables
    // clicks, so onClose runs once for a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConsultantDialog> implements Unbinder {
    private T target;

    View btnCloseView;
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTxtWelcomeWithCompany = null;
      target.mTxtWelcomeWithUserName = null;
      target.mImgConsultantHeader = null;
      target.mTxtWelcomeConsultantName = null;
      target.mTxtPayMoney = null;

      // btnCloseView is set in bind before it returns, so it is non-null whenever an unbinder
      // exists.
      btnCloseView.setOnClickListener(null);
    }
  }
}
