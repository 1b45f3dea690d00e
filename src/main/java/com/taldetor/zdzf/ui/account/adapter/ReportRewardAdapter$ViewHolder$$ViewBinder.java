/*
 * Fills the four text fields of a reward-list row holder by finding each required view id in the
 * source view and casting it to the field's type, then returns an unbinder that nulls those same
 * fields. The unbinder is created before any field is set and holds the holder until unbind is
 * called. It can be unbound only once, because the first call drops its target reference.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ReportRewardAdapter$ViewHolder$$ViewBinder<T extends ReportRewardAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name only labels the error raised when the id is missing from the inflated
    // row layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'mTvState'");
    target.mTvState = finder.castView(view, R.id.tv_state, "field 'mTvState'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound holder so that unbind can clear exactly the fields that bind set.
   */
  protected static class InnerUnbinder<T extends ReportRewardAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of touching a
      // released holder.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Protected so a subclass binder can clear extra fields before or after calling this.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTvTime = null;
      target.mTvMoney = null;
      target.mTvState = null;
    }
  }
}
