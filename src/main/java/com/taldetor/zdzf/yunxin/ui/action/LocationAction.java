/*
 * Chat input action: a tap opens LocationOriginActivity for a result, and that result's extras are
 * copied into a LocationAttchment sent as a custom message in the current session. A cancelled or
 * empty result sends nothing.
 */
package com.taldetor.zdzf.yunxin.ui.action;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.yunxin.ui.activity.LocationOriginActivity;
import com.taldetor.zdzf.yunxin.ui.extension.LocationAttchment;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Sends a place: opens the map (LocationOriginActivity) for the user to pick it, and sends what comes
 * back (the place's name, address, coordinates and the map's picture) as a location card.
 */
public class LocationAction extends BaseAction {

    private static final int PICK_LOCATION = 1;

    public LocationAction() {
        super(R.drawable.message_plus_location_selector, R.string.input_panel_location);
    }

    @Override
    public void onClick() {
        // The result arrives in onActivityResult below.
        getActivity().startActivityForResult(new Intent(getActivity(), LocationOriginActivity.class), makeRequestCode(PICK_LOCATION));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        LocationAttchment attachment = new LocationAttchment();
        String path = data.getStringExtra(LocationOriginActivity.EXTRA_PICTURE);
        if (!TextUtils.isEmpty(path)) {
            // The picture path is set only when present, so a missing one leaves the attachment's
            // own value.
            attachment.setPath(path);
        }
        attachment.setAddTitle(data.getStringExtra(LocationOriginActivity.EXTRA_TITLE));
        attachment.setSubTilte(data.getStringExtra(LocationOriginActivity.EXTRA_ADDRESS));
        attachment.setLatitude(data.getDoubleExtra(LocationOriginActivity.EXTRA_LATITUDE, 0));
        // Missing coordinates read as 0.
        attachment.setLongitude(data.getDoubleExtra(LocationOriginActivity.EXTRA_LONGITUDE, 0));
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), attachment);
        // Sent through the session container's proxy, to this chat's account and session type.
        getContainer().proxy.sendMessage(message);
    }
}
