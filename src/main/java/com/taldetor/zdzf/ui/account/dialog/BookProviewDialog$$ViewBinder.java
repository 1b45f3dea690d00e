/*
 * Binds seven views of BookProviewDialog, namely three input fields, the code-request text, the
 * commit button, the close image and the title. It looks up each required id in the source and
 * casts it to the field's declared type. It returns an unbinder that later nulls all seven fields.
 * bind creates the unbinder before filling the fields. The unbinder works once, since it drops its
 * target after clearing.
 */
package com.taldetor.zdzf.ui.account.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class BookProviewDialog$$ViewBinder<T extends BookProviewDialog> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is used only to label the failure when the id is absent from the
    // dialog's content view.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_mobile_phone, "field 'mTvMobilePhone'");
    target.mTvMobilePhone = finder.castView(view, R.id.tv_mobile_phone, "field 'mTvMobilePhone'");
    view = finder.findRequiredView(source, R.id.tv_auth_code, "field 'mTvAuthCode'");
    target.mTvAuthCode = finder.castView(view, R.id.tv_auth_code, "field 'mTvAuthCode'");
    view = finder.findRequiredView(source, R.id.tv_pull_auth, "field 'mTvPullAuth'");
    target.mTvPullAuth = finder.castView(view, R.id.tv_pull_auth, "field 'mTvPullAuth'");
    // The cast adapts to the declared field type, so this view is cast to TextView even though its
    // id names a button.
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit'");
    target.mBtnCommit = finder.castView(view, R.id.btn_commit, "field 'mBtnCommit'");
    view = finder.findRequiredView(source, R.id.img_close, "field 'mImgClose'");
    target.mImgClose = finder.castView(view, R.id.img_close, "field 'mImgClose'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the dialog so that unbind can clear the same fields bind set.
   */
  protected static class InnerUnbinder<T extends BookProviewDialog> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means the bindings were already cleared, so a repeat call throws instead of
      // doing nothing.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Clears every field that bind assigned. Protected so a subclass can extend the clearing.
     */
    protected void unbind(T target) {
      target.mTvName = null;
      target.mTvMobilePhone = null;
      target.mTvAuthCode = null;
      target.mTvPullAuth = null;
      target.mBtnCommit = null;
      target.mImgClose = null;
      target.mTvTitle = null;
    }
  }
}
