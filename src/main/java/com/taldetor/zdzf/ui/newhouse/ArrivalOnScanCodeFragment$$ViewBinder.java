/*
 * Connects ArrivalOnScanCodeFragment to its inflated layout. bind looks up each required view by
 * id, casts it into the matching fragment field, and attaches debouncing click listeners that call
 * onSelfPay and recommendConsultant. The returned InnerUnbinder holds the two clicked views, so
 * unbind can null the fields and detach those listeners. unbind works once; a second call throws.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ArrivalOnScanCodeFragment$$ViewBinder<T extends com.taldetor.zdzf.ui.newhouse.ArrivalOnScanCodeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each click view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from source, and the exception names the
    // quoted field, so a layout without this view makes the whole bind fail.
    view = finder.findRequiredView(source, R.id.img_scan_qr, "field 'mImgScanQr'");
    target.mImgScanQr = (ImageView) finder.castView(view, R.id.img_scan_qr, "field 'mImgScanQr'");
    view = finder.findRequiredView(source, R.id.txt_welcome_with_username, "field 'mTxtWelcomeWithUsername'");
    target.mTxtWelcomeWithUsername = (TextView) finder.castView(view, R.id.txt_welcome_with_username, "field 'mTxtWelcomeWithUsername'");
    view = finder.findRequiredView(source, R.id.txt_welcome_with_company, "field 'mTxtWelcomeWithCompany'");
    target.mTxtWelcomeWithCompany = (TextView) finder.castView(view, R.id.txt_welcome_with_company, "field 'mTxtWelcomeWithCompany'");
    view = finder.findRequiredView(source, R.id.txt_uu_pay_tips, "field 'mTxtUUPayTips'");
    target.mTxtUUPayTips = (TextView) finder.castView(view, R.id.txt_uu_pay_tips, "field 'mTxtUUPayTips'");
    view = finder.findRequiredView(source, R.id.txt_un_scan_tips, "field 'mTxtUnScanTips'");
    target.mTxtUnScanTips = (TextView) finder.castView(view, R.id.txt_un_scan_tips, "field 'mTxtUnScanTips'");
    // One view is both the mTxtSelfPay field and the onSelfPay click target, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.btn_self_pay, "field 'mTxtSelfPay' and method 'onSelfPay'");
    target.mTxtSelfPay = (TextView) finder.castView(view, R.id.btn_self_pay, "field 'mTxtSelfPay'");
    unbinder.selfPayView = view;
    // The debouncing listener drops further clicks until the main thread has moved on, so one
    // quick double tap does not run onSelfPay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelfPay();
      }
    });
    // This button has no field, so only the unbinder keeps a reference to it for clearing its
    // listener later.
    view = finder.findRequiredView(source, R.id.btn_rec_consultant, "method 'recommendConsultant'");
    unbinder.recConsultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommendConsultant();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.newhouse.ArrivalOnScanCodeFragment> implements Unbinder {
    View selfPayView;

    View recConsultantView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call is rejected here instead of
      // touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImgScanQr = null;
      target.mTxtWelcomeWithUsername = null;
      target.mTxtWelcomeWithCompany = null;
      target.mTxtUUPayTips = null;
      target.mTxtUnScanTips = null;
      selfPayView.setOnClickListener(null);
      target.mTxtSelfPay = null;
      recConsultantView.setOnClickListener(null);
    }
  }
}
