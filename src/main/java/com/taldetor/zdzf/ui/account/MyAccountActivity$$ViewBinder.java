/*
 * Binds the toolbar title, the toolbar, the account ViewPager and the status-bar view of a
 * MyAccountActivity by resource id with ButterKnife. It returns an unbinder that nulls those four
 * fields. No listeners are attached, so the unbinder holds only the target. unbind works once and
 * throws if it is called again.
 */
package com.taldetor.zdzf.ui.account;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Any id missing from the source makes findRequiredView fail with the quoted field name,
    // stopping bind before the later fields are set.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'");
    target.mToolbarActionbar = finder.castView(view, R.id.toolbar_actionbar, "field 'mToolbarActionbar'");
    view = finder.findRequiredView(source, R.id.vp_account, "field 'mVpAccount'");
    target.mVpAccount = finder.castView(view, R.id.vp_account, "field 'mVpAccount'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // statusBar is a plain View field, so it is assigned without a cast.
    target.statusBar = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyAccountActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mToolbarTitle = null;
      target.mToolbarActionbar = null;
      target.mVpAccount = null;
      target.statusBar = null;
    }
  }
}
