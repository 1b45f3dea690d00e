package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

/**
 * @description : The class for agent view holder
 */

public class AgentViewHolderForNewhouseDetail {

    @BindView(R.ViewIds.agent_head)
    public ImageView mImgAgentHeader;

    @BindView(R.ViewIds.agent_name)
    public TextView mTvAgentName;

    @BindView(R.ViewIds.agent_grade)
    public RatingBar mRbAgentGrade;

    @BindView(R.ViewIds.ll_call)
    public LinearLayout mBtnCall;

    @BindView(R.ViewIds.linear_look_house)
    public LinearLayout mLinearLookHouse;

    @BindView(R.ViewIds.imag_integrity)
    public ImageView imagIntegrity;

    @BindView(R.ViewIds.image_month_pay)
    public ImageView mImageMonthPay;


    /**
     * Binding needs every bound id, including linear_look_house, to exist in rootView.
     */
    public AgentViewHolderForNewhouseDetail(View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
