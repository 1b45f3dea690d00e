/*
 * Connects a HouseEvaluationFragment to the views of its inflated layout. bind looks up each
 * required view by id and stores it in the fragment's fields. It also attaches listeners that
 * forward checked-state changes, text edits and debounced clicks to the fragment's handler
 * methods. bind returns an InnerUnbinder that keeps the views carrying listeners, so unbind can
 * detach those listeners and clear every bound field. bind runs once per inflated view tree, and
 * unbind once afterwards.
 */
package com.taldetor.zdzf.ui.entrust;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class HouseEvaluationFragment$$ViewBinder<T extends HouseEvaluationFragment> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so each view that gets a listener can be recorded on it as
        // soon as it is bound.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws an exception naming the field when the id is absent from source,
        // so every view bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.custom_ratingbar, "field 'mEvaluationRatingBar'");
            target.mEvaluationRatingBar = finder.castView(view, R.id.custom_ratingbar, "field 'mEvaluationRatingBar'");
        view = finder.findRequiredView(source, R.id.grid, "field 'mEvaluationGrid'");
            target.mEvaluationGrid = finder.castView(view, R.id.grid, "field 'mEvaluationGrid'");
        view = finder.findRequiredView(source, R.id.rb_true_house, "field 'mRbTrueHouse' and method 'onTrueFlagSelected'");
            target.mRbTrueHouse = finder.castView(view, R.id.rb_true_house, "field 'mRbTrueHouse'");
            // Kept so unbind can clear the checked-change listener on this same view.
            unbinder.trueFlagView = view;
            ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton p0, boolean p1) {
                    // Only the new checked state is forwarded; the button itself is not passed to
                    // the fragment.
                    target.onTrueFlagSelected(p1);
                }

            });
        view = finder.findRequiredView(source, R.id.edit_message_board, "field 'mEditMessageBoard' and method 'onMessageChanged'");
            target.mEditMessageBoard = finder.castView(view, R.id.edit_message_board, "field 'mEditMessageBoard'");
            unbinder.messageView = view;
            ((TextView) view).addTextChangedListener(unbinder.messageViewTextWatcher = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                }

                @Override
                public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
                }

                @Override
                public void afterTextChanged(Editable p1) {
                    // Only the after-change callback reaches the fragment, once per edit, after
                    // the text has already been updated.
                    target.onMessageChanged();
                }

            });
        view = finder.findRequiredView(source, R.id.txt_length, "field 'mTxtLength'");
            target.mTxtLength = finder.castView(view, R.id.txt_length, "field 'mTxtLength'");
        view = finder.findRequiredView(source, R.id.message_board_container, "field 'mContainerMessageBoard'");
            target.mContainerMessageBoard = finder.castView(view, R.id.message_board_container, "field 'mContainerMessageBoard'");
        view = finder.findRequiredView(source, R.id.submit, "field 'mBtnSubmit' and method 'submitHouseEvaluation'");
            target.mBtnSubmit = finder.castView(view, R.id.submit, "field 'mBtnSubmit'");
            unbinder.submitView = view;
            // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so
            // rapid taps reach submitHouseEvaluation once.
            view.setOnClickListener(new DebouncingOnClickListener() {

                @Override
                public void doClick(View p0) {
                    target.submitHouseEvaluation();
                }

            });
        view = finder.findRequiredView(source, R.id.txt_receive_time, "field 'mTxtReceiveTime'");
            target.mTxtReceiveTime = finder.castView(view, R.id.txt_receive_time, "field 'mTxtReceiveTime'");
        return unbinder;
    }

    /**
     * Overridable factory so a subclass can supply its own unbinder type.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target until unbind, plus the views and watcher whose listeners must be detached.
     */
    protected static class InnerUnbinder<T extends HouseEvaluationFragment> implements Unbinder {
        private T target;
        View trueFlagView;
        View messageView;
        TextWatcher messageViewTextWatcher;
        View submitView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks a finished unbind, so a second call fails instead of touching
            // cleared fields.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Each listener is detached before its field is nulled; afterwards none of these views
         * call back into the fragment.
         */
        protected void unbind(T target) {
            target.mEvaluationRatingBar = null;
            target.mEvaluationGrid = null;
            ((CompoundButton) trueFlagView).setOnCheckedChangeListener(null);
            target.mRbTrueHouse = null;
            ((TextView) messageView).removeTextChangedListener(messageViewTextWatcher);
            target.mEditMessageBoard = null;
            target.mTxtLength = null;
            target.mContainerMessageBoard = null;
            submitView.setOnClickListener(null);
            target.mBtnSubmit = null;
            target.mTxtReceiveTime = null;
        }
    }
}
