/*
 * Adapts two Runnables to OnPullListener, so a screen can pass its refresh and load-more actions
 * without writing a listener class; the layout argument is ignored.
 */
package com.taldetor.zdzf.ui.widget.refresh;

/**
 * A pull listener that runs one action when the list is pulled down to refresh and another when it
 * is pulled up to load more.
 */
public class PullActions implements OnPullListener {
    private final Runnable refresh;
    private final Runnable loadMore;

    public PullActions(Runnable refresh, Runnable loadMore) {
        this.refresh = refresh;
        this.loadMore = loadMore;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh.run();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMore.run();
    }
}
