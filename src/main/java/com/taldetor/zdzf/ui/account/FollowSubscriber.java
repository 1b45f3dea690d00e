/*
 * Handles replies to a follow request from AgentDetailActivity: completion and error both hide the
 * progress bar and re-enable the view, and each emitted item flips the view's selected state and
 * relabels mTvFollow.
 */
package com.taldetor.zdzf.ui.account;

import android.text.TextUtils;
import android.view.View;

import com.taldetor.zdzf.data.api.DefaultSubscriber;

class FollowSubscriber extends DefaultSubscriber<Object> {
    final AgentDetailActivity activity;
    final View view;

    FollowSubscriber(AgentDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        activity.dismissProgressBar();
        view.setEnabled(true);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.dismissProgressBar();
        view.setEnabled(true);
    }

    @Override
    public void onNext(Object o) {
        super.onNext(o);
        view.setSelected(!view.isSelected());
        // The label follows follow.isSelected, not view, and the pronoun suffix depends on
        // getUserSex equaling "0"; TextUtils.equals tolerates null.
        activity.mTvFollow.setText(activity.follow.isSelected() ? "已关注" :
                "关注" + (TextUtils.equals(activity.mAgentInfo.getUserSex(), "0") ? "她" : "他"));
    }
}
