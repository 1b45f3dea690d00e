/*
 * Binds seven views of an AgentViewHolderForNewhouseDetail by resource id and clears them on
 * request, under ButterKnife's ViewBinder contract. bind looks up each id in source through the
 * Finder, casts the view to its field's type and returns an InnerUnbinder holding the target.
 * unbind on that object nulls the same seven fields and drops the target, after which a second
 * call throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AgentViewHolderForNewhouseDetail$$ViewBinder<T extends AgentViewHolderForNewhouseDetail> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.agent_head, "field 'mImgAgentHeader'");
    target.mImgAgentHeader = finder.castView(view, R.id.agent_head, "field 'mImgAgentHeader'");
    view = finder.findRequiredView(source, R.id.agent_name, "field 'mTvAgentName'");
    target.mTvAgentName = finder.castView(view, R.id.agent_name, "field 'mTvAgentName'");
    view = finder.findRequiredView(source, R.id.agent_grade, "field 'mRbAgentGrade'");
    target.mRbAgentGrade = finder.castView(view, R.id.agent_grade, "field 'mRbAgentGrade'");
    view = finder.findRequiredView(source, R.id.ll_call, "field 'mBtnCall'");
    target.mBtnCall = finder.castView(view, R.id.ll_call, "field 'mBtnCall'");
    // linear_look_house fills mLinearLookHouse. The other six ids are the same ones bound for
    // AgentViewHolder2.
    view = finder.findRequiredView(source, R.id.linear_look_house, "field 'mLinearLookHouse'");
    target.mLinearLookHouse = finder.castView(view, R.id.linear_look_house, "field 'mLinearLookHouse'");
    view = finder.findRequiredView(source, R.id.imag_integrity, "field 'imagIntegrity'");
    target.imagIntegrity = finder.castView(view, R.id.imag_integrity, "field 'imagIntegrity'");
    view = finder.findRequiredView(source, R.id.image_month_pay, "field 'mImageMonthPay'");
    target.mImageMonthPay = finder.castView(view, R.id.image_month_pay, "field 'mImageMonthPay'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AgentViewHolderForNewhouseDetail> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Must stay in step with bind: each field assigned there is nulled here.
     */
    protected void unbind(T target) {
      target.mImgAgentHeader = null;
      target.mTvAgentName = null;
      target.mRbAgentGrade = null;
      target.mBtnCall = null;
      target.mLinearLookHouse = null;
      target.imagIntegrity = null;
      target.mImageMonthPay = null;
    }
  }
}
