/*
 * Callbacks for pull-to-refresh and load-more, each handed the RefreshLayout that triggered it.
 */
package com.taldetor.zdzf.ui.widget.refresh;

public interface OnPullListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
