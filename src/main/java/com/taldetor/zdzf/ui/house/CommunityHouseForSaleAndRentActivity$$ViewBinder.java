/*
 * Binds a CommunityHouseForSaleAndRentActivity: its tab layout, view pager and status-bar
 * placeholder are cast into fields. A click on the back view is forwarded to onViewClicked. The
 * back view has no field, so the InnerUnbinder keeps it in order to clear its listener later.
 * unbind nulls the three fields and detaches that listener, and it can run only once.
 */
package com.taldetor.zdzf.ui.house;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.entrust.widget.ExtensionTabLayout;

public class CommunityHouseForSaleAndRentActivity$$ViewBinder<T extends com.taldetor.zdzf.ui.house.CommunityHouseForSaleAndRentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.layout_house_tab, "field 'mLayoutHouseTab'");
    target.mLayoutHouseTab = finder.castView(view, R.id.layout_house_tab, "field 'mLayoutHouseTab'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    /* 占位块 */
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    // Assigned as found, with no cast, since the target field takes the plain view.
    target.statusBar = view;
    // The back view is required only for its click handler and gets no field on the activity.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is not passed, so onViewClicked cannot tell callers apart; only the
          // back view calls it here.
          target.onViewClicked();
        }
      });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * backView is its only stored view, because it is the only one with a listener.
   */
  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.house.CommunityHouseForSaleAndRentActivity> implements Unbinder {
    private T target;

    View backView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, since target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLayoutHouseTab = null;
      target.mViewPager = null;
      target.statusBar = null;
      // The back view has no target field, so only its listener is cleared.
      backView.setOnClickListener(null);
    }
  }
}
