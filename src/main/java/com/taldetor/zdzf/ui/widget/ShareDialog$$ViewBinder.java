/*
 * Connects a ShareDialog to the views in its layout, and later disconnects them. bind looks up
 * each required view by id in source and casts it into the matching dialog field. For the five
 * share buttons and the cancel button it also records the view on an InnerUnbinder and attaches a
 * debouncing click listener that calls selectShareWay or mcancel. The returned unbinder removes
 * those listeners and nulls the dialog's fields, and it can be used only once.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ShareDialog$$ViewBinder<T extends ShareDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // bound. Those recorded views are how unbind later finds the listeners to remove.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not found in source. The quoted text only names the
    // field and method for that failure message.
    view = finder.findRequiredView(source, R.id.lin_content, "field 'linContent'");
    target.linContent = finder.castView(view, R.id.lin_content, "field 'linContent'");
    view = finder.findRequiredView(source, R.id.tv_pengyouquan, "field 'tvPengyouquan' and method 'selectShareWay'");
    target.tvPengyouquan = finder.castView(view, R.id.tv_pengyouquan, "field 'tvPengyouquan'");
    unbinder.pengyouquanView = view;
    // All five share buttons go to the same handler, selectShareWay, which tells them apart by the
    // clicked view's id. The debouncing listener ignores a click that arrives too soon after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShareWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'selectShareWay'");
    target.tvWechat = finder.castView(view, R.id.tv_wechat, "field 'tvWechat'");
    unbinder.wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShareWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQQ' and method 'selectShareWay'");
    target.tvQQ = finder.castView(view, R.id.tv_qq, "field 'tvQQ'");
    unbinder.qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShareWay(p0);
      }
    });
    // lin_qq_weibo is bound as a field only, with no listener, so nothing is recorded for it on
    // the unbinder.
    view = finder.findRequiredView(source, R.id.lin_qq_weibo, "field 'mLinQQWeibo'");
    target.mLinQQWeibo = finder.castView(view, R.id.lin_qq_weibo, "field 'mLinQQWeibo'");
    view = finder.findRequiredView(source, R.id.tv_qqzone, "field 'tvQQZone' and method 'selectShareWay'");
    target.tvQQZone = finder.castView(view, R.id.tv_qqzone, "field 'tvQQZone'");
    unbinder.qqzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShareWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weibo, "field 'tvWeibo' and method 'selectShareWay'");
    target.tvWeibo = finder.castView(view, R.id.tv_weibo, "field 'tvWeibo'");
    unbinder.weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShareWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'mcancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    unbinder.cancelView = view;
    // Cancel is routed to mcancel, which takes no view argument, so the clicked view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mcancel();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the dialog and every view that got a listener. A null target marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends ShareDialog> implements Unbinder {
    private T target;

    View pengyouquanView;

    View wechatView;

    View qqView;

    View qqzoneView;

    View weiboView;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Each listener is removed through this unbinder's own view fields, not through target, before
     * the matching dialog field is nulled. lin_content and lin_qq_weibo never had listeners, so
     * only their fields are cleared.
     */
    protected void unbind(T target) {
      target.linContent = null;
      pengyouquanView.setOnClickListener(null);
      target.tvPengyouquan = null;
      wechatView.setOnClickListener(null);
      target.tvWechat = null;
      qqView.setOnClickListener(null);
      target.tvQQ = null;
      target.mLinQQWeibo = null;
      qqzoneView.setOnClickListener(null);
      target.tvQQZone = null;
      weiboView.setOnClickListener(null);
      target.tvWeibo = null;
      cancelView.setOnClickListener(null);
      target.cancel = null;
    }
  }
}
