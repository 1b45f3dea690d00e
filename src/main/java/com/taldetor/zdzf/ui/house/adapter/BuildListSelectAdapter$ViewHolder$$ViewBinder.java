/*
 * Binds the RadioButton with id radio_type into a BuildListSelectAdapter.ViewHolder and returns an
 * Unbinder that clears that field. findRequiredView fails when the id is missing from the item
 * layout, and the quoted field description names the field in that error. The Unbinder works once:
 * the first unbind nulls the field and its target, and any later call throws
 * IllegalStateException.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

@SuppressWarnings("unchecked")
public class BuildListSelectAdapter$ViewHolder$$ViewBinder<T extends BuildListSelectAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.radio_type, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radio_type, "field 'radioButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BuildListSelectAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.radioButton = null;
    }
  }
}
