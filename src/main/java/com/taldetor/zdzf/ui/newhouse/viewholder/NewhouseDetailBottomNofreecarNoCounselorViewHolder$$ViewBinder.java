/*
 * Binds the two text views of a new-house detail bottom bar holder to their layout views and later
 * clears them. bind looks each view up by id in the source, casts it and stores it on the holder,
 * then returns an unbinder that nulls those same fields.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class NewhouseDetailBottomNofreecarNoCounselorViewHolder$$ViewBinder<T extends NewhouseDetailBottomNofreecarNoCounselorViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent, and castView fails if the view is not a
    // TextView; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.text_collect, "field 'mTextCollect'");
    target.mTextCollect = finder.castView(view, R.id.text_collect, "field 'mTextCollect'");
    view = finder.findRequiredView(source, R.id.text_sales_department, "field 'mTextSalesDepartment'");
    target.mTextSalesDepartment = finder.castView(view, R.id.text_sales_department, "field 'mTextSalesDepartment'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewhouseDetailBottomNofreecarNoCounselorViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTextCollect = null;
      target.mTextSalesDepartment = null;
    }
  }
}
