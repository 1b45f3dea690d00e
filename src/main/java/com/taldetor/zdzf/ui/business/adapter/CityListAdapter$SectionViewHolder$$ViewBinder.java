/*
 * Binds and releases SectionViewHolder's header text. bind finds the required txt_section view in
 * the source, casts it to the field's type and stores it, and the returned unbinder later nulls
 * that field.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class CityListAdapter$SectionViewHolder$$ViewBinder<T extends CityListAdapter.SectionViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.txt_section, "field 'mTvSection'");
    target.mTvSection = finder.castView(view, R.id.txt_section, "field 'mTvSection'");
    return unbinder;
  }

  /**
   * Overridable hook that creates the unbinder returned by bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CityListAdapter.SectionViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target marks the bindings as released, so calling unbind twice throws
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvSection = null;
    }
  }
}
