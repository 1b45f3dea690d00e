/*
 * Renders a handed-over property listing card from the message's extension map. As with the
 * customer card, the first bind copies the remote extension to the local one and persists the
 * message. The map is then round-tripped through JSON into `PropertyShiftImModel`. The card shows
 * a thumbnail, a one-line title of property name, area and price, and a request sentence chosen by
 * case type.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.PropertyShiftImModel;
import com.taldetor.zdzf.util.NumberUtil;
import com.taldetor.zdzf.util.PropertyCheckBuildUtils;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Map;

/**
 * 转交房源卡片
 */
@NBSInstrumented
public class MsgShiftHouseViewHolder extends MsgViewHolderBase {


    private ImageView mImageThumb;
    private TextView mTvTitle;
    private TextView mTvDesc;

    @Override
    protected int getContentResId() {
        return R.layout.layout_turn_house_view_holder;
    }

    @Override
    protected void inflateContentView() {
        mImageThumb = (ImageView) findViewById(R.id.img_thumb);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
    }

    @Override
    protected void bindContentView() {
        Gson gson = new GsonBuilder().create();
        String data;
        // Copying and persisting here means later binds read the local extension. When both
        // extensions are null, the parsed model is null and no views are touched.
        if (message.getLocalExtension() == null) {
            message.setLocalExtension(message.getRemoteExtension());
            NIMClient.getService(MsgService.class).updateIMMessage(message);
        }
        Map<String, Object> map = message.getLocalExtension();
        data = !(gson instanceof Gson) ? gson.toJson(map) : NBSGsonInstrumentation.toJson
                ((Gson) gson, map);
        PropertyShiftImModel model = !(gson instanceof Gson) ? gson.fromJson(data,
                PropertyShiftImModel.class) : NBSGsonInstrumentation.fromJson
                ((Gson) gson, data, PropertyShiftImModel.class);
        if (model != null) {
            // The thumbnail URL is wrapped in `CustomImageSizeModelFutureStudio` before Glide
            // loads it. The empty drawable is shown until the image arrives.
            Glide.with(MyApplication.getContext()).load(
                    new CustomImageSizeModelFutureStudio(model.getThumbPhoto())).placeholder(R
                    .drawable.empty).into(mImageThumb);
            final String formatStr = "%s %s %s";
            // The property name is built from roof, unit, floor, house number and the core info
            // type given as a string. It is then followed by the formatted area and the formatted
            // price, with single spaces between the three parts.
            String title = String.format(formatStr, PropertyCheckBuildUtils
                            .getPropertyBuildName(model.getHouseRoof(), model.getHouseUnit(),
                                    model.getHouseFloor(), model.getHouseNum(), String.valueOf
                                            (model.getCoreInfoType())),
                    NumberUtil.formatData(model.getHouseArea()), NumberUtil.formatData(model
                            .getHousePrice()));
            mTvTitle.setText(title);
            // Case type 1 means a sale request and 2 means a rental request, unlike 3 and 4 on the
            // customer card; any other value leaves the description unchanged.
            switch (String.valueOf(model.getCaseType())) {
                case "1"://出售需求
                    mTvDesc.setText("您好，我准备出售这套房子，请尽快与我联系！");
                    break;
                case "2"://出租需求
                    mTvDesc.setText("您好，我准备出租这套房子，请尽快与我联系！");
                    break;
                default:
                    break;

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
