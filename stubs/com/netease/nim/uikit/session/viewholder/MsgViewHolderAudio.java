package com.netease.nim.uikit.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

/** Stand-in for the UI kit's audio message holder (not served): its length in seconds. */
public class MsgViewHolderAudio extends MsgViewHolderBase {

    private TextView durationLabel;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_audio;
    }

    @Override
    protected void inflateContentView() {
        durationLabel = findViewById(R.id.message_item_audio_duration);
    }

    /**
     * A click on the content does nothing in this stub (onItemClick is not overridden), while the
     * UI kit's audio holder plays the clip.
     */
    @Override
    protected void bindContentView() {
        AudioAttachment a = (AudioAttachment) message.getAttachment();
        long seconds = a == null ? 0 : Math.max(1, a.getDuration() / 1000);
        durationLabel.setText(context.getString(R.string.nim_audio_duration, seconds));
    }
}
