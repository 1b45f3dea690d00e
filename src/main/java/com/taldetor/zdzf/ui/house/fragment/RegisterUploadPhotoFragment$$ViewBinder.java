/*
 * Binds the views of a RegisterUploadPhotoFragment's layout onto its fields. It also hooks text
 * changes in the message box to the fragment's textChanged method. bind looks up each required
 * view in the source, casts it into its target field, and returns an InnerUnbinder that remembers
 * the message view and its watcher. Calling unbind on that object later removes the watcher and
 * nulls the fields, and a second call throws.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.GridViewForScrollView;

public class RegisterUploadPhotoFragment$$ViewBinder<T extends RegisterUploadPhotoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so the message view and its watcher can be stored on it as
    // they are made.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names both the field and the listener method and is used in the error
    // raised when the view is missing.
    view = finder.findRequiredView(source, R.id.edit_message, "field 'mEditMessage' and method 'textChanged'");
    target.mEditMessage = finder.castView(view, R.id.edit_message, "field 'mEditMessage'");
    // Kept on the unbinder so unbind detaches this exact watcher from this same view.
    unbinder.editMessageView = (TextView) view;
    ((TextView) view).addTextChangedListener(unbinder.editMessageViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit is forwarded to the fragment, while the before and after callbacks do
        // nothing.
        target.textChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.frame_message, "field 'mFrameMessage'");
    target.mFrameMessage = finder.castView(view, R.id.frame_message, "field 'mFrameMessage'");
    view = finder.findRequiredView(source, R.id.tv_photo_tips, "field 'mTvPhotoTips'");
    target.mTvPhotoTips = finder.castView(view, R.id.tv_photo_tips, "field 'mTvPhotoTips'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the listener it added so that both can be released together.
   */
  protected static class InnerUnbinder<T extends RegisterUploadPhotoFragment> implements Unbinder {
    private T target;

    View editMessageView;

    TextWatcher editMessageViewTextWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target acts as a one-shot flag: it is nulled after the first unbind, so a second call
      // fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the watcher first and then clears every bound field, so the fragment no longer
     * holds the views.
     */
    protected void unbind(T target) {
      ((TextView) editMessageView).removeTextChangedListener(editMessageViewTextWatcher);
      target.mEditMessage = null;

      target.mFrameMessage = null;
      target.mTvPhotoTips = null;
      target.mGridView = null;
    }
  }
}
