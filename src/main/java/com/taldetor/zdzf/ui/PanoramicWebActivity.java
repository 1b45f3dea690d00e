/*
 * Opens a panorama page in a web view with JavaScript and DOM storage enabled, shows a cover
 * picture over it, and passes the activity's pause, resume and destroy on to the view.
 */
package com.taldetor.zdzf.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import butterknife.ButterKnife;

/**
 * The 720-degree panorama of a house or a building: the "url" page in the X5 web view, under the
 * "title" extra, covered by the "imageUrl" picture until the page has loaded
 * ({@link PanoramicWebChromeClient} hides the cover).
 */
public class PanoramicWebActivity extends BaseActivity {

    WebView mWebView;
    ImageView coverImage;
    TextView toolbar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panoramic_web);
        ButterKnife.bind(this);
        toolbar_title.setText(getIntent().getStringExtra("title"));
        String imageUrl = getIntent().getStringExtra("imageUrl");
        if (!TextUtils.isEmpty(imageUrl)) {
            // Without an image url the cover stays empty.
            Glide.with(this).load(imageUrl).into(coverImage);
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // A wide viewport with overview mode fits the page to the screen width.
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebChromeClient(new PanoramicWebChromeClient(this));
        mWebView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /** The back button. */
    void onClick() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the web view's work in step with the screen: it resumes here and pauses in
        // onPause.
        mWebView.onResume();
    }

    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        dismissProgressBar();
        // The view is destroyed after the progress bar is dismissed.
        mWebView.destroy();
        super.onDestroy();
    }
}
