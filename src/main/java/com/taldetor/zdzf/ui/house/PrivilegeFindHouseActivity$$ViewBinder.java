/*
 * Binds the privilege entry screen: the status bar view is stored on the activity, and the buy,
 * rent, sell and rent-out entries all call onViewClicked with the tapped view so the activity can
 * tell which was chosen. The returned InnerUnbinder keeps those four views and clears their
 * listeners on a single unbind call.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class PrivilegeFindHouseActivity$$ViewBinder<T extends PrivilegeFindHouseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    PrivilegeFindHouseActivity$$ViewBinder.InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Required lookup: bind throws if the layout lacks status_bar, naming the field in the
    // message.
    view = finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.statusBar = view;
    // The entries have no activity fields; the unbinder reference is the only handle kept for
    // removing the listener.
    view = finder.findRequiredView(source, R.id.tv_buy_house, "method 'onViewClicked'");
    viewBinding.buyHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped entry, for example tv_rent_house, letting the shared handler branch on
        // its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rent_house, "method 'onViewClicked'");
    viewBinding.rentHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sale_house, "method 'onViewClicked'");
    viewBinding.saleHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rent_out, "method 'onViewClicked'");
    viewBinding.rentOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PrivilegeFindHouseActivity> implements Unbinder {
    private T target;

    View buyHouseView;

    View rentHouseView;

    View saleHouseView;

    View rentOutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes a repeated unbind throw rather than run twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The four entry views were set in bind; calling this without bind throws
     * NullPointerException.
     */
    protected void unbind(T target) {
      target.statusBar = null;
      buyHouseView.setOnClickListener(null);
      rentHouseView.setOnClickListener(null);
      saleHouseView.setOnClickListener(null);
      rentOutView.setOnClickListener(null);
    }
  }
}
