/*
 * Binds four required child views, two text views and two linear layouts, from a source onto a
 * BottomNormalViewHolder. Each is found by resource id and cast to the field's declared type. The
 * returned Unbinder keeps the holder so that one later unbind call can set all four fields to
 * null.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class BottomNormalViewHolder$$ViewBinder<T extends com.taldetor.zdzf.ui.house.viewholder.BottomNormalViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair looks the view up and then casts it. A missing id or a view of the wrong class
    // makes the finder throw, naming the field from the description string.
    view = finder.findRequiredView(source, R.id.tv_agent_number, "field 'mTvAgentNumber'");
    target.mTvAgentNumber = finder.castView(view, R.id.tv_agent_number, "field 'mTvAgentNumber'");
    view = finder.findRequiredView(source, R.id.linear_find_house, "field 'mLinearFindHouse'");
    target.mLinearFindHouse = finder.castView(view, R.id.linear_find_house, "field 'mLinearFindHouse'");
    view = finder.findRequiredView(source, R.id.linear_im, "field 'mLinearIM'");
    target.mLinearIM = finder.castView(view, R.id.linear_im, "field 'mLinearIM'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    return unbinder;
  }

  /**
   * bind gets its unbinder through this overridable hook, so a subclass binder can return a
   * subclassed InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.house.viewholder.BottomNormalViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target doubles as the bound flag: it is null after the first unbind, so any repeat throws
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvAgentNumber = null;
      target.mLinearFindHouse = null;
      target.mLinearIM = null;
      target.textView3 = null;
    }
  }
}
