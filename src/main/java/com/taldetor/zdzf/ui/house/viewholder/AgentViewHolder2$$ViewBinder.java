/*
 * Binds nine views of an AgentViewHolder2 by resource id and clears them on request, under
 * ButterKnife's ViewBinder contract. bind finds each id in source through the Finder, casts the
 * view to the type of its public field and assigns it. It then returns an InnerUnbinder that keeps
 * the target. Calling unbind on that object nulls the same nine fields and releases the target.
 * createUnbinder lets a subclass supply its own unbinder.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class AgentViewHolder2$$ViewBinder<T extends AgentViewHolder2> implements ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.linear_find_house, "field 'mLinearFindHouse'");
    target.mLinearFindHouse = finder.castView(view, R.id.linear_find_house, "field 'mLinearFindHouse'");
    view = finder.findRequiredView(source, R.id.imag_integrity, "field 'imagIntegrity'");
    target.imagIntegrity = finder.castView(view, R.id.imag_integrity, "field 'imagIntegrity'");
    view = finder.findRequiredView(source, R.id.image_month_pay, "field 'mImageMonthPay'");
    target.mImageMonthPay = finder.castView(view, R.id.image_month_pay, "field 'mImageMonthPay'");
    // Field and id names differ here: textView3 fills mTextView, and ll_call, declared as a
    // LinearLayout in the holder, fills mBtnCall.
    view = finder.findRequiredView(source, R.id.textView3, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textView3, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.tv_property_name, "field 'mTvPrppertyName'");
    target.mTvPrppertyName = finder.castView(view, R.id.tv_property_name, "field 'mTvPrppertyName'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AgentViewHolder2> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: unbind clears target after nulling the fields, so calling it twice throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the nine fields that bind set, in the same order. A field added to bind must be added
     * here too.
     */
    protected void unbind(T target) {
      target.mImgAgentHeader = null;
      target.mTvAgentName = null;
      target.mRbAgentGrade = null;
      target.mBtnCall = null;
      target.mLinearFindHouse = null;
      target.imagIntegrity = null;
      target.mImageMonthPay = null;
      target.mTextView = null;
      target.mTvPrppertyName = null;
    }
  }
}
