/*
 * Binds the barcode scanner view of a QrScanActivity layout into its mViewBarcodeScanner field and
 * returns an unbinder that clears that field. No listeners are installed, so the unbinder holds
 * only the target and throws if unbind is called a second time.
 */
package com.taldetor.zdzf.ui.business;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class QrScanActivity$$ViewBinder<T extends QrScanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Binding fails here if the layout lacks this id, before the field is assigned.
    view = finder.findRequiredView(source, R.id.view_zxing_barcode_scanner, "field 'mViewBarcodeScanner'");
    target.mViewBarcodeScanner = finder.castView(view, R.id.view_zxing_barcode_scanner, "field 'mViewBarcodeScanner'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends QrScanActivity> implements Unbinder {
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
      target.mViewBarcodeScanner = null;
    }
  }
}
