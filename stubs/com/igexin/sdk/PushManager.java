package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Stand-in for the Getui SDK's PushManager. No push server is reached: initialize() gives this
 * install a client id (kept in preferences) and hands it to the app the way the SDK does, as a
 * broadcast of {@link #actionFor} to the app's own package with extras action=10002 and clientid
 * (the push service's messages come the same way, with action=10001, payload, taskid and messageid).
 * Feedback on a message is accepted for messages of a running service.
 */
public class PushManager {
    private static final String PREFS = "getui_push_stub";
    private static final String KEY_CLIENT_ID = "clientid";
    private static PushManager instance;

    private Context context;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** The broadcast action the app's push receiver declares. */
    private static String actionFor(Context context) {
        return "com.igexin.sdk.action." + context.getPackageName();
    }

    public void initialize(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Bundle extras = new Bundle();
        extras.putInt(PushConsts.CMD_ACTION, PushConsts.GET_CLIENTID);
        extras.putString("clientid", getClientid(this.context));
        send(extras);
    }

    public String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String cid = prefs.getString(KEY_CLIENT_ID, null);
        // Always gives an id, making a random one on the first call, unlike the real SDK, which
        // gives null until its server has registered the client.
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, cid).apply();
        }
        return cid;
    }

    /** True when the service is running and the message is named; false otherwise. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        // Nothing is sent to a server here, unlike the real SDK.
        return this.context != null && !TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(messageId);
    }

    private void send(Bundle extras) {
        Intent intent = new Intent(actionFor(context));
        intent.setPackage(context.getPackageName());
        intent.putExtras(extras);
        context.sendBroadcast(intent);
    }
}
