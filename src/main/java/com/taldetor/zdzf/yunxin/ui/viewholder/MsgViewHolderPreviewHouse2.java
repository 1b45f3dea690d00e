/*
 * Shows a house-preview chat message as a centered card with no avatar or bubble, and lets the
 * user send that house into the chat as a regular house message. bindContentView reads the
 * HousePreviewMessageAttachment and fills the views from it. It builds a room/area/building line,
 * sets price and unit, splits a sale/rent tag out of the title and loads the photo. It keeps the
 * attachment in a field that onClick later copies, so the send button only works after a bind.
 * Tapping the card opens house details using ids stored in the message's remote extension.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.yunxin.ui.extension.HouseMessageAttachment;
import com.taldetor.zdzf.yunxin.ui.extension.HousePreviewMessageAttachment;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class MsgViewHolderPreviewHouse2 extends MsgViewHolderBase implements View.OnClickListener {
    TextView mTvTypeFlag;
    ImageView mImgHousePhoto;
    TextView mTvHouseTitle;
    TextView mTvHouseDetails;
    TextView mTvHousePrice;
    TextView mTvHouseUnit;
    TextView mTvSendMessage;

    /**
     * Set on every bind and read again by onClick, so the send button always copies the house of
     * the most recent bind.
     */
    private HousePreviewMessageAttachment previewMessageAttachment;

    private String case_type;
    private String case_id;
    /**
     * Copy of the message's remote extension, rebuilt on each item click.
     */
    private Map map;

    @Override
    protected int getContentResId() {
        return R.layout.houseviewholder_preview2;
    }

    @Override
    protected void inflateContentView() {
        mTvTypeFlag = (TextView) findViewById(R.id.tv_type_flag);
        mImgHousePhoto = (ImageView) findViewById(R.id.img_house_photo);
        mTvHouseTitle = (TextView) findViewById(R.id.tv_house_title);
        mTvHouseDetails = (TextView) findViewById(R.id.tv_house_details);
        mTvHousePrice = (TextView) findViewById(R.id.tv_house_price);
        mTvHouseUnit = (TextView) findViewById(R.id.tv_house_unit);
        mTvSendMessage = (TextView) findViewById(R.id.tv_send_message);
    }

    @Override
    protected void bindContentView() {
        previewMessageAttachment = (HousePreviewMessageAttachment) message.getAttachment();
        // With no attachment the method returns early, so the views keep whatever they showed
        // before.
        if (previewMessageAttachment == null) return;
        String room = "";
        String ting = "";
        String wei = "";
        // An empty value or a lone "-" counts as missing, so no "-室" style fragment is shown.
        if (!TextUtils.isEmpty(previewMessageAttachment.getHouseroom()) && !"-".equals(previewMessageAttachment.getHouseroom())) {
            room = previewMessageAttachment.getHouseroom();
        }
        if (!TextUtils.isEmpty(previewMessageAttachment.getHouseting()) && !"-".equals(previewMessageAttachment.getHouseting())) {
            ting = previewMessageAttachment.getHouseting();
        }
        if (!TextUtils.isEmpty(previewMessageAttachment.getHousewei()) && !"-".equals(previewMessageAttachment.getHousewei())) {
            wei = previewMessageAttachment.getHousewei();
        }
        // Example: room "2", ting "1", wei missing, area "89", building "Park" gives "2室1厅 89m²
        // Park". The space after the layout part is added only when that part is not empty.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(TextUtils.isEmpty(room) ? "" : (room + "室"))
                .append(TextUtils.isEmpty(ting) ? "" : (ting + "厅"))
                .append(TextUtils.isEmpty(wei) ? "" : (wei + "卫"));
        if (!TextUtils.isEmpty(stringBuffer)) {
            stringBuffer.append(" ");
        }
        if (!TextUtils.isEmpty(previewMessageAttachment.getHousearea())) {
            stringBuffer.append(previewMessageAttachment.getHousearea() + "m²");
        }
        if (!TextUtils.isEmpty(previewMessageAttachment.getBuildname())) {
            stringBuffer.append(" " + previewMessageAttachment.getBuildname());
        }
        mTvHouseDetails.setText(stringBuffer);
        // Only an houseuseage of exactly "3" hides the type tag; any other value, null included,
        // shows it.
        if ("3".equals(previewMessageAttachment.getHouseuseage())) {
            mTvTypeFlag.setVisibility(View.GONE);
        } else {
            mTvTypeFlag.setVisibility(View.VISIBLE);
        }
        mTvHousePrice.setText(previewMessageAttachment.getHouseprice());
        mTvHouseUnit.setText(previewMessageAttachment.getHousepriceunit());
        String title = previewMessageAttachment.getTitle();
        // The first tag found, checked in the order 出售, 整租, 合租, is stripped from the title and
        // shown in the tag view. With no tag, the tag view keeps its earlier text. With an empty
        // title, neither view is updated.
        if (!TextUtils.isEmpty(title)) {
            if (title.contains("[出售]")) {
                mTvHouseTitle.setText(title.replace("[出售]", ""));
                mTvTypeFlag.setText("出售");
            } else if (title.contains("[整租]")) {
                mTvHouseTitle.setText(title.replace("[整租]", ""));
                mTvTypeFlag.setText("整租");
            } else if (title.contains("[合租]")) {
                mTvHouseTitle.setText(title.replace("[合租]", ""));
                mTvTypeFlag.setText("合租");
            } else {
                mTvHouseTitle.setText(title);
            }
        }
        // The photo URL goes through the CustomImageSizeModelFutureStudio wrapper, and
        // R.drawable.empty is shown while it loads.
        Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(previewMessageAttachment.getPhoto())).placeholder(R.drawable.empty)
                .into(mImgHousePhoto);
        // Re-registered on every bind, which is harmless because each call replaces the previous
        // listener.
        mTvSendMessage.setOnClickListener(this);
    }

    /**
     * Runs only when a remote extension exists. CASE_TYPE and CASE_ID go through toString, so a
     * missing key throws NullPointerException. RE_SOURCE goes through String.valueOf, so a missing
     * key becomes "null".
     */
    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (message.getRemoteExtension() != null) {
            map = new HashMap(message.getRemoteExtension());
            HouseDetailsActivity.imJumpToHouseDetail(
                    context,
                    map.get("CASE_TYPE").toString(),
                    map.get("CASE_ID").toString(),
                    String.valueOf(map.get("RE_SOURCE")));
        }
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
     * Returns true without doing anything else, so long presses on this item trigger no action of
     * this class.
     */
    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_send_message:
                // Copies the preview's house fields onto a new HouseMessageAttachment of type 14,
                // so the sent message carries the same photo, title, price and layout data.
                HouseMessageAttachment customStringAttachment = new HouseMessageAttachment(14);
                customStringAttachment.setPhoto(previewMessageAttachment.getPhoto());
                customStringAttachment.setContent(previewMessageAttachment.getContent());
                customStringAttachment.setTitle(previewMessageAttachment.getTitle());

                customStringAttachment.setHouseroom(previewMessageAttachment.getHouseroom());
                customStringAttachment.setHouseting(previewMessageAttachment.getHouseting());
                customStringAttachment.setHousearea(previewMessageAttachment.getHousearea());
                customStringAttachment.setHousereg(previewMessageAttachment.getHousereg());
                customStringAttachment.setBuildname(previewMessageAttachment.getBuildname());
                customStringAttachment.setHouseprice(previewMessageAttachment.getHouseprice());
                customStringAttachment.setHousepriceunit(previewMessageAttachment.getHousepriceunit());
                customStringAttachment.setHouseFloor(previewMessageAttachment.getHouseFloor());
                customStringAttachment.setHouseFloors(previewMessageAttachment.getHouseFloors());
                customStringAttachment.setHouseUseage(previewMessageAttachment.getHouseuseage());

                // The message always goes to a P2P session with the same id as the preview
                // message.
                IMMessage mMessage = MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.P2P, customStringAttachment);
                // The remote extension and push payload are reused, so the sent message keeps the
                // CASE_TYPE and CASE_ID keys.
                mMessage.setRemoteExtension(message.getRemoteExtension());
                mMessage.setPushPayload(message.getPushPayload());
                // Passing false sends the message fresh rather than as a resend.
                NIMClient.getService(MsgService.class).sendMessage(mMessage, false);
                // Because the message is broadcast under this action with a "message" extra, a
                // receiver can add it to the chat list.
                MyApplication.getContext().sendBroadcast(
                        new Intent(
                                "com.taldetor.zdzf.MessageRefreshAction")
                                .putExtra("message", mMessage)
                );
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
