/*
 * Shows the text of a TipsAttachment as a plain centered line with no avatar or bubble.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.yunxin.ui.extension.TipsAttachment;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class MsgViewHolderTips extends MsgViewHolderBase implements View.OnClickListener {
    private TextView msgTips;

    @Override
    protected int getContentResId() {
        return R.layout.ip_tips_viewholder;
    }

    @Override
    protected void inflateContentView() {
        msgTips = (TextView) findViewById(R.id.msg_tips);
    }

    @Override
    protected void bindContentView() {
        // A null attachment leaves the text view unchanged.
        TipsAttachment tipsAttachment = (TipsAttachment) message.getAttachment();
        if(tipsAttachment != null) {
            msgTips.setText(tipsAttachment.getContent());
        }
    }

    /**
     * Only defers to the base class; nothing extra happens on tap.
     */
    @Override
    protected void onItemClick() {
        super.onItemClick();
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * Returns true without any other action, so a long press triggers nothing in this class.
     */
    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    /**
     * The switch has only a default branch, so every click just closes the trace event and
     * returns.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            default:
                NBSEventTraceEngine.onClickEventExit();
                return;
        }
    }

}
