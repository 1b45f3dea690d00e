/*
 * Binds the title, description, tab group and pager fields of a HolidayHotDoorViewHolder and
 * routes the pager's page-selected event to its onHotDoorPageChanged method. The returned unbinder
 * clears the fields, removes that listener and may run once only.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class HolidayHotDoorViewHolder$$ViewBinder<T extends HolidayHotDoorViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_layout_title, "field 'mTvLayoutTitle'");
    target.mTvLayoutTitle = finder.castView(view, R.id.tv_layout_title, "field 'mTvLayoutTitle'");
    view = finder.findRequiredView(source, R.id.tv_layout_desc, "field 'mTvLayoutDesc'");
    target.mTvLayoutDesc = finder.castView(view, R.id.tv_layout_desc, "field 'mTvLayoutDesc'");
    view = finder.findRequiredView(source, R.id.rg_hot_door_tabs, "field 'mRgHotDoorTabs'");
    target.mRgHotDoorTabs = finder.castView(view, R.id.rg_hot_door_tabs, "field 'mRgHotDoorTabs'");
    view = finder.findRequiredView(source, R.id.pager_hot_door, "field 'mPagerHotDoor' and method 'onHotDoorPageChanged'");
    target.mPagerHotDoor = finder.castView(view, R.id.pager_hot_door, "field 'mPagerHotDoor'");
    // The pager view is kept on the unbinder because unbind must reach it to detach the listener,
    // apart from the target field it nulls.
    unbinder.pagerHotDoorView = view;
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageSelected(int arg0) {
        // Tracing hooks bracket the call into the holder. The scroll callbacks stay empty because
        // only selection is forwarded.
        NBSEventTraceEngine.onPageSelectedEnter(arg0, this);
        target.onHotDoorPageChanged(arg0);
        NBSEventTraceEngine.onPageSelectedExit();
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HolidayHotDoorViewHolder> implements Unbinder {
    private T target;

    View pagerHotDoorView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call because target is nulled after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvLayoutTitle = null;
      target.mTvLayoutDesc = null;
      target.mRgHotDoorTabs = null;
      ((ViewPager) pagerHotDoorView).setOnPageChangeListener(null);
      target.mPagerHotDoor = null;
    }
  }
}
