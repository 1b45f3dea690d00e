/*
 * Binds the repayment screen's ListView to the RepaymentInfo field mLvRepaymentInfo. The returned
 * Unbinder later clears that field. No listeners are attached, so the unbinder stores nothing but
 * the target.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class RepaymentInfo$$ViewBinder<T extends RepaymentInfo> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_repayment_info, "field 'mLvRepaymentInfo'");
    target.mLvRepaymentInfo = finder.castView(view, R.id.lv_repayment_info, "field 'mLvRepaymentInfo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RepaymentInfo> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLvRepaymentInfo = null;
    }
  }
}
