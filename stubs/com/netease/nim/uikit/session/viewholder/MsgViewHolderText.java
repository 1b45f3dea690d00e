package com.netease.nim.uikit.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;

/** Stand-in for the UI kit's text message holder (not served). */
public class MsgViewHolderText extends MsgViewHolderBase {

    private TextView bodyTextView;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    /**
     * The content is set as plain text in this stub, while the UI kit's text holder also turns
     * emoji codes into images.
     */
    @Override
    protected void bindContentView() {
        bodyTextView.setText(message.getContent());
    }
}
