/*
 * Shows the binding page named by the "url" extra in a WebView with JavaScript and DOM storage on,
 * and mirrors whatever title the activity receives into the toolbar text. Back, from the toolbar
 * or the device, walks the page history before leaving the screen, and the WebView is destroyed
 * with the activity.
 */
package com.taldetor.zdzf.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.taldetor.zdzf.R;

import butterknife.ButterKnife;

/**
 * Binding the WeChat account that withdrawals are paid to: the "url" page of the binding, under
 * the page's own title ({@link WithdrawalWebViewClient}).
 */
public class WithdrawalBindActivity extends BaseActivity {

    WebView mShowContent;
    private TextView mTvTitle;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_bind);
        ButterKnife.bind(this);
        mTvTitle = (TextView) findViewById(R.id.toolbar_title);
        findViewById(R.id.igv_back).setOnClickListener(v -> onBackPressed());
        mShowContent.getSettings().setJavaScriptEnabled(true);
        mShowContent.getSettings().setDomStorageEnabled(true);
        mShowContent.setWebViewClient(new WithdrawalWebViewClient(this));
        String url = getIntent().getStringExtra("url");
        // With a missing or empty url nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            mShowContent.loadUrl(url);
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Guard for a title change delivered before onCreate has looked up the toolbar title view.
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar arrow and the device back key land here, so each press steps back one
        // page until the history is empty, then closes the screen.
        if (mShowContent.canGoBack()) {
            mShowContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mShowContent.destroy();
        super.onDestroy();
    }
}
