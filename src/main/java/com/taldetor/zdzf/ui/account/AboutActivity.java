/*
 * Fills the about screen with the version text from SystemInfo, an app blurb that opens
 * EulaActivity on tap, and the service phone number, which onClick hands to the dialer.
 */
package com.taldetor.zdzf.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.SystemInfo;

/** About the app: its version, a word on it, the service phone (dials) and the licence agreement. */
public class AboutActivity extends BaseActivity {

    static final String SERVICE_PHONE = "4000000000";

    TextView version;
    TextView mTxtAppInfo;
    TextView mTvPhone;
    View statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        version.setText("版本 " + SystemInfo.getServersVersion());
        mTxtAppInfo.setText(getString(R.string.app_name) + "：找房、租房、卖房的好帮手。点此阅读用户使用协议");
        mTxtAppInfo.setOnClickListener(v -> startActivity(new Intent(this, EulaActivity.class)));
        mTvPhone.setText("客服电话 " + SERVICE_PHONE);
    }

    public void onClick() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is involved.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE)));
    }
}
