/*
 * Binds three text views of the fragment by resource id and makes each one clickable: the address
 * opens showDialog, the fitment text calls clickHouseTypeAndFitment, and the price text calls
 * clickHousePrice. The returned InnerUnbinder keeps each of the three views so that unbind can
 * remove its listener and null the field. The first unbind call clears the bindings and any later
 * call throws.
 */
package com.taldetor.zdzf.ui.entrust;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ExclusiveEntrustFragment$$ViewBinder<T extends ExclusiveEntrustFragment> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'showDialog'");
    target.mTvAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    // Saved on the unbinder because the field is nulled during unbind while the listener still has
    // to be removed.
    unbinder.addressView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // then forwards it to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fitment, "field 'mTvFitment' and method 'clickHouseTypeAndFitment'");
    target.mTvFitment = (TextView) finder.castView(view, R.id.tv_fitment, "field 'mTvFitment'");
    unbinder.fitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHouseTypeAndFitment();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'clickHousePrice'");
    target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    unbinder.priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHousePrice();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExclusiveEntrustFragment> implements Unbinder {
    private T target;

    View addressView;
    View fitmentView;
    View priceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target means the bindings were already released, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled, releasing the callbacks that hold the
     * fragment.
     */
    protected void unbind(T target) {
      addressView.setOnClickListener(null);
      target.mTvAddress = null;
      fitmentView.setOnClickListener(null);
      target.mTvFitment = null;
      priceView.setOnClickListener(null);
      target.mTvPrice = null;
    }
  }
}
