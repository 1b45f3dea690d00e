/*
 * Attaches the fragment's views after its layout is inflated. It finds the rating bar and the grid
 * by id, stores them in the target's fields, and gives the OK button a debounced click listener
 * that calls the target's onClick. The returned unbinder keeps the target and the button so that
 * unbind can later null those fields and remove the listener.
 */
package com.taldetor.zdzf.ui.entrust;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.entrust.widget.RatingBarView;

public class ShowLeaseSaleEvaluationFragment$$ViewBinder<T extends ShowLeaseSaleEvaluationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.custom_ratingbar, "field 'customRatingbar'");
    target.customRatingbar = finder.castView(view, R.id.custom_ratingbar, "field 'customRatingbar'");
    view = finder.findRequiredView(source, R.id.grid, "field 'mEvaluationGrid'");
    target.mEvaluationGrid = finder.castView(view, R.id.grid, "field 'mEvaluationGrid'");
    // The button is stored on the unbinder, not on the target, because unbind later needs it to
    // remove the listener.
    view = finder.findRequiredView(source, R.id.button_ok, "method 'onClick'");
    unbinder.buttonOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ShowLeaseSaleEvaluationFragment> implements Unbinder {
    private T target;

    View buttonOk;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails here instead of
      // touching cleared bindings.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.customRatingbar = null;
      target.mEvaluationGrid = null;

      buttonOk.setOnClickListener(null);
    }
  }
}
