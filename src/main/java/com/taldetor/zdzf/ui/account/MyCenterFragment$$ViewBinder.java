/*
 * Looks up the fragment's views by resource id through a Finder, stores them in the fragment's
 * fields, and sends clicks on nine views to the fragment's single onClick method. bind has to run
 * before the fragment reads any of these fields. It returns an InnerUnbinder that keeps each view
 * that got a listener, so that unbind can detach those listeners and null every field that bind
 * set. A second unbind on the same unbinder throws IllegalStateException.
 */
package com.taldetor.zdzf.ui.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.taldetor.zdzf.R;

public class MyCenterFragment$$ViewBinder<T extends MyCenterFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so that each view that gets a listener can be recorded on
        // it as soon as it is found. Subclasses can supply their own unbinder through
        // createUnbinder.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The description string names what needed the view, and the Finder uses it when it
        // reports a missing id. This view both fills a field and takes a listener, so the
        // description mentions both.
        View view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onClick'");
        target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
        // The view is kept on the unbinder and not read back from target.tv_title later, because
        // unbind nulls that field in the same pass that removes the listener.
        unbinder.titleView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound view calls the same onClick, so the fragment has to tell them apart
                // by the id of p0.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.recycle_list, "field 'mRecycleList'");
        target.mRecycleList = (RecyclerView) finder.castView(view, R.id.recycle_list, "field 'mRecycleList'");
        view = (View) finder.findRequiredView(source, R.id.headImage, "field 'mHeadImage'");
        target.mHeadImage = (ImageView) finder.castView(view, R.id.headImage, "field 'mHeadImage'");
        view = (View) finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
        target.mTvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
        view = (View) finder.findRequiredView(source, R.id.walletLayout, "field 'wallLayout'");
        target.wallLayout = (LinearLayout) finder.castView(view, R.id.walletLayout, "field 'wallLayout'");
        view = (View) finder.findRequiredView(source, R.id.wallet_gradual, "field 'walletGradual'");
        // The field takes a plain View, so the value is stored without a castView type check.
        target.walletGradual = view;
        view = (View) finder.findRequiredView(source, R.id.ll_no_login, "field 'mLlNoLogin'");
        target.mLlNoLogin = (LinearLayout) finder.castView(view, R.id.ll_no_login, "field 'mLlNoLogin'");
        view = (View) finder.findRequiredView(source, R.id.linear_wallet, "field 'mLinearWallet' and method 'onClick'");
        target.mLinearWallet = (RelativeLayout) finder.castView(view, R.id.linear_wallet, "field 'mLinearWallet'");
        unbinder.walletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_no_login_desc, "field 'mTvNoLoginDesc'");
        target.mTvNoLoginDesc = (TextView) finder.castView(view, R.id.tv_no_login_desc, "field 'mTvNoLoginDesc'");
        // This view is bound only for its click and fills no field, so headView on the unbinder is
        // the only reference bind keeps to it.
        view = (View) finder.findRequiredView(source, R.id.linear_head, "method 'onClick'");
        unbinder.headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linear_buy_entrust, "method 'onClick'");
        unbinder.buyEntrustView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linear_need_rent_entrust, "method 'onClick'");
        unbinder.needRentEntrustView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linear_sale_entrust, "method 'onClick'");
        unbinder.saleEntrustView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linear_rent_entrust, "method 'onClick'");
        unbinder.rentEntrustView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linear_operate, "method 'onClick'");
        unbinder.operateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.linear_favorite, "method 'onClick'");
        unbinder.favoriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    /**
     * Subclass hook that returns the unbinder later filled in by bind.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target plus the nine clickable views that bind recorded, so their listeners can be
     * removed after the target's fields are gone.
     */
    protected static class InnerUnbinder<T extends MyCenterFragment> implements Unbinder {
        View buyEntrustView;
        View favoriteView;
        View headView;
        View needRentEntrustView;
        View operateView;
        View rentEntrustView;
        View saleEntrustView;
        private T target;
        View titleView;
        View walletView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target marks this unbinder as already used, so a repeated unbind fails
            // instead of touching stale views.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(this.target);
            // The target is cleared only after the field clearing, which makes each unbinder
            // instance single-use.
            this.target = null;
        }

        /**
         * Listeners are detached through the views stored on the unbinder, because the matching
         * target fields are nulled here and some clickable views never had a field. Example:
         * headView has no target field, so it can only be reached this way.
         */
        protected void unbind(T target) {
            this.titleView.setOnClickListener(null);
            target.tv_title = null;
            target.mRecycleList = null;
            target.mHeadImage = null;
            target.mTvUserName = null;
            target.wallLayout = null;
            target.walletGradual = null;
            target.mLlNoLogin = null;
            this.walletView.setOnClickListener(null);
            target.mLinearWallet = null;
            target.mTvNoLoginDesc = null;
            this.headView.setOnClickListener(null);
            this.buyEntrustView.setOnClickListener(null);
            this.needRentEntrustView.setOnClickListener(null);
            this.saleEntrustView.setOnClickListener(null);
            this.rentEntrustView.setOnClickListener(null);
            this.operateView.setOnClickListener(null);
            this.favoriteView.setOnClickListener(null);
        }
    }
}
