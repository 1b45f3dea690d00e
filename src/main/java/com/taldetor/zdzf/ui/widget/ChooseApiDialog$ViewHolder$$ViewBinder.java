/*
 * Wires a ChooseApiDialog.ViewHolder to its row view: bind looks up the pop_text view in the given
 * source, casts it into mPopText and returns an unbinder whose unbind clears that field again.
 */
package com.taldetor.zdzf.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ChooseApiDialog$ViewHolder$$ViewBinder<T extends ChooseApiDialog.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description string instead of returning null when the
    // layout lacks pop_text, so mPopText is never left unset after bind.
    view = finder.findRequiredView(source, R.id.pop_text, "field 'mPopText'");
    target.mPopText = finder.castView(view, R.id.pop_text, "field 'mPopText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ChooseApiDialog.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // unbind works only once: the first call nulls target, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mPopText = null;
    }
  }
}
