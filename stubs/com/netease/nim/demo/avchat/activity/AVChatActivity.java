package com.netease.nim.demo.avchat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;

/**
 * Stand-in for the NIM demo's audio/video call screen (not served; the calls need NetEase's avchat
 * SDK and the IM cloud, neither of which can be had here). It shows the call being placed to the
 * account, with the photo given, and says that the call cannot be connected; the hang-up button
 * closes it.
 */
public class AVChatActivity extends Activity {

    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    public static final String KEY_CALL_TYPE = "KEY_CALL_TYPE";
    public static final String KEY_SOURCE = "KEY_SOURCE";
    public static final String KEY_AVATAR = "KEY_AVATAR";
    public static final String KEY_CITY_ID = "KEY_CITY_ID";
    public static final String KEY_CALL_SOURCE = "KEY_CALL_SOURCE";
    public static final String KEY_CASE_ID = "KEY_CASE_ID";
    public static final String KEY_CASE_TYPE = "KEY_CASE_TYPE";
    public static final String KEY_RESOURCE = "KEY_RESOURCE";

    public static void start(Context context, String account, int callType, int source, Bitmap avatar) {
        start(context, account, callType, source, avatar, null, null, null, null, null);
    }

    public static void start(Context context, String account, int callType, int source, Bitmap avatar,
                             String cityId, String callSource, String caseId, String caseType, String resource) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_CALL_TYPE, callType);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_AVATAR, avatar);
        intent.putExtra(KEY_CITY_ID, cityId);
        intent.putExtra(KEY_CALL_SOURCE, callSource);
        intent.putExtra(KEY_CASE_ID, caseId);
        intent.putExtra(KEY_CASE_TYPE, caseType);
        intent.putExtra(KEY_RESOURCE, resource);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the NIM demo's call screen, this places no call and reads only the account and
        // avatar extras; the call type, source and case extras are ignored.
        setContentView(R.layout.avchat_activity);
        Bitmap avatar = getIntent().getParcelableExtra(KEY_AVATAR);
        if (avatar != null) {
            ((ImageView) findViewById(R.id.avchat_avatar)).setImageBitmap(avatar);
        }
        ((TextView) findViewById(R.id.avchat_account)).setText(getIntent().getStringExtra(KEY_ACCOUNT));
        ((TextView) findViewById(R.id.avchat_state)).setText(R.string.avchat_unavailable);
        findViewById(R.id.avchat_hangup).setOnClickListener(v -> finish());
    }
}
