/*
 * Binds EvaluateDialog's four price TextViews to their fields by view id and routes clicks on
 * tv_chose to vlose through a debouncing listener. It returns an unbinder that clears those fields
 * and removes the click listener. Unbinding a second time throws.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class EvaluateDialog$$ViewBinder<T extends EvaluateDialog> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once if the layout lacks the id, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_sale, "field 'tvPriceSale'");
    target.tvPriceSale = finder.castView(view, R.id.tv_price_sale, "field 'tvPriceSale'");
    view = finder.findRequiredView(source, R.id.tv_price_rent, "field 'tvPriceRent'");
    target.tvPriceRent = finder.castView(view, R.id.tv_price_rent, "field 'tvPriceRent'");
    view = finder.findRequiredView(source, R.id.tv_average_price, "field 'tvAveragePrice'");
    target.tvAveragePrice = finder.castView(view, R.id.tv_average_price, "field 'tvAveragePrice'");
    view = finder.findRequiredView(source, R.id.tv_chose, "method 'vlose'");
    // The chose view is kept in the unbinder so unbind can detach its listener later.
    unbinder.chooseView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so one burst of taps
    // calls vlose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vlose();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass can supply an unbinder that also clears the
   * subclass's own bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends EvaluateDialog> implements Unbinder {
    private T target;

    View chooseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call fails here rather than
      // clearing fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The four TextView fields are set back to null, but chooseView keeps its reference and only
     * loses its listener.
     */
    protected void unbind(T target) {
      target.tvTotalPrice = null;
      target.tvPriceSale = null;
      target.tvPriceRent = null;
      target.tvAveragePrice = null;
      chooseView.setOnClickListener(null);
    }
  }
}
