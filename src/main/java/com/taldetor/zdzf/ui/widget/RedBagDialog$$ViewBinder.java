/*
 * Binds twelve views of a RedBagDialog into its fields. Clicks on three of them, the close layout,
 * the open text and the imknow text, are routed to the dialog's single onClick(View). The clicked
 * view is passed along so that onClick can tell the three apart by id. The returned unbinder
 * stores those three views and, when unbind runs once, clears their listeners and nulls all twelve
 * fields.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class RedBagDialog$$ViewBinder<T extends RedBagDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups so that each clickable view can be recorded in it
    // as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required, so the layout must contain all twelve ids. A missing id fails with
    // an error that names the field.
    view = finder.findRequiredView(source, R.id.red_bag_bg, "field 'red_bag_bg'");
    target.red_bag_bg = finder.castView(view, R.id.red_bag_bg, "field 'red_bag_bg'");
    view = finder.findRequiredView(source, R.id.layout_red_close, "field 'layoutRedClose' and method 'onClick'");
    target.layoutRedClose = finder.castView(view, R.id.layout_red_close, "field 'layoutRedClose'");
    // The view is stored here because the target's layoutRedClose field is nulled during unbind,
    // yet its listener still has to be removed.
    unbinder.layoutRedCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the dialog's onClick sees the id of the layout close view.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_angent_header, "field 'imgAngentHeader'");
    target.imgAngentHeader = finder.castView(view, R.id.img_angent_header, "field 'imgAngentHeader'");
    view = finder.findRequiredView(source, R.id.tv_angent_name, "field 'tvAngentName'");
    target.tvAngentName = finder.castView(view, R.id.tv_angent_name, "field 'tvAngentName'");
    view = finder.findRequiredView(source, R.id.tv_tips_type, "field 'tvTipsType'");
    target.tvTipsType = finder.castView(view, R.id.tv_tips_type, "field 'tvTipsType'");
    view = finder.findRequiredView(source, R.id.tv_red_open, "field 'tvRedOpen' and method 'onClick'");
    target.tvRedOpen = finder.castView(view, R.id.tv_red_open, "field 'tvRedOpen'");
    unbinder.tvRedOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick method receives all three clicks. Only the id on p0 separates the open
        // button from the others.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_red_bag_before, "field 'layoutRedBagBefore'");
    target.layoutRedBagBefore = finder.castView(view, R.id.layout_red_bag_before, "field 'layoutRedBagBefore'");
    view = finder.findRequiredView(source, R.id.red_bag_money, "field 'redBagMoney'");
    target.redBagMoney = finder.castView(view, R.id.red_bag_money, "field 'redBagMoney'");
    view = finder.findRequiredView(source, R.id.red_bag_type, "field 'redBagType'");
    target.redBagType = finder.castView(view, R.id.red_bag_type, "field 'redBagType'");
    view = finder.findRequiredView(source, R.id.red_bag_center_tips, "field 'redBagCenterTips'");
    target.redBagCenterTips = finder.castView(view, R.id.red_bag_center_tips, "field 'redBagCenterTips'");
    view = finder.findRequiredView(source, R.id.red_bag_imknow, "field 'redBagImknow' and method 'onClick'");
    target.redBagImknow = finder.castView(view, R.id.red_bag_imknow, "field 'redBagImknow'");
    unbinder.redBagImknowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_red_bag_after, "field 'layoutRedBagAfter'");
    target.layoutRedBagAfter = finder.castView(view, R.id.layout_red_bag_after, "field 'layoutRedBagAfter'");
    // layoutRedBagAfter is bound although it starts hidden or shown according to the layout. The
    // dialog switches it later through setAfterOpenView.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the dialog until unbind runs, together with the three views whose listeners must be
   * removed then.
   */
  protected static class InnerUnbinder<T extends RedBagDialog> implements Unbinder {
    private T target;

    View layoutRedCloseView;

    View tvRedOpenView;

    View redBagImknowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through its stored view before or alongside nulling the field, and
     * every one of the twelve fields is set to null.
     */
    protected void unbind(T target) {
      target.red_bag_bg = null;
      layoutRedCloseView.setOnClickListener(null);
      target.layoutRedClose = null;
      target.imgAngentHeader = null;
      target.tvAngentName = null;
      target.tvTipsType = null;
      tvRedOpenView.setOnClickListener(null);
      target.tvRedOpen = null;
      target.layoutRedBagBefore = null;
      target.redBagMoney = null;
      target.redBagType = null;
      target.redBagCenterTips = null;
      redBagImknowView.setOnClickListener(null);
      target.redBagImknow = null;
      target.layoutRedBagAfter = null;
    }
  }
}
