/*
 * Wires the call-choice dialog's views: bind looks up the close image and the three call buttons,
 * stores each on the dialog, and attaches a click listener that forwards to the matching dialog
 * method. The unbinder keeps its own reference to each clicked view, so unbind can detach those
 * listeners as well as null the dialog's fields.
 */
package com.taldetor.zdzf.ui.newhouse.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class CallPhoneDialog$$ViewBinder<T extends CallPhoneDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_close, "field 'mImgClose' and method 'closeWindow'");
    target.mImgClose = finder.castView(view, R.id.img_close, "field 'mImgClose'");
    unbinder.imgCloseView = view;
    // A debouncing listener drops a click that arrives before the main loop re-enables clicking
    // after the previous one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeWindow();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_hide_call, "field 'mBtnHideCall' and method 'hideCall'");
    target.mBtnHideCall = finder.castView(view, R.id.btn_hide_call, "field 'mBtnHideCall'");
    unbinder.btnHideCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideCall();
      }
    });
    // The btn_ip_call button forwards to hideIpCall, which in turn reports onIpCallChoose to the
    // listener.
    view = finder.findRequiredView(source, R.id.btn_ip_call, "field 'mBtnIpCall' and method 'hideIpCall'");
    target.mBtnIpCall = finder.castView(view, R.id.btn_ip_call, "field 'mBtnIpCall'");
    unbinder.btnIpCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideIpCall();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call, "field 'mBtnCall' and method 'call'");
    target.mBtnCall = finder.castView(view, R.id.btn_call, "field 'mBtnCall'");
    unbinder.btnCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CallPhoneDialog> implements Unbinder {
    private T target;

    View imgCloseView;
    View btnHideCallView;
    View btnIpCallView;
    View btnCallView;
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
     * Each listener is cleared through the view kept by bind rather than through the dialog's
     * field, and the field is nulled afterwards; these view references are set only in bind, which
     * has always completed when an unbinder exists.
     */
    protected void unbind(T target) {
      imgCloseView.setOnClickListener(null);
      target.mImgClose = null;

      btnHideCallView.setOnClickListener(null);
      target.mBtnHideCall = null;
      btnIpCallView.setOnClickListener(null);
      target.mBtnIpCall = null;
      btnCallView.setOnClickListener(null);
      target.mBtnCall = null;
    }
  }
}
