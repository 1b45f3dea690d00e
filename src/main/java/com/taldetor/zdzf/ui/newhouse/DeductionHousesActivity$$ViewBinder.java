/*
 * Connects a DeductionHousesActivity to its views. bind stores six views in the activity's fields
 * and sends clicks on the banner image and the rebate-type button to the shared onClick(View),
 * which gets the clicked view to decide what to do. Only those two clickable views are kept in the
 * InnerUnbinder, which removes their listeners and nulls all six fields; a second unbind throws
 * IllegalStateException.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class DeductionHousesActivity$$ViewBinder<T extends DeductionHousesActivity>
        implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onClick'");
    target.ivBanner = finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    unbinder.bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    target.toolbarActionbar = finder.castView(view, R.id.toolbar_actionbar, "field 'toolbarActionbar'");
    view = finder.findRequiredView(source, R.id.btn_rebate_type, "field 'btnRebateType' and method 'onClick'");
    target.btnRebateType = finder.castView(view, R.id.btn_rebate_type, "field 'btnRebateType'");
    unbinder.rebateTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The refreshLayout field is filled from the view with id load_dataView; the field name and
    // the id differ, so a layout change must keep this id.
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeductionHousesActivity> implements Unbinder {
    private T target;

    View bannerView;

    View rebateTypeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the unbinder's own bannerView and rebateTypeView
     * references, so nulling the activity fields does not stop the listeners from being cleared.
     */
    protected void unbind(T target) {
      bannerView.setOnClickListener(null);
      target.ivBanner = null;
      target.listView = null;
      target.toolbarActionbar = null;
      rebateTypeView.setOnClickListener(null);
      target.btnRebateType = null;
      target.scrollView = null;
      target.refreshLayout = null;
    }
  }
}
