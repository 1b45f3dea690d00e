/*
 * Binds the views of a SharePopuwindow, found in a source view, into its fields and hooks click
 * listeners to its selectShareWay and cancel methods. bind looks up each id through the Finder,
 * which fails on any missing view, and casts each view to the field's type. For the six clickable
 * views it also keeps the view in an InnerUnbinder field so the listener can later be removed. The
 * returned InnerUnbinder undoes all of this and works only once, since a second unbind throws.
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

public class SharePopuwindow$$ViewBinder<T extends SharePopuwindow> implements ViewBinder<T> {
  /**
   * Each clickable view is stored in the unbinder before its listener is attached, so unbind can
   * clear every listener this method set.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lin_content, "field 'linContent'");
    target.linContent = finder.castView(view, R.id.lin_content, "field 'linContent'");
    view = finder.findRequiredView(source, R.id.tv_pengyouquan, "field 'tvPengyouquan' and method 'selectShareWay'");
    target.tvPengyouquan = finder.castView(view, R.id.tv_pengyouquan, "field 'tvPengyouquan'");
    unbinder.view2131298782 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap starts only one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectShareWay(p0);
      }
    });
    // All five share entries route to the same selectShareWay, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'selectShareWay'");
    target.tvWechat = finder.castView(view, R.id.tv_wechat, "field 'tvWechat'");
    unbinder.view2131298907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectShareWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'tvQQ' and method 'selectShareWay'");
    target.tvQQ = finder.castView(view, R.id.tv_qq, "field 'tvQQ'");
    unbinder.view2131298807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectShareWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qqzone, "field 'tvQQZone' and method 'selectShareWay'");
    target.tvQQZone = finder.castView(view, R.id.tv_qqzone, "field 'tvQQZone'");
    unbinder.view2131298808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectShareWay(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weibo, "field 'tvWeibo' and method 'selectShareWay'");
    target.tvWeibo = finder.castView(view, R.id.tv_weibo, "field 'tvWeibo'");
    unbinder.view2131298908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectShareWay(p0);
      }
    });
    // cancel is the one button bound to a different method, and that method only dismisses the
    // popup.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    unbinder.view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancel();
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate protected method so a subclass binder can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SharePopuwindow> implements Unbinder {
    private T target;

    /**
     * Each of the six view fields holds one clickable view so unbind can clear its listener;
     * linContent gets no field here because it takes no clicks.
     */
    View view2131298782;

    View view2131298907;

    View view2131298807;

    View view2131298808;

    View view2131298908;

    View view2131296543;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target afterwards makes the unbinder single-use: a second call finds null and
     * throws instead of touching the released popup.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener before nulling the matching target field; the click listeners hold the
     * target, so leaving them in place would keep the popup reachable from its views.
     */
    protected void unbind(T target) {
      target.linContent = null;

      view2131298782.setOnClickListener(null);
      target.tvPengyouquan = null;

      view2131298907.setOnClickListener(null);
      target.tvWechat = null;

      view2131298807.setOnClickListener(null);
      target.tvQQ = null;

      view2131298808.setOnClickListener(null);
      target.tvQQZone = null;

      view2131298908.setOnClickListener(null);
      target.tvWeibo = null;

      view2131296543.setOnClickListener(null);
      target.cancel = null;
    }
  }
}
