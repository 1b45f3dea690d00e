/*
 * Binds the radio button of RentEntrustSelectAdapter.ViewHolder by id and returns an unbinder.
 * That unbinder's one unbind call nulls the field, and a second call throws because the held
 * target is cleared after the first.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class RentEntrustSelectAdapter$ViewHolder$$ViewBinder<T extends RentEntrustSelectAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The lookup fails when radio_type is absent from the inflated item, and the field name goes
    // into the error.
    view = finder.findRequiredView(source, R.id.radio_type, "field 'radioButton'");
    target.radioButton = finder.castView(view, R.id.radio_type, "field 'radioButton'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RentEntrustSelectAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.radioButton = null;
    }
  }
}
