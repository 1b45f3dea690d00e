/*
 * Loads the bundled licence page into the web view once in onCreate and keeps no other state.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;

/** The user licence agreement, shown from the app's assets in a web view. */
public class EulaActivity extends BaseActivity {

    static final String EULA_URL = "file:///android_asset/eula.html";

    WebView mWebView;
    View statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eula);
        ButterKnife.bind(this);
        mWebView.loadUrl(EULA_URL);
    }
}
