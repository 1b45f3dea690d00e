/*
 * Binds the collect text, the car image and the sales office layout into a
 * NewhouseDetailBottomNoCounselorViewHolder. bind looks each id up in the source, casts it to its
 * field's type and returns an InnerUnbinder that holds the target. Calling unbind once nulls the
 * three fields.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class NewhouseDetailBottomNoCounselorViewHolder$$ViewBinder<T extends NewhouseDetailBottomNoCounselorViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so an overriding createUnbinder can supply it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id throws with the quoted field description, so the layout must contain all three
    // ids.
    view = finder.findRequiredView(source, R.id.text_collect, "field 'mTextCollect'");
    target.mTextCollect = finder.castView(view, R.id.text_collect, "field 'mTextCollect'");
    view = finder.findRequiredView(source, R.id.imag_freecar, "field 'mImageFreecar'");
    target.mImageFreecar = finder.castView(view, R.id.imag_freecar, "field 'mImageFreecar'");
    // This id is cast to RelativeLayout, the declared type of mRelayoutSalesDepartment.
    view = finder.findRequiredView(source, R.id.relayout_sales_department, "field 'mRelayoutSalesDepartment'");
    target.mRelayoutSalesDepartment = finder.castView(view, R.id.relayout_sales_department, "field 'mRelayoutSalesDepartment'");
    return unbinder;
  }

  /** Creates the unbinder for the bound view. */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends NewhouseDetailBottomNoCounselorViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means the bindings were already cleared, so the call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the three views; a subclass can extend this to clear more.
     */
    protected void unbind(T target) {
      target.mTextCollect = null;
      target.mImageFreecar = null;
      target.mRelayoutSalesDepartment = null;
    }
  }
}
