package com.netease.nim.uikit.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.R;

/** Stand-in for the UI kit's holder of messages it cannot show (not served). */
public class MsgViewHolderUnknown extends MsgViewHolderBase {

    private TextView label;

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        label = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        label.setText(R.string.nim_unsupported_message);
    }
}
