/*
 * Marker type for headers that adds nothing to the refresh library's RefreshHeader.
 */
package com.taldetor.zdzf.ui.widget.refresh;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface BaseRefreshHeader extends RefreshHeader{
}
