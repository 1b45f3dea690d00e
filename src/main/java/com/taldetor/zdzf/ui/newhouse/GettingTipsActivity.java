/*
 * Shows the voucher's getting-tips web page from the URL extra. Its pay button closes the page
 * with RESULT_OK, which DeductionGateActivity takes as a request to pay.
 */
package com.taldetor.zdzf.ui.newhouse;

import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.widget.CustomWebView;

/**
 * The getting tips of the deduction voucher: the web page at {@link #EXTRA_URL}, and a pay button
 * that goes back to the gate (as RESULT_OK) to pay.
 */
public class GettingTipsActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";

    Button btnPay;
    CustomWebView webTips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getting_tips);
        ButterKnife.bind(this);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // outside browser.
        webTips.setWebViewClient(new WebViewClient());
        webTips.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    void onClick() {
        // No data is attached; the result code alone tells the gate to start payment.
        setResult(RESULT_OK);
        finish();
    }
}
