/*
 * After each page load in the withdrawal web view, copies the page title into the activity title
 * with surrounding whitespace trimmed. A null title leaves the current title unchanged.
 */
package com.taldetor.zdzf.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WithdrawalWebViewClient extends WebViewClient {
    final WithdrawalBindActivity activity;

    WithdrawalWebViewClient(WithdrawalBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // 获取h5标题
        String title = view.getTitle();
        // A blank title still gets applied, as an empty string after trimming.
        if (title != null) {
            activity.setTitle(title.trim());
        }
    }
}
