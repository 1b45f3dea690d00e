/*
 * Binds a HouseReportActivity's RecyclerView and rule TextView to its fields and sends clicks on
 * the rule text and on the commit button to the activity's onViewClicked. bind fails as soon as a
 * view id is missing. Both clickable views are kept in the unbinder so that unbind can remove
 * their listeners.
 */
package com.taldetor.zdzf.ui.house;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseReportActivity$$ViewBinder<T extends HouseReportActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recycle_report, "field 'mRecycleReport'");
    target.mRecycleReport = (RecyclerView) finder.castView(view, R.id.recycle_report, "field 'mRecycleReport'");
    // The rule view serves both as a field and as a click source, so one View reference is cast
    // into mTvRule, stored in the unbinder and given a listener.
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
    target.mTvRule = (TextView) finder.castView(view, R.id.tv_rule, "field 'mTvRule'");
    ((InnerUnbinder) unbinder).tvRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both listeners call the same onViewClicked with the clicked View, so the activity must use
    // that view to tell the rule text from the commit button.
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    ((InnerUnbinder) unbinder).btnCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HouseReportActivity> implements Unbinder {
    private T target;

    View tvRule;

    View btnCommit;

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
     * The listeners are cleared through the views held by the unbinder, because the commit button
     * has no field on the activity to reach it by.
     */
    protected void unbind(T target) {
      target.mRecycleReport = null;

      tvRule.setOnClickListener(null);
      target.mTvRule = null;
      btnCommit.setOnClickListener(null);
    }
  }
}
