/*
 * Shows a static unblock prompt in the middle of the chat, with no avatar or bubble. Tapping it
 * removes the session's account from the blacklist, deletes the message's chat history and the
 * stored shield entry for that session. It then broadcasts the refresh action with delete and
 * shield flags so a listener can update the list.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.util.PrefUtils;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class SheildViewHolder extends MsgViewHolderBase {
    private TextView mTvSheild;

    @Override
    protected int getContentResId() {
        return R.layout.sheild_viewholder;
    }

    @Override
    protected void inflateContentView() {
        mTvSheild = (TextView) findViewById(R.id.tv_sheild);
        // The listener is set once per inflate but reads the message field at click time, so it
        // acts on whichever message is currently bound.
        mTvSheild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The session id is the account id passed to the blacklist removal and to
                // PrefUtils.deleteSheild.
                NIMClient.getService(FriendService.class).removeFromBlackList(message.getSessionId());
                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                PrefUtils.deleteSheild(context,message.getSessionId());
                Intent intent = new Intent();
                intent.setAction("com.taldetor.zdzf.MessageRefreshAction");
                intent.putExtra("message", message);
                // The delete and shield extras tell the refresh receiver how to treat the attached
                // message.
                intent.putExtra("delete",true);
                intent.putExtra("shield",true);
                MyApplication.getContext().sendBroadcast(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    /**
     * Left empty because the prompt shows fixed layout content that does not depend on the
     * message.
     */
    @Override
    protected void bindContentView() {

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
}
