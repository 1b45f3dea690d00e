/*
 * Binds four views of a DiscountCouponFragment onto its fields by id and returns an unbinder that
 * later sets those fields back to null. For each field, bind finds the required view in source
 * through the Finder, casts it to the field's type and assigns it. A missing id or a wrong view
 * type therefore fails inside bind, and the quoted field name labels that failure. createUnbinder
 * is the hook that supplies the InnerUnbinder.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

public class DiscountCouponFragment$$ViewBinder<T extends DiscountCouponFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.load_dataView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.load_dataView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rela_list, "field 'mRelaList'");
    target.mRelaList = finder.castView(view, R.id.rela_list, "field 'mRelaList'");
    view = finder.findRequiredView(source, R.id.rela_no_data, "field 'mRelaNoData'");
    target.mRelaNoData = finder.castView(view, R.id.rela_no_data, "field 'mRelaNoData'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DiscountCouponFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the fields are nulled, a second unbind call fails here
      // instead of touching the fragment again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the four fields that bind assigned, so each view reference taken in bind is
     * released.
     */
    protected void unbind(T target) {
      target.mListView = null;
      target.refreshLayout = null;
      target.mRelaList = null;
      target.mRelaNoData = null;
    }
  }
}
