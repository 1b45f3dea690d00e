/*
 * Chooses where the app goes after the phone-state permission request. onCreate asks for the
 * permission. The callback either navigates at once or only marks that a splash is wanted.
 * onResume then runs onIntent once per process, either directly or one second later while the
 * splash background shows. onIntent opens MainActivity, opens the P2P chat when the launch intent
 * carried exactly one notified message, and finishes.
 */
package com.taldetor.zdzf.yunxin.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nimlib.sdk.NimIntent;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.MainActivity;

import java.util.ArrayList;

/**
 * Where a tapped IM notification leads (the entrance of the SDK's status-bar notifications): the
 * home screen, and on it the chat of the notified message when there is one. On the first start of
 * the process it shows the splash background for a moment first; the phone-state permission is asked
 * for the device id before (WelcomePhoneStatePermissionCallback).
 */
public class WelcomeActivity extends BaseActivity {

    /** True until the first WelcomeActivity of this process has shown itself. */
    static boolean firstEnter = true;

    private boolean customSplash;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the launch intent is replaced by an empty one. onIntent then finds no
        // notified message and opens only the home screen.
        if (savedInstanceState != null) {
            setIntent(new Intent());
        }
        performCodeWithPermission(getString(R.string.permission_phone_state), new WelcomePhoneStatePermissionCallback(this),
                Manifest.permission.READ_PHONE_STATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // firstEnter is static, so this branch runs once per process. It is cleared before
        // navigating so that a later resume of this same activity does not navigate again.
        if (firstEnter) {
            firstEnter = false;
            if (customSplash) {
                // customSplash is set by showSplashView, and the 1000 ms delay keeps the splash
                // background visible. onDestroy drops this pending post.
                handler.postDelayed(this::onIntent, 1000);
            } else {
                onIntent();
            }
        }
    }

    /** The home screen, and the chat of the notified message (one message) over it. */
    @SuppressWarnings("unchecked")
    void onIntent() {
        // The delayed post can arrive after the activity has started finishing; in that case
        // nothing is opened.
        if (isFinishing()) {
            return;
        }
        Intent intent = getIntent();
        Object notified = intent == null ? null : intent.getSerializableExtra(NimIntent.EXTRA_NOTIFY_CONTENT);
        startActivity(new Intent(this, MainActivity.class));
        // Only a list of exactly one message opens a chat. An empty list, several messages or any
        // other extra type leaves just the home screen.
        if (notified instanceof ArrayList && ((ArrayList<IMMessage>) notified).size() == 1) {
            IMMessage message = ((ArrayList<IMMessage>) notified).get(0);
            SessionHelper.startP2PSession(this, message.getSessionId(), null, null);
        }
        finish();
    }

    void showSplashView() {
        getWindow().setBackgroundDrawableResource(R.drawable.nim_welcome_bg);
        customSplash = true;
    }

    @Override
    protected void onDestroy() {
        // Removes the pending delayed onIntent so it does not run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
