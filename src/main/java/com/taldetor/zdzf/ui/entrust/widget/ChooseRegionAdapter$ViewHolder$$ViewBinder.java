/*
 * Binds the three fields of ChooseRegionAdapter.ViewHolder to the views in a region row and
 * returns an unbinder that clears them. Each id is looked up with findRequiredView, which throws
 * an exception naming the field if the row layout lacks that id, and is then cast to the field's
 * type. No click listeners are attached here.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ChooseRegionAdapter$ViewHolder$$ViewBinder<T extends ChooseRegionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_select_region_name, "field 'mTvSelectRegionName'");
    target.mTvSelectRegionName = finder.castView(view, R.id.tv_select_region_name, "field 'mTvSelectRegionName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
    target.mTvNumber = finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
    view = finder.findRequiredView(source, R.id.linear_content, "field 'mLinearContent'");
    target.mLinearContent = finder.castView(view, R.id.linear_content, "field 'mLinearContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChooseRegionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared, because bind attached no listeners that would need removing.
     */
    protected void unbind(T target) {
      target.mTvSelectRegionName = null;
      target.mTvNumber = null;
      target.mLinearContent = null;
    }
  }
}
