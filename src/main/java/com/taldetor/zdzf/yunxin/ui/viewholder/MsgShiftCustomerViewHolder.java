/*
 * Renders a handed-over customer card from the message's extension map. On the first bind it
 * copies the remote extension into the local one and persists the message. It then converts the
 * map to JSON and parses that into `PropertyShiftImModel`. From the model it fills the building
 * name, a room, area and usage line, a request sentence chosen by case type, and a budget line
 * whose amount is coloured.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.PropertyShiftImModel;
import com.taldetor.zdzf.util.NumberUtil;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Map;

/**
 * 转交客户卡片
 */
@NBSInstrumented
public class MsgShiftCustomerViewHolder extends MsgViewHolderBase {

    private TextView mTvTitle;
    private TextView mTvDesc;
    private TextView mTvRoom;
    private TextView mTvMoney;

    @Override
    protected int getContentResId() {
        return R.layout.layout_turn_custoemr_view_holder;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
        mTvRoom = (TextView) findViewById(R.id.tv_room);
        mTvMoney = (TextView) findViewById(R.id.tv_money);
    }

    @Override
    protected void bindContentView() {
        Gson gson = new GsonBuilder().create();
        String data;
        // With no local extension yet, the remote one is copied and the message is updated in
        // storage, so later binds read the local copy. If both are null, `toJson` yields `"null"`,
        // `fromJson` returns null, and nothing is filled in.
        if (message.getLocalExtension() == null) {
            message.setLocalExtension(message.getRemoteExtension());
            NIMClient.getService(MsgService.class).updateIMMessage(message);
        }
        Map<String, Object> map = message.getLocalExtension();
        // Round-tripping the loose map through JSON turns it into the typed model.
        data = !(gson instanceof Gson) ? gson.toJson(map) : NBSGsonInstrumentation.toJson
                ((Gson) gson, map);
        PropertyShiftImModel model = !(gson instanceof Gson) ? gson.fromJson(data,
                PropertyShiftImModel.class) : NBSGsonInstrumentation.fromJson
                ((Gson) gson, data, PropertyShiftImModel.class);
        if (model != null) {
            mTvTitle.setText(model.getHouseBuildName());
            StringBuilder stringBuilder = new StringBuilder();
            // Non-empty parts are joined with a trailing space each, and empty ones are skipped.
            // For example, room and area present with usage empty yields "<room> <area> ", ending
            // in a space.
            if (!TextUtils.isEmpty(model.getHouseRoom())) {
                stringBuilder.append(NumberUtil.formatData(model.getHouseRoom())).append(" ");
            }
            if (!TextUtils.isEmpty(model.getHouseArea())) {
                stringBuilder.append(NumberUtil.formatData(model.getHouseArea())).append(" ");
            }
            if (!TextUtils.isEmpty(model.getHouseUseage())) {
                stringBuilder.append(model.getHouseUseage());
            }
            mTvRoom.setText(stringBuilder.toString());
            // `String.valueOf` lets the case type be matched against string labels. A value of 3
            // means a buy request and 4 means a rent request; any other value leaves the
            // description text as it was.
            switch (String.valueOf(model.getCaseType())) {
                case "3"://买房需求
                    mTvDesc.setText("您好，我想买房，请尽快与我联系！");
                    break;
                case "4"://租房需求
                    mTvDesc.setText("您好，我想租房，请尽快与我联系！");
                    break;
                default:
                    break;

            }
            if (!TextUtils.isEmpty(model.getHousePrice())) {
                String formatMoney = String.format("预算为%s", model.getHousePrice());
                SpannableString moneyStr = new SpannableString(formatMoney);
                // The span starts at 3, the length of the "预算为" prefix, so only the amount is
                // coloured. For example, a price of "200万" colours indices 3 to 7 of "预算为200万".
                moneyStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,R
                        .color.color_f25542)),3,
                        moneyStr.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvMoney.setText(moneyStr);
            } else {
                // The money text is cleared when there is no price, so a reused view shows no
                // earlier amount.
                mTvMoney.setText("");
            }
        }
    }

    /**
     * Returning false turns off the content bubble for this card.
     */
    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }
}
