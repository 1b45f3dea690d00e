package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's RefreshHeader: the view a refresh layout shows above its
 * content while pulling and refreshing.
 */
public interface RefreshHeader {
}
