/*
 * Shows a whole-rent apartment through the base page's flow. It adds the facts block and the
 * monthly rent. The rent type "1" and the no-room booking are fixed in the constructor.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.ApartmentDetailModel;
import com.taldetor.zdzf.ui.apartment.viewholder.ApartmentDetailViewHolder;
import com.taldetor.zdzf.ui.house.widget.LoadingView;

/**
 * A whole-rent (整租) apartment's page: its photos, facts, rent, tags, description, facilities and
 * place on the map; collect it, share it, call about it, book a visit or see the booking made.
 * Opened with {@link #getCallToApartmentDetail}.
 */
public class ApartmentDetailZZActivity extends ApartmentDetailBaseActivity {

    /** 整租 */
    static final String RENT_TYPE = "1";

    // Views bound by ApartmentDetailZZActivity$$ViewBinder besides the ones both pages have.
    TextView mTextHousePrice;
    LoadingView mLoadingView;

    public ApartmentDetailZZActivity() {
        // false means the booking form shows no room choice. A room id is still sent with a
        // booking when the page was opened with one.
        super(RENT_TYPE, R.layout.activity_apartment_detail_zz, false);
    }

    public static Intent getCallToApartmentDetail(Context context, String apartmentUuid, String roomUuid, String subscribeId) {
        Intent intent = new Intent(context, ApartmentDetailZZActivity.class);
        intent.putExtra(INTENT_PARAM_APARTMENT_UUID, apartmentUuid);
        intent.putExtra(INTENT_PARAM_ROOM_UUID, roomUuid);
        intent.putExtra(INTENT_PARAM_SUBSCRIBE_ID, subscribeId);
        return intent;
    }

    @Override
    LoadingView loadingView() {
        return mLoadingView;
    }

    @Override
    void setApartmentFacts(ApartmentDetailModel d) {
        ApartmentDetailViewHolder holder = new ApartmentDetailViewHolder(mApartmentInfo);
        holder.setRentType(d.getRentType());
        // This holder's setTitle takes one more argument than the shared-rent holder's, and null
        // is passed for it.
        holder.setTitle(d.getHftRegName(), d.getHftBuildName(), d.getBedRoomNum(), d.getLivingRoomNum(), d.getToiletNum(), null);
        holder.setHouseType(d.getBedRoomNum(), d.getLivingRoomNum(), d.getToiletNum());
        holder.setHouseArea(TextUtils.isEmpty(d.getRentRoomArea()) ? "" : d.getRentRoomArea() + "㎡");
        holder.setFloors(d.getHouseFloor(), d.getTotalFloor());
        holder.setAddress(join(d.getHftRegName(), d.getHftSectionName(), d.getStreet()));
        // A rent of "2500" shows as "2500元/月". An empty rent leaves the price text empty.
        mTextHousePrice.setText(TextUtils.isEmpty(d.getMonthRent()) ? "" : d.getMonthRent() + "元/月");
    }
}
