/*
 * Fills the six view fields of an `ApartmentListAdapter.ViewHolder` from one list-row view. `bind`
 * finds each id in `source` and casts it to the field's type. It returns an unbinder whose first
 * `unbind` call nulls those fields; any later call throws `IllegalStateException`. No click
 * listeners are attached here, so the unbinder stores no views.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * `ApartmentListAdapter.ViewHolder`'s constructor reaches this binder through
 * `ButterKnife.bind(this, view)`, with the row view as `source`.
 */
public class ApartmentListAdapter$ViewHolder$$ViewBinder<T extends ApartmentListAdapter.ViewHolder>
    implements ViewBinder<T> {
  /**
   * A missing id or wrong widget type makes `findRequiredView` or `castView` fail, and the quoted
   * description identifies which field was at fault.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    ApartmentListAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_home, "field 'mImgHome'");
    target.mImgHome = finder.castView(view, R.id.img_home, "field 'mImgHome'");
    view = finder.findRequiredView(source, R.id.txt_rent_money, "field 'mTxtRentMoney'");
    target.mTxtRentMoney = finder.castView(view, R.id.txt_rent_money, "field 'mTxtRentMoney'");
    view = finder.findRequiredView(source, R.id.tv_source, "field 'mTxSource'");
    target.mTxSource = finder.castView(view, R.id.tv_source, "field 'mTxSource'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTxtTitle'");
    target.mTxtTitle = finder.castView(view, R.id.txt_title, "field 'mTxtTitle'");
    view = finder.findRequiredView(source, R.id.txt_image_size, "field 'mTxtImageSize'");
    target.mTxtImageSize = finder.castView(view, R.id.txt_image_size, "field 'mTxtImageSize'");
    view = finder.findRequiredView(source, R.id.layout_flow, "field 'mLayoutFlow'");
    target.mLayoutFlow = finder.castView(view, R.id.layout_flow, "field 'mLayoutFlow'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * It holds the holder only until the first `unbind`; a null `target` means the bindings were
   * already cleared.
   */
  protected static class InnerUnbinder<T extends ApartmentListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated `unbind` is treated as a usage error rather than silently ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This only nulls fields; the views themselves stay in the row's hierarchy.
     */
    protected void unbind(T target) {
      target.mImgHome = null;
      target.mTxtRentMoney = null;
      target.mTxSource = null;
      target.mTxtTitle = null;
      target.mTxtImageSize = null;
      target.mLayoutFlow = null;
    }
  }
}
