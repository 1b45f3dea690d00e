/*
 * Binds three text views of a bottom bar holder: collect, sales department and counselor. bind
 * finds each required id in the source, casts it to the field's type and assigns it, and the
 * returned unbinder later nulls all three fields.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class NewhouseDetailBottomNofreecarViewHolder$$ViewBinder<T extends NewhouseDetailBottomNofreecarViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but if a lookup throws, the exception propagates
    // and no unbinder is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_collect, "field 'mTextCollect'");
    target.mTextCollect = finder.castView(view, R.id.text_collect, "field 'mTextCollect'");
    view = finder.findRequiredView(source, R.id.text_sales_department, "field 'mTextSalesDepartment'");
    target.mTextSalesDepartment = finder.castView(view, R.id.text_sales_department, "field 'mTextSalesDepartment'");
    view = finder.findRequiredView(source, R.id.text_counselor, "field 'mTextCounselor'");
    target.mTextCounselor = finder.castView(view, R.id.text_counselor, "field 'mTextCounselor'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewhouseDetailBottomNofreecarViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind throws instead of
      // quietly succeeding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear extra fields; unbind() calls it once, before dropping
     * the target.
     */
    protected void unbind(T target) {
      target.mTextCollect = null;
      target.mTextSalesDepartment = null;
      target.mTextCounselor = null;
    }
  }
}
