package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

/**
 * Holds the text views of the first description block for a lease house detail, bound in the
 * constructor.
 */
public class HouseDetailLeaseDesc1ViewHolder {

    @BindView(R.ViewIds.tv_decoration)
    public TextView mTvDecoration;
    @BindView(R.ViewIds.tv_floor)
    public TextView mTvFloor;
    @BindView(R.ViewIds.tv_house_year)
    public TextView mTvHouseYear;
    @BindView(R.ViewIds.tv_orientation)
    public TextView mTvOrientation;
    @BindView(R.ViewIds.tv_pay_type)
    public TextView mTvPayType;
    @BindView(R.ViewIds.tv_cash_pledge)
    public TextView mTvCashPledge;
    @BindView(R.ViewIds.tv_build_name)
    public TextView mTvBuildName;

    public HouseDetailLeaseDesc1ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
