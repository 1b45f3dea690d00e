/*
 * Looks up three required child views of a source by resource id and assigns each, cast to its
 * field's type, to a BottomHezuViewHolder. bind returns an Unbinder that later sets those same
 * fields to null. The description strings only feed the finder's error messages.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class BottomHezuViewHolder$$ViewBinder<T extends com.taldetor.zdzf.ui.house.viewholder.BottomHezuViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so it holds the target from the start. If a lookup
    // throws, no unbinder is returned and fields already assigned stay set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.img_agent_head, "field 'mImgAgentHead'");
    target.mImgAgentHead = finder.castView(view, R.id.img_agent_head, "field 'mImgAgentHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.linear_call, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.linear_call, "field 'mLinearLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.house.viewholder.BottomHezuViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is cleared after the first unbind, so a second call fails here instead of silently
      // repeating.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mImgAgentHead = null;
      target.mTvName = null;
      target.mLinearLayout = null;
    }
  }
}
