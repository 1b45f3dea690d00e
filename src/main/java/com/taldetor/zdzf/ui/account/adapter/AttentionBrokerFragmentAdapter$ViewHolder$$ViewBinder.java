/*
 * Looks up three required views in an attention-broker row (a portrait image, a second image and
 * the name text) and assigns them to the ViewHolder's fields. The returned unbinder sets them back
 * to null. No listeners are attached, so binding and unbinding only move references, and a second
 * unbind throws.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AttentionBrokerFragmentAdapter$ViewHolder$$ViewBinder<T extends AttentionBrokerFragmentAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A row layout that lacks any of these ids makes bind throw at this point, rather than leaving
    // a field null for the adapter to hit later.
    view = finder.findRequiredView(source, R.id.img_agent_portrait, "field 'mImgAgentPortrait'");
    target.mImgAgentPortrait = finder.castView(view, R.id.img_agent_portrait, "field 'mImgAgentPortrait'");
    view = finder.findRequiredView(source, R.id.img_expert_village, "field 'mImgExpertVillage'");
    target.mImgExpertVillage = finder.castView(view, R.id.img_expert_village, "field 'mImgExpertVillage'");
    view = finder.findRequiredView(source, R.id.tv_broker_name, "field 'mTvBrokerName'");
    target.mTvBrokerName = finder.castView(view, R.id.tv_broker_name, "field 'mTvBrokerName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AttentionBrokerFragmentAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after the first call turns any second unbind into an IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the three bound fields are reset; the holder and its itemView stay as they are.
     */
    protected void unbind(T target) {
      target.mImgAgentPortrait = null;
      target.mImgExpertVillage = null;
      target.mTvBrokerName = null;
    }
  }
}
