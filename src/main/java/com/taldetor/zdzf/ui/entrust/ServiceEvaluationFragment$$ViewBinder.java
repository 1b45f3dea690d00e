/*
 * Connects the views of the service evaluation layout to ServiceEvaluationFragment's fields, and
 * wires the submit click and the message text change to its methods. bind looks up each required
 * view from the source, casts it into the target's field, and records the submit view, the message
 * view and that view's TextWatcher in an InnerUnbinder. The unbinder later reverses this work by
 * detaching the listeners from those recorded views and nulling every field that bind filled. bind
 * must therefore run before unbind, and unbind may run only once.
 */
package com.taldetor.zdzf.ui.entrust;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class ServiceEvaluationFragment$$ViewBinder<T extends ServiceEvaluationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that views carrying listeners can be stored in it as they
    // are bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.custom_ratingbar, "field 'mEvaluationRatingBar'");
    target.mEvaluationRatingBar = finder.castView(view, R.id.custom_ratingbar, "field 'mEvaluationRatingBar'");
    view = finder.findRequiredView(source, R.id.grid, "field 'mEvaluationGrid'");
    target.mEvaluationGrid = finder.castView(view, R.id.grid, "field 'mEvaluationGrid'");
    view = finder.findRequiredView(source, R.id.submit, "field 'mBtnSubmit' and method 'submitEvaluation'");
    target.mBtnSubmit = finder.castView(view, R.id.submit, "field 'mBtnSubmit'");
    unbinder.view2131298257 = view;
    // Butter Knife's debouncing listener drops taps that arrive while a previous click is still
    // pending, so rapid repeated taps do not each call submitEvaluation.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitEvaluation();
      }
    });
    view = finder.findRequiredView(source, R.id.edit_message_board, "field 'mEditMessageBoard' and method 'onMessageChanged'");
    target.mEditMessageBoard = finder.castView(view, R.id.edit_message_board, "field 'mEditMessageBoard'");
    unbinder.view2131296776 = view;
    ((TextView) view).addTextChangedListener(unbinder.view2131296776TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onMessageChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.txt_length, "field 'mTxtLength'");
    target.mTxtLength = finder.castView(view, R.id.txt_length, "field 'mTxtLength'");
    view = finder.findRequiredView(source, R.id.message_board_container, "field 'mContainerMessageBoard'");
    target.mContainerMessageBoard = finder.castView(view, R.id.message_board_container, "field 'mContainerMessageBoard'");
    view = finder.findRequiredView(source, R.id.txt_pay_money, "field 'mTxtPayMoney'");
    target.mTxtPayMoney = finder.castView(view, R.id.txt_pay_money, "field 'mTxtPayMoney'");
    view = finder.findRequiredView(source, R.id.content_container, "field 'mContainerView'");
    target.mContainerView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ServiceEvaluationFragment> implements Unbinder {
    private T target;

    View view2131298257;

    View view2131296776;

    TextWatcher view2131296776TextWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and fails here instead of touching released
      // views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEvaluationRatingBar = null;
      target.mEvaluationGrid = null;
      // Listeners are removed through the views saved at bind time, because the target's own
      // fields are being nulled in this same pass.
      view2131298257.setOnClickListener(null);
      target.mBtnSubmit = null;
      ((TextView) view2131296776).removeTextChangedListener(view2131296776TextWatcher);
      target.mEditMessageBoard = null;
      target.mTxtLength = null;
      target.mContainerMessageBoard = null;
      target.mTxtPayMoney = null;
      target.mContainerView = null;
    }
  }
}
