/*
 * Renders a custom chat message carrying auto-response text: one TextView is looked up once in
 * inflateContentView and filled from the attachment in bindContentView.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.yunxin.ui.extension.AutoResponseAttachment;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

public class AutoResponseViewHolder extends MsgViewHolderBase {
    TextView mTvContent;

    @Override
    protected int getContentResId() {
        return R.layout.layout_auto_response_viewholder;
    }

    @Override
    protected void inflateContentView() {
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        // The cast expects messages routed to this holder to carry an AutoResponseAttachment; a
        // null attachment leaves the text view untouched.
        AutoResponseAttachment attachment=(AutoResponseAttachment) message.getAttachment();
        if (attachment!=null){
            mTvContent.setText(attachment.getContent());
        }
    }
}
