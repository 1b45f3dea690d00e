/*
 * Reuses the whole WebActivity page bridge with its own layout, and can hide the title bar when
 * the launching intent asks.
 */
package com.taldetor.zdzf.ui;

import android.os.Bundle;
import android.view.View;

import com.taldetor.zdzf.R;

/**
 * The web page that menus, banners and screens open: the "url" extra under the "title" extra, with
 * the title bar only when "navigation" is not false (a page with its own navigation hides it). The
 * page's calls to the app are answered as in {@link WebActivity}.
 */
public class Web2Activity extends WebActivity {

    View statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is absent, the title bar is shown.
        boolean navigation = getIntent().getBooleanExtra("navigation", true);
        mToolbarContainer.setVisibility(navigation ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getLayoutId() {
        // WebActivity.onCreate inflates this layout through getLayoutId, so its views must carry
        // the same ids as the base layout.
        return R.layout.activity_web2;
    }
}
