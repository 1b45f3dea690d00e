/*
 * Binds the seven views of an AgentViewHolder by resource id and clears them again on request,
 * under ButterKnife's ViewBinder contract. bind looks up each id in source through the Finder,
 * casts the view into the matching public field and returns an InnerUnbinder holding the target.
 * That unbinder's unbind nulls the same seven fields. createUnbinder is the hook for supplying a
 * different unbinder.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AgentViewHolder$$ViewBinder<T extends AgentViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the string names the field for
    // that error. castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.agent_head, "field 'mImgAgentHeader'");
    target.mImgAgentHeader = finder.castView(view, R.id.agent_head, "field 'mImgAgentHeader'");
    view = finder.findRequiredView(source, R.id.agent_name, "field 'mTvAgentName'");
    target.mTvAgentName = finder.castView(view, R.id.agent_name, "field 'mTvAgentName'");
    view = finder.findRequiredView(source, R.id.agent_grade, "field 'mRbAgentGrade'");
    target.mRbAgentGrade = finder.castView(view, R.id.agent_grade, "field 'mRbAgentGrade'");
    view = finder.findRequiredView(source, R.id.rl_collect, "field 'mRlCollect'");
    target.mRlCollect = finder.castView(view, R.id.rl_collect, "field 'mRlCollect'");
    view = finder.findRequiredView(source, R.id.call_hide, "field 'mBtnCallHide'");
    target.mBtnCallHide = finder.castView(view, R.id.call_hide, "field 'mBtnCallHide'");
    view = finder.findRequiredView(source, R.id.call, "field 'mImgBtnCall'");
    target.mImgBtnCall = finder.castView(view, R.id.call, "field 'mImgBtnCall'");
    view = finder.findRequiredView(source, R.id.collect, "field 'mImgCollect'");
    target.mImgCollect = finder.castView(view, R.id.collect, "field 'mImgCollect'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AgentViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * An unbinder works once: the first call nulls target, so a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImgAgentHeader = null;
      target.mTvAgentName = null;
      target.mRbAgentGrade = null;
      target.mRlCollect = null;
      target.mBtnCallHide = null;
      target.mImgBtnCall = null;
      target.mImgCollect = null;
    }
  }
}
