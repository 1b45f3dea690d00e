/*
 * Binds the evaluation fragment's layout views to its fields and hooks two of them to its methods:
 * text changes in the message board call onMessageChanged, and clicks on submit call
 * submitEvaluation. bind looks up each required view through the Finder, casts it to the field's
 * type and attaches the listeners. The returned InnerUnbinder keeps the views that carry listeners
 * so unbind can detach them. unbind can run once per bind; a second call throws because the target
 * has been cleared.
 */
package com.taldetor.zdzf.ui.entrust;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

/**
 * The type parameter lets the same binder serve the fragment or any subclass of it.
 */
public class LeaseSaleEvalutionFragment$$ViewBinder<T extends LeaseSaleEvalutionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the listener-bearing views can be recorded on it as they
    // are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    view = finder.findRequiredView(source, R.id.custom_ratingbar, "field 'mEvaluationRatingBar'");
    target.mEvaluationRatingBar = finder.castView(view, R.id.custom_ratingbar, "field 'mEvaluationRatingBar'");
    view = finder.findRequiredView(source, R.id.grid, "field 'mEvaluationGrid'");
    target.mEvaluationGrid = finder.castView(view, R.id.grid, "field 'mEvaluationGrid'");
    view = finder.findRequiredView(source, R.id.edit_message_board, "field 'mEditMessageBoard' and method 'onMessageChanged'");
    target.mEditMessageBoard = finder.castView(view, R.id.edit_message_board, "field 'mEditMessageBoard'");
    // The view is kept so unbind can remove this exact watcher later; the fragment field is
    // cleared on unbind and could not be used for that.
    unbinder.editMessageBoardView = view;
    unbinder.editMessageBoardViewTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void afterTextChanged(Editable s) {
        // Only afterTextChanged forwards to the fragment, which matches the AFTER_TEXT_CHANGED
        // callback requested on onMessageChanged; the other two callbacks are required by
        // TextWatcher and do nothing.
        target.onMessageChanged();
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.editMessageBoardViewTextWatcher);
    view = finder.findRequiredView(source, R.id.txt_length, "field 'mTxtLength'");
    target.mTxtLength = finder.castView(view, R.id.txt_length, "field 'mTxtLength'");
    view = finder.findRequiredView(source, R.id.message_board_container, "field 'mContainerMessageBoard'");
    target.mContainerMessageBoard = finder.castView(view, R.id.message_board_container, "field 'mContainerMessageBoard'");
    view = finder.findRequiredView(source, R.id.submit, "field 'mBtnSubmit' and method 'submitEvaluation'");
    target.mBtnSubmit = finder.castView(view, R.id.submit, "field 'mBtnSubmit'");
    unbinder.submitView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a fast
    // double tap runs submitEvaluation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitEvaluation();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a binder for a subclass can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LeaseSaleEvalutionFragment> implements Unbinder {
    private T target;

    View editMessageBoardView;

    TextWatcher editMessageBoardViewTextWatcher;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: null means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.view = null;
      target.mEvaluationRatingBar = null;
      target.mEvaluationGrid = null;
      ((TextView) editMessageBoardView).removeTextChangedListener(editMessageBoardViewTextWatcher);
      editMessageBoardViewTextWatcher = null;
      target.mEditMessageBoard = null;
      target.mTxtLength = null;
      target.mContainerMessageBoard = null;
      // Clearing the click listener drops the anonymous listener that holds the target.
      submitView.setOnClickListener(null);
      target.mBtnSubmit = null;
    }
  }
}
