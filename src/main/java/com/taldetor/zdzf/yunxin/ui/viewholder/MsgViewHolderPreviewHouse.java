/*
 * Shows a house preview card in a chat, centred with no avatar or bubble, filled from the
 * message's HousePreviewMessageAttachment. bindContentView stores that attachment in a field that
 * setTags and the send handler read later, so both rely on a bind having happened first. Pressing
 * send copies part of the preview into a new HouseMessageAttachment, sends it to the same P2P
 * session with the original's remote extension and push payload, and broadcasts it. Tapping the
 * card opens house details from remote extension keys.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

@Deprecated
@NBSInstrumented
public class MsgViewHolderPreviewHouse extends MsgViewHolderBase implements View.OnClickListener {

    private ImageView houseImageView;
    private TextView houseTitle;
    private TextView houseArea;
    private TextView housePrice;
    private TextView housePriceUnit;
    private TextView unitPrice;
    private TextView houseOrientation;
    private TextView buildName;
    private Map map;
    private TextView sendMessage;
    /**
     * Attachment of the last bound message. It is set in bindContentView and read by setTags and
     * onClick, so send uses whichever message this holder last showed.
     */
    private HousePreviewMessageAttachment previewMessageAttachment;
    private String case_type;
    private String case_id;
    private LinearLayout tageLayout;
    private TextView houseItemTag1;
    private TextView houseItemTag2;
    private TextView houseItemTag3;
    private TextView houseItemTag4;

    private TextView mTvHouseType;


    @Override
    protected int getContentResId() {
        return R.layout.houseviewholder_preview;
    }

    @Override
    protected void inflateContentView() {
        houseImageView = (ImageView) findViewById(R.id.house_photo);
        houseTitle = (TextView) findViewById(R.id.house_item_title);
        mTvHouseType = (TextView) findViewById(R.id.tv_house_type);
        houseArea = (TextView) findViewById(R.id.house_item_area);
        housePrice = (TextView) findViewById(R.id.house_item_price);
        housePriceUnit = (TextView) findViewById(R.id.house_item_price_unit);
        unitPrice = (TextView) findViewById(R.id.unit_price);
        houseOrientation = (TextView) findViewById(R.id.house_item_orientation);
        buildName = (TextView) findViewById(R.id.house_item_building_names);
        sendMessage = (TextView) findViewById(R.id.send_message);
        tageLayout = (LinearLayout) findViewById(R.id.linear_tag);
        houseItemTag1 = (TextView) findViewById(R.id.house_item_tag1);
        houseItemTag2 = (TextView) findViewById(R.id.house_item_tag2);
        houseItemTag3 = (TextView) findViewById(R.id.house_item_tag3);
        houseItemTag4 = (TextView) findViewById(R.id.house_item_tag4);
    }

    @Override
    protected void bindContentView() {
        previewMessageAttachment = (HousePreviewMessageAttachment) message.getAttachment();
        if (previewMessageAttachment != null) {
            // Missing room or hall counts fall back to "-", so room "3" with no ting shows "3室-厅".
            String room = "-";
            String ting = "-";
            if (!TextUtils.isEmpty(previewMessageAttachment.getHouseroom())) {
                room = previewMessageAttachment.getHouseroom();
            }
            if (!TextUtils.isEmpty(previewMessageAttachment.getHouseting())) {
                ting = previewMessageAttachment.getHouseting();
            }

            mTvHouseType.setText(room + "室" + ting + "厅");
            // A usage value of "3" hides the room and hall line. Any other value, including null,
            // shows it.
            if ("3".equals(previewMessageAttachment.getHouseuseage())) {
                mTvHouseType.setVisibility(View.GONE);
            } else {
                mTvHouseType.setVisibility(View.VISIBLE);
            }

            houseArea.setText(previewMessageAttachment.getHousearea());
            housePrice.setText(previewMessageAttachment.getHouseprice());
            housePriceUnit.setText(previewMessageAttachment.getHousepriceunit());
            buildName.setText(previewMessageAttachment.getBuildname());
            houseOrientation.setText(previewMessageAttachment.getHouseOrientation());
            houseTitle.setText(previewMessageAttachment.getTitle());
            // Both branches set visibility explicitly, so a view showing a price for one message
            // is hidden for a message without one.
            if (!TextUtils.isEmpty(previewMessageAttachment.getHouseunitprice())) {
                unitPrice.setVisibility(View.VISIBLE);
                unitPrice.setText(previewMessageAttachment.getHouseunitprice());
            } else {
                unitPrice.setVisibility(View.GONE);
            }

            // The tag row is hidden when there is no tag text. setTags checks for empty text again
            // itself.
            if (!TextUtils.isEmpty(previewMessageAttachment.getHouseTagDesc())) {
                tageLayout.setVisibility(View.VISIBLE);
                setTags();
            } else {
                tageLayout.setVisibility(View.GONE);
            }

            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(previewMessageAttachment.getPhoto()))
                    .placeholder(R.drawable.empty)
                    .into(houseImageView);
            // The listener is this holder, so onClick reads the attachment field set just above.
            sendMessage.setOnClickListener(this);
        }
    }

    /**
     * Hides all four tag views, then fills them in order from the bar-separated tag text, at most
     * four. For example, "a||b|c|d|e" splits into a, empty, b, c, d, e, so slot one shows a, slot
     * two stays hidden, slots three and four show b and c, and d and e are dropped.
     */
    private void setTags() {
        TextView[] houseItemTags = new TextView[]{houseItemTag1, houseItemTag2, houseItemTag3, houseItemTag4};
        for (int i = 0; i < houseItemTags.length; i++) {
            houseItemTags[i].setVisibility(View.GONE);
        }
        String houseTags = previewMessageAttachment.getHouseTagDesc();
        if (!TextUtils.isEmpty(houseTags)) {
            // The bar is escaped because split takes a regular expression. Trailing empty pieces
            // are dropped by split.
            String[] tags = houseTags.split("\\|");
            for (int i = 0; i < tags.length && i < houseItemTags.length; i++) {
                if (!TextUtils.isEmpty(tags[i])) {
                    houseItemTags[i].setText(tags[i]);
                    houseItemTags[i].setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (message.getRemoteExtension() != null) {
            map = new HashMap<>(message.getRemoteExtension());
            // CASE_TYPE, CASE_ID and RE_SOURCE must all be present, since toString is called on
            // each. This uses the four-argument form of imJumpToHouseDetail.
            HouseDetailsActivity.imJumpToHouseDetail(context, map.get("CASE_TYPE").toString(), map.get("CASE_ID").toString(), map.get("RE_SOURCE").toString());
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

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    public void onClick(View view) {
        // The enter and exit trace calls wrap the switch, so each click is reported before and
        // after it is handled.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.send_message:
                // Only photo, title, room, hall, area, reg, building name, price and price unit
                // are copied. The preview's orientation, unit price, usage and tags are not
                // carried into the sent card.
                HouseMessageAttachment attachment = new HouseMessageAttachment(14);
                attachment.setPhoto(previewMessageAttachment.getPhoto());
                attachment.setTitle(previewMessageAttachment.getTitle());
                attachment.setHouseroom(previewMessageAttachment.getHouseroom());
                attachment.setHouseting(previewMessageAttachment.getHouseting());
                attachment.setHousearea(previewMessageAttachment.getHousearea());
                attachment.setHousereg(previewMessageAttachment.getHousereg());
                attachment.setBuildname(previewMessageAttachment.getBuildname());
                attachment.setHouseprice(previewMessageAttachment.getHouseprice());
                attachment.setHousepriceunit(previewMessageAttachment.getHousepriceunit());
                // Goes to the current message's session id as a P2P chat, reusing its remote
                // extension so the sent card carries the same navigation keys.
                IMMessage messageSend = MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.P2P, attachment);
                messageSend.setRemoteExtension(message.getRemoteExtension());
                messageSend.setPushPayload(message.getPushPayload());
                // After the message is handed to MsgService, it is broadcast under the
                // com.taldetor.zdzf.MessageRefreshAction action with the extra "message".
                NIMClient.getService(MsgService.class).sendMessage(messageSend, false);
                //发送消息后刷新列表
                MyApplication.getContext().sendBroadcast(new Intent("com.taldetor.zdzf.MessageRefreshAction").putExtra("message", messageSend));
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
