/*
 * Binds TestActivity's buy and rent range-select views to its fields by id, casting each to its
 * field's type. The returned InnerUnbinder nulls both fields on unbind. It clears its own target
 * reference afterwards, so unbind throws if called again.
 */
package com.taldetor.zdzf.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rsv_range_buy, "field 'mRsvRangeBuy'");
    // Each field is assigned right after its lookup, so a failure on the rent view leaves the buy
    // field already set.
    target.mRsvRangeBuy = finder.castView(view, R.id.rsv_range_buy, "field 'mRsvRangeBuy'");
    view = finder.findRequiredView(source, R.id.rsv_range_rent, "field 'mRsvRangeRent'");
    target.mRsvRangeRent = finder.castView(view, R.id.rsv_range_rent, "field 'mRsvRangeRent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TestActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * No listeners were attached in bind, so clearing the two fields is all this step has to undo.
     */
    protected void unbind(T target) {
      target.mRsvRangeBuy = null;
      target.mRsvRangeRent = null;
    }
  }
}
