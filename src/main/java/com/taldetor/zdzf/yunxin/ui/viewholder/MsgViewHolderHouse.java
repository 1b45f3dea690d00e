/*
 * Shows a house card in a chat message. Its views are looked up once, then filled from the
 * message's HouseMessageAttachment. A tap opens house details using keys from the message's remote
 * extension. Rendering reads only the attachment and navigation reads only the extension, so a
 * message needs both to show data and to open details.
 */
package com.taldetor.zdzf.yunxin.ui.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.yunxin.ui.extension.HouseMessageAttachment;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderHouse extends MsgViewHolderBase {

    private ImageView houseImageView;
    private TextView houseTitle;
    private TextView houseRoom;
    private TextView houseTing;
    private TextView houseArea;
    private TextView houseReg;
    private TextView buildName;
    private TextView housePrice;
    private TextView housePriceUnit;
    /**
     * Copy of the tapped message's remote extension, written on each tap in onItemClick. It is
     * raw-typed, so its values come out as Object and are turned into strings there.
     */
    Map map;
    @Override
    protected int getContentResId() {
        return R.layout.houseviewholder;
    }

    @Override
    protected void inflateContentView() {
        houseImageView = (ImageView) findViewById(R.id.house_photo);
        houseTitle = (TextView) findViewById(R.id.house_item_title);
        houseRoom = (TextView) findViewById(R.id.house_item_room);
        houseTing = (TextView) findViewById(R.id.house_item_ting);
        houseArea = (TextView) findViewById(R.id.house_item_area);
        houseReg = (TextView) findViewById(R.id.house_item_reg);
        housePrice = (TextView) findViewById(R.id.house_item_price);
        housePriceUnit = (TextView) findViewById(R.id.house_item_price_unit);
        buildName = (TextView) findViewById(R.id.house_item_building_names);
    }

    @Override
    protected void bindContentView() {
        // The cast assumes this holder is bound to messages whose attachment is a
        // HouseMessageAttachment. A null attachment leaves every view as it was.
        HouseMessageAttachment attachment = (HouseMessageAttachment) message.getAttachment();
        if (attachment != null) {
            houseTitle.setText(attachment.getTitle());
            houseRoom.setText(attachment.getHouseroom());
            houseTing.setText(attachment.getHouseting());
            houseArea.setText(attachment.getHousearea());
            houseReg.setText(attachment.getHousereg());
            housePrice.setText(attachment.getHouseprice());
            housePriceUnit.setText(attachment.getHousepriceunit());
            buildName.setText(attachment.getBuildname());
            // The photo address is wrapped in CustomImageSizeModelFutureStudio rather than passed
            // as a plain string. The empty drawable shows until Glide finishes loading.
            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(attachment.getPhoto()))
                    .placeholder(R.drawable.empty)
                    .into(houseImageView);
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (message.getRemoteExtension() != null) {
            map = new HashMap<>(message.getRemoteExtension());
            // CASE_TYPE and CASE_ID must be present because toString is called on them. RE_SOURCE
            // goes through String.valueOf, so a missing value is passed as the text "null".
            HouseDetailsActivity.imJumpToHouseDetail(context, map.get("CASE_TYPE").toString(), map.get("CASE_ID").toString(),String.valueOf(map.get("RE_SOURCE")),false);
        }
    }
}
