/*
 * Binds three required views of the TaxesAndDuesActivity layout (a toolbar, a tab strip and a view
 * pager) into the activity's fields, and returns an unbinder that later sets the same three fields
 * back to null. Binding has to happen before the activity touches those fields. Each bind allows
 * one unbind, because a second call finds its target cleared and throws.
 */
package com.taldetor.zdzf.ui.account;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class TaxesAndDuesActivity$$ViewBinder<T extends TaxesAndDuesActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source, so a layout without one of these
    // views stops binding here and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'");
    target.mToolbarActionbar = finder.castView(view, R.id.toolbar_actionbar, "field 'mToolbarActionbar'");
    view = finder.findRequiredView(source, R.id.tab_FindFragment_title, "field 'mTabFindFragmentTitle'");
    target.mTabFindFragmentTitle = finder.castView(view, R.id.tab_FindFragment_title, "field 'mTabFindFragmentTitle'");
    view = finder.findRequiredView(source, R.id.vp_FindFragment_pager, "field 'mVpFindFragmentPager'");
    target.mVpFindFragmentPager = finder.castView(view, R.id.vp_FindFragment_pager, "field 'mVpFindFragmentPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TaxesAndDuesActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Nulling target after the first call makes a repeated unbind throw instead of running
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only reached through unbind(), which has already checked the target, so target is never null
     * here.
     */
    protected void unbind(T target) {
      target.mToolbarActionbar = null;
      target.mTabFindFragmentTitle = null;
      target.mVpFindFragmentPager = null;
    }
  }
}
