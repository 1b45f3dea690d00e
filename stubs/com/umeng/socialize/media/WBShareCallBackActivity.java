package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for umeng share's WBShareCallBackActivity, the page Weibo returns to after a share. No
 * Weibo SDK runs here, so there is no result to relay: the page closes itself.
 */
public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
