/*
 * Shows a complaint notice in a chat as a middle item with no avatar. The title and content come
 * from the ComplaintAttachment, and the date and status text come from the message's remote
 * extension map. Tapping opens EntrustDetailActivity for the extension's pushLogId, and a long
 * press is reported as handled without doing anything.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.entrust.EntrustDetailActivity;
import com.taldetor.zdzf.yunxin.ui.extension.ComplaintAttachment;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

import java.util.Map;

public class ComplaintViewholder extends MsgViewHolderBase{
    private TextView mTvTime,mTvTitle,mTvContent,mTvStatus;
    @Override
    protected int getContentResId() {
        return R.layout.complaint_viewholder;
    }

    @Override
    protected void inflateContentView() {
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
    }

    @Override
    protected void bindContentView() {
        // The attachment is used without a null check, so this holder expects every message routed
        // to it to carry a ComplaintAttachment.
        ComplaintAttachment attachment= (ComplaintAttachment) message.getAttachment();
        Map<String,Object> map=message.getRemoteExtension();
        mTvTitle.setText(attachment.getTitle());
        mTvContent.setText(attachment.getContent());

        // Each extension key is optional; a missing map or key leaves that text view as it was.
        if (map!=null){
            if (map.get("date")!=null){
                mTvTime.setText(map.get("date").toString());
            }
            if (map.get("statusCn")!=null){
                mTvStatus.setText(map.get("statusCn").toString());
            }
        }
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        Map<String,Object> map=message.getRemoteExtension();
        if (map!=null){
            if (map.get("pushLogId")!=null){
                try {
                    // The id must be stored as an Integer; any other type throws a
                    // ClassCastException, which is caught and printed, so nothing opens.
                    Integer pushLogId=(Integer) map.get("pushLogId");
                    if (context!=null){
                        // The id is passed as a string together with an empty second argument.
                        context.startActivity(EntrustDetailActivity.getCallDetail(context,String.valueOf(pushLogId),""));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean onItemLongClick() {
        // Returning true marks the long press as consumed while performing no action.
        return true;
    }
}
