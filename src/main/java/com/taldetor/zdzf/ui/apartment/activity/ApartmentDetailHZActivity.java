/*
 * Shows a shared-rent apartment through the base page's flow, adding its own facts and its room
 * list. The rent type "2" and the room-choosing booking are fixed in the constructor. The loading
 * check is the separate ApartmentDetailHZLoadingShower, which reads the same infoModel as the base
 * lambda.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.ApartmentDetailModel;
import com.taldetor.zdzf.ui.apartment.adapter.UokoJointHezuRoomAdapter;
import com.taldetor.zdzf.ui.apartment.viewholder.UokoJointHezuViewHolder;
import com.taldetor.zdzf.ui.house.widget.LoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * A shared-rent (合租) apartment's page: its photos, facts, rooms (each with its own photos), tags,
 * description, facilities and place on the map; collect it, share it, call about it, book a visit
 * to one of its rooms or see the booking made. Opened with {@link #getCallToApartmentHZDetail}.
 * Holds the top-level class ApartmentDetailHZLoadingShower, so it writes no anonymous classes.
 */
public class ApartmentDetailHZActivity extends ApartmentDetailBaseActivity {

    /** 合租 */
    static final String RENT_TYPE = "2";

    // Views bound by ApartmentDetailHZActivity$$ViewBinder besides the ones both pages have.
    ImageView show720;
    ImageView finger;
    ListView mRoomListview;
    LoadingView mLoading;

    public ApartmentDetailHZActivity() {
        // The true flag makes the booking form ask for one of the apartment's rooms.
        super(RENT_TYPE, R.layout.activity_apartment_detail_hz, true);
    }

    /**
     * The room id chooses a room in advance in the booking form and is also passed to the room
     * list's adapter. Any of the three ids may be null.
     */
    public static Intent getCallToApartmentHZDetail(Context context, String apartmentUuid, String roomUuid, String subscribeId) {
        Intent intent = new Intent(context, ApartmentDetailHZActivity.class);
        intent.putExtra(INTENT_PARAM_APARTMENT_UUID, apartmentUuid);
        intent.putExtra(INTENT_PARAM_ROOM_UUID, roomUuid);
        intent.putExtra(INTENT_PARAM_SUBSCRIBE_ID, subscribeId);
        return intent;
    }

    @Override
    void initViews() {
        // Both views are hidden before the details are asked for, and nothing on this page shows
        // them again.
        show720.setVisibility(View.GONE);
        finger.setVisibility(View.GONE);
    }

    @Override
    Runnable loadingViewShower() {
        // This replaces the base lambda with a named runnable that makes the same check on
        // infoModel.
        return new ApartmentDetailHZLoadingShower(this);
    }

    @Override
    LoadingView loadingView() {
        return mLoading;
    }

    @Override
    void setApartmentFacts(ApartmentDetailModel d) {
        // A new holder is made over the shared info layout on each fill, so a reload writes over
        // the values shown before.
        UokoJointHezuViewHolder holder = new UokoJointHezuViewHolder(mApartmentInfo);
        holder.setRentType(d.getRentType());
        holder.setTitle(d.getHftRegName(), d.getHftBuildName(), d.getBedRoomNum(), d.getLivingRoomNum(), d.getToiletNum());
        holder.setHouseType(d.getBedRoomNum(), d.getLivingRoomNum(), d.getToiletNum());
        // An area of "35" is shown as "35㎡", and an empty area leaves the text empty.
        holder.setHouseArea(TextUtils.isEmpty(d.getRentRoomArea()) ? "" : d.getRentRoomArea() + "㎡");
        holder.setFloors(d.getHouseFloor(), d.getTotalFloor());
        holder.setAddress(join(d.getHftRegName(), d.getHftSectionName(), d.getStreet()));
        // A null room list becomes an empty one, so the adapter always gets a list.
        List<ApartmentDetailModel.ApartmentRoomListBean> rooms = d.getApartmentRoomList() == null
                ? new ArrayList<ApartmentDetailModel.ApartmentRoomListBean>() : d.getApartmentRoomList();
        mRoomListview.setAdapter(new UokoJointHezuRoomAdapter(this, rooms, roomUuid));
    }
}
