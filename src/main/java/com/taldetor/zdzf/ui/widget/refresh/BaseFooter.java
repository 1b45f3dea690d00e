/*
 * Marker type for footers that adds nothing to the refresh library's RefreshFooter.
 */
package com.taldetor.zdzf.ui.widget.refresh;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

public interface BaseFooter extends RefreshFooter {
}
