/*
 * Binds the recycler and status layout views from the source into a RecentConsultActivity's
 * fields, and returns an unbinder that nulls both fields. No click listeners are attached, so the
 * unbinder keeps only the target.
 */
package com.taldetor.zdzf.ui.entrust;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class RecentConsultActivity$$ViewBinder<T extends RecentConsultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the id is missing from the source.
    view = finder.findRequiredView(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'");
    target.mRecyclerHouseIntro = finder.castView(view, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'");
    view = finder.findRequiredView(source, R.id.layout_status, "field 'mLayoutStatus'");
    target.mLayoutStatus = finder.castView(view, R.id.layout_status, "field 'mLayoutStatus'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends RecentConsultActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This is protected and overridable, so a subclass unbinder can clear more fields.
     */
    protected void unbind(T target) {
      target.mRecyclerHouseIntro = null;
      target.mLayoutStatus = null;
    }
  }
}
