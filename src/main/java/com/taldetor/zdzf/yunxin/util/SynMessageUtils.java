/*
 * Syncs one person-to-person session's history with the NIM message service. It first queries
 * local messages older than an empty anchor with time 0. Then it pulls remote history in pages of
 * 100, starting from the first local message, or from the anchor when the local query is empty or
 * fails. Each full page starts another pull from that page's first message. The listener gets true
 * when a page has fewer than 100 messages, and false on any failed or thrown pull.
 */
package com.taldetor.zdzf.yunxin.util;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

public class SynMessageUtils {
    private String mSessionId;
    private SynMessageListener mSynMessageListener;

    /**
     * An empty or null session id returns at once without calling the listener, so callers must
     * not wait for a result in that case.
     */
    public void getAllMessages(String sessionId, SynMessageListener listener) {
        if (!TextUtils.isEmpty(sessionId)) {
            this.mSessionId = sessionId;
            this.mSynMessageListener = listener;
            getLocationMessage();
        }
    }

    private void getLocationMessage() {
        // Time 0 marks the start of the query. Integer.MAX_VALUE asks for every local message in
        // one call.
        final IMMessage anchor = MessageBuilder.createEmptyMessage(mSessionId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        if (param != null && param.size() > 0) {
                            getRemoteMessage(param.get(0));
                        }else {
                            getRemoteMessage(anchor);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        getRemoteMessage(anchor);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        getRemoteMessage(anchor);
                    }
                });
    }

    private void getRemoteMessage(IMMessage anchor) {
        NIMClient.getService(MsgService.class).pullMessageHistory(anchor, 100, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        // A full page means there may be more history to pull
                        if (param != null && param.size() >= 100) {
                            getRemoteMessage(param.get(0));
                        } else if (mSynMessageListener != null) {
                            mSynMessageListener.synMessageResult(true);
                        }
                    }

                    // Any failed page ends the chain with false, even after earlier pages
                    // succeeded.
                    @Override
                    public void onFailed(int code) {
                        if (mSynMessageListener != null) {
                            mSynMessageListener.synMessageResult(false);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (mSynMessageListener != null) {
                            mSynMessageListener.synMessageResult(false);
                        }
                    }
                });
    }

    public interface SynMessageListener {
        void synMessageResult(boolean result);
    }

}
