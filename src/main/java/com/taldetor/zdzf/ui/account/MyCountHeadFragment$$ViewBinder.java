/*
 * Fills seven view fields of MyCountHeadFragment by resource id through a Finder, casting each
 * view to the type of its field. No click listeners are attached. The returned InnerUnbinder only
 * nulls those seven fields, and calling unbind a second time throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MyCountHeadFragment$$ViewBinder<T extends MyCountHeadFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before the lookups and holds only the target, because there are
        // no listeners to record.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // A missing id makes the Finder fail, with this description naming the field that needed
        // the view.
        View view = (View) finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
        // castView checks that the found view matches the field's type, and uses the id and
        // description if the cast fails.
        target.mTvType = (TextView) finder.castView(view, R.id.tv_type, "field 'mTvType'");
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'mTvNumber'");
        target.mTvNumber = (TextView) finder.castView(view, R.id.tv_number, "field 'mTvNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_unit, "field 'mTvUnit'");
        target.mTvUnit = (TextView) finder.castView(view, R.id.tv_unit, "field 'mTvUnit'");
        view = (View) finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
        target.mTvDesc = (TextView) finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
        view = (View) finder.findRequiredView(source, R.id.tv_withdraw_deposit, "field 'mTvWithdrawDeposit'");
        target.mTvWithdrawDeposit = (TextView) finder.castView(view, R.id.tv_withdraw_deposit, "field 'mTvWithdrawDeposit'");
        view = (View) finder.findRequiredView(source, R.id.rl_parent_account, "field 'mRlParentAccount'");
        target.mRlParentAccount = (RelativeLayout) finder.castView(view, R.id.rl_parent_account, "field 'mRlParentAccount'");
        view = (View) finder.findRequiredView(source, R.id.indicator, "field 'mlayoutIndicator'");
        target.mlayoutIndicator = (LinearLayout) finder.castView(view, R.id.indicator, "field 'mlayoutIndicator'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Keeps only the target, since unbinding here just clears fields and has no listeners to
     * detach.
     */
    protected static class InnerUnbinder<T extends MyCountHeadFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran, and repeating it is rejected.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            this.target = null;
        }

        /**
         * Nulls every field that bind set, so the fragment holds no view references after
         * unbinding.
         */
        protected void unbind(T target) {
            target.mTvType = null;
            target.mTvNumber = null;
            target.mTvUnit = null;
            target.mTvDesc = null;
            target.mTvWithdrawDeposit = null;
            target.mRlParentAccount = null;
            target.mlayoutIndicator = null;
        }
    }
}
