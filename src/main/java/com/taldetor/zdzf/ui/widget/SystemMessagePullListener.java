/*
 * Connects the RefreshLayout gestures to SystemMessageActivity by writing its page field and
 * calling its loaders; it keeps no state of its own beyond the activity reference.
 */
package com.taldetor.zdzf.ui.widget;

import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;

/**
 * Pull listener for the message list: refresh goes back to page 1 and reloads; load more defers to
 * loadMore.
 */
class SystemMessagePullListener implements OnPullListener {
    final SystemMessageActivity activity;
    SystemMessagePullListener(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // page must be reset before fetching so the reload starts from the first page.
        activity.page = 1;
        activity.getMessageData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // loadMore increments page itself, so nothing is changed here.
        activity.loadMore();
    }
}
