/*
 * Fills the six view fields of an ExpertInfoViewHolder: one image, three text views and two
 * buttons. Each required child of a source is found by resource id and cast to its field's type.
 * Lookups run in order, so the first missing or mistyped view stops binding with an exception and
 * the later fields stay unset. The Unbinder from bind sets all six fields to null once; calling it
 * again throws.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ExpertInfoViewHolder$$ViewBinder<T extends com.taldetor.zdzf.ui.house.viewholder.ExpertInfoViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created up front through the overridable createUnbinder, so a subclass binder can swap the
    // unbinder type while keeping these lookups.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.head_expert, "field 'mImgExpertHeader'");
    target.mImgExpertHeader = finder.castView(view, R.id.head_expert, "field 'mImgExpertHeader'");
    view = finder.findRequiredView(source, R.id.expert_describe, "field 'mTvExpertDescribe'");
    target.mTvExpertDescribe = finder.castView(view, R.id.expert_describe, "field 'mTvExpertDescribe'");
    view = finder.findRequiredView(source, R.id.name_expert, "field 'mTvExpertName'");
    target.mTvExpertName = finder.castView(view, R.id.name_expert, "field 'mTvExpertName'");
    view = finder.findRequiredView(source, R.id.phone_expert, "field 'mTvExpertPhone'");
    target.mTvExpertPhone = finder.castView(view, R.id.phone_expert, "field 'mTvExpertPhone'");
    // Both buttons are required lookups, so the layout must contain both expert_call_hide and
    // expert_call.
    view = finder.findRequiredView(source, R.id.expert_call_hide, "field 'mBtnExpertCallHide'");
    target.mBtnExpertCallHide = finder.castView(view, R.id.expert_call_hide, "field 'mBtnExpertCallHide'");
    view = finder.findRequiredView(source, R.id.expert_call, "field 'mBtnExpertCall'");
    target.mBtnExpertCall = finder.castView(view, R.id.expert_call, "field 'mBtnExpertCall'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.taldetor.zdzf.ui.house.viewholder.ExpertInfoViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the fields are nulled is what makes the guard above reject a second
      // call.
      target = null;
    }

    protected void unbind(T target) {
      target.mImgExpertHeader = null;
      target.mTvExpertDescribe = null;
      target.mTvExpertName = null;
      target.mTvExpertPhone = null;
      target.mBtnExpertCallHide = null;
      target.mBtnExpertCall = null;
    }
  }
}
