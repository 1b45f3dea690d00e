/*
 * Binds the tab strip and the view pager of a CollectHouseActivity into its fields. There are no
 * listeners, so unbinding only nulls the two fields, and it can run only once.
 */
package com.taldetor.zdzf.ui.house;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class CollectHouseActivity$$ViewBinder<T extends com.taldetor.zdzf.ui.house.CollectHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder holds just the target, since neither view gets a listener.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Both ids are required; a layout without either one fails here.
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title, "field 'tab_FindFragment_title'");
    target.tab_FindFragment_title = finder.castView(view, R.id.tab_FindFragment_title, "field 'tab_FindFragment_title'");
    view = finder.findRequiredView(source, R.id.vp_FindFragment_pager, "field 'vp_FindFragment_pager'");
    target.vp_FindFragment_pager = finder.castView(view, R.id.vp_FindFragment_pager, "field 'vp_FindFragment_pager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps only the target, which is cleared after the first unbind.
   */
  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.house.CollectHouseActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the two fields set in bind.
     */
    protected void unbind(T target) {
      target.tab_FindFragment_title = null;
      target.vp_FindFragment_pager = null;
    }
  }
}
