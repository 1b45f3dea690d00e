/*
 * Connects the holder's cbText field to the CheckBox with id cb_text inside an inflated row, and
 * returns an unbinder that clears the field again; the holder constructor calls ButterKnife.bind
 * before reading cbText's background and colors, so the field is set by then.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AppointmentDialogGridViewAdapter$ViewHolder$$ViewBinder<T extends AppointmentDialogGridViewAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.cb_text, "field 'cbText'");
    target.cbText = finder.castView(view, R.id.cb_text, "field 'cbText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AppointmentDialogGridViewAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because the first call nulls target, so the holder is never
      // cleared twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.cbText = null;
    }
  }
}
