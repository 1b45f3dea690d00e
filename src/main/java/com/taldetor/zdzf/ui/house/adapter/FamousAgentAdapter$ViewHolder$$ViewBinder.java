/*
 * Looks up the four views of a FamousAgentAdapter row by resource id and assigns them to the
 * holder's fields. It returns an unbinder that later nulls those same fields. Each lookup and cast
 * gets a text naming the field, so a missing or wrongly typed view can be reported against it. The
 * unbinder keeps the target until its first unbind; a second call throws.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class FamousAgentAdapter$ViewHolder$$ViewBinder<T extends FamousAgentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups and refers to the same target whose fields are
    // filled below.
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.agent_head, "field 'mAgentHead'");
    target.mAgentHead = finder.castView(view, R.id.agent_head, "field 'mAgentHead'");
    view = finder.findRequiredView(source, R.id.agent_name, "field 'mAgentName'");
    target.mAgentName = finder.castView(view, R.id.agent_name, "field 'mAgentName'");
    view = finder.findRequiredView(source, R.id.agent_coverage, "field 'mAgentCoverage'");
    target.mAgentCoverage = finder.castView(view, R.id.agent_coverage, "field 'mAgentCoverage'");
    view = finder.findRequiredView(source, R.id.call_agent, "field 'mCallAgent'");
    target.mCallAgent = finder.castView(view, R.id.call_agent, "field 'mCallAgent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FamousAgentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(final T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as the "already unbound" marker. It is nulled after the first
      // unbind, so a repeat call fails here rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);

      this.target = null;
    }

    /**
     * Clears exactly the four fields assigned in bind, so the holder keeps no view references
     * afterwards.
     */
    protected void unbind(T target) {
      target.mAgentHead = null;
      target.mAgentName = null;
      target.mAgentCoverage = null;
      target.mCallAgent = null;
    }
  }
}
