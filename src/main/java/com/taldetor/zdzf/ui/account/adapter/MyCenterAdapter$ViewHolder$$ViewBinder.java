/*
 * Binds the four views of a MyCenterAdapter.ViewHolder from a source view, each looked up by
 * resource id. bind finds each view through the Finder, casts it to its field's type and returns
 * an unbinder that later nulls those same fields. The unbinder can run only once.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MyCenterAdapter$ViewHolder$$ViewBinder<T extends MyCenterAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first and keeps the target, so it can later clear exactly the fields
    // assigned below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails on a missing id, and the quoted field name is the label used in that
    // failure.
    view = finder.findRequiredView(source, R.id.tv_item_center, "field 'mTvItemCenter'");
    target.mTvItemCenter = finder.castView(view, R.id.tv_item_center, "field 'mTvItemCenter'");
    view = finder.findRequiredView(source, R.id.img_item_net, "field 'mImgItemNet'");
    target.mImgItemNet = finder.castView(view, R.id.img_item_net, "field 'mImgItemNet'");
    view = finder.findRequiredView(source, R.id.tv_item_net, "field 'mTvItemNet'");
    target.mTvItemNet = finder.castView(view, R.id.tv_item_net, "field 'mTvItemNet'");
    view = finder.findRequiredView(source, R.id.ll_item_net, "field 'mLlItemNet'");
    target.mLlItemNet = finder.castView(view, R.id.ll_item_net, "field 'mLlItemNet'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MyCenterAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing target on the first call makes any later call reach this check and throw instead
      // of clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same four fields that bind assigned.
     */
    protected void unbind(T target) {
      target.mTvItemCenter = null;
      target.mImgItemNet = null;
      target.mTvItemNet = null;
      target.mLlItemNet = null;
    }
  }
}
