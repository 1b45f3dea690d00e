/*
 * Binds the two fields of ChooseSectionAdapter.ViewHolder to the name text and the row container
 * of a section row. Lookup throws an exception naming the field if either id is missing. It
 * returns an unbinder that nulls both fields.
 */
package com.taldetor.zdzf.ui.entrust.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ChooseSectionAdapter$ViewHolder$$ViewBinder<T extends ChooseSectionAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_select_region_name, "field 'mTvSelectRegionName'");
    target.mTvSelectRegionName = finder.castView(view, R.id.tv_select_region_name, "field 'mTvSelectRegionName'");
    view = finder.findRequiredView(source, R.id.linear_content, "field 'mLinearContent'");
    target.mLinearContent = finder.castView(view, R.id.linear_content, "field 'mLinearContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ChooseSectionAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because target is cleared after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * bind set no listeners, so clearing the two fields is all that unbinding requires.
     */
    protected void unbind(T target) {
      target.mTvSelectRegionName = null;
      target.mLinearContent = null;
    }
  }
}
