/*
 * Holds the seven TextViews of a house detail description section, looked up once by id when
 * constructed; the layout passed in must contain all seven ids, or binding fails.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class HouseDetailHezuDesc1ViewHolder {

    @BindView(R.id.tv_decoration)
    public TextView mTvDecoration;
    @BindView(R.id.tv_floor)
    public TextView mTvFloor;
    @BindView(R.id.tv_orientation)
    public TextView mTvOrientation;
    @BindView(R.id.tv_pay_type)
    public TextView mTvPayType;
    @BindView(R.id.tv_cash_pledge)
    public TextView mTvCashPledge;
    @BindView(R.id.tv_room_type)
    public TextView mTvRoomType;
    @BindView(R.id.tv_sex)
    public TextView mTvSex;

    public HouseDetailHezuDesc1ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
