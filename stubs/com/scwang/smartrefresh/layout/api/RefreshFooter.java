package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshFooter: the view a refresh layout shows below its
 * content while loading more.
 */
public interface RefreshFooter {
}
