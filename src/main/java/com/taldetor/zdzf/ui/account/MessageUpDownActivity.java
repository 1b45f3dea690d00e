/*
 * Toggles whether new messages raise a notification. The stored flag records "off", so isOpen()
 * reads it inverted, and check() flips the state, writes it back, passes it to
 * NIMClient.toggleNotification and redraws the two check images.
 */
package com.taldetor.zdzf.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.netease.nimlib.sdk.NIMClient;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.util.PrefUtils;

/**
 * Message settings: whether new messages are notified (kept in the preferences and given to the
 * IM SDK's notification switch).
 */
public class MessageUpDownActivity extends BaseActivity {

    static final String KEY_MESSAGE_NOTIFY_OFF = "message_notify_off";

    ImageView mIgvClose;
    RelativeLayout mRlCheck;
    ImageView mIgvCheckClose;
    ImageView mIgvCheckOpen;
    View statusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_up_down);
        ButterKnife.bind(this);
        show(isOpen());
    }

    /**
     * The preference holds the "off" state, so it is negated here to give "open".
     */
    boolean isOpen() {
        return !PrefUtils.getSystemMessageTag(KEY_MESSAGE_NOTIFY_OFF, this);
    }

    void show(boolean open) {
        mIgvCheckOpen.setVisibility(open ? View.VISIBLE : View.GONE);
        mIgvCheckClose.setVisibility(open ? View.GONE : View.VISIBLE);
    }

    public void close() {
        finish();
    }

    /**
     * The preference, the IM SDK switch and the images are updated in one call so they stay in
     * step; the preference is given !open because it stores "off".
     */
    public void check() {
        boolean open = !isOpen();
        PrefUtils.setSystemMessageTag(KEY_MESSAGE_NOTIFY_OFF, !open, this);
        NIMClient.toggleNotification(open);
        show(open);
    }
}
