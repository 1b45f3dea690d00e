/*
 * Holds seven public view references bound from a layout. The constructor passes itself and
 * rootView to ButterKnife, which fills each @BindView field by resource id.
 */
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

    @BindView(R.id.agent_head)
    public ImageView mImgAgentHeader;

    @BindView(R.id.agent_name)
    public TextView mTvAgentName;

    @BindView(R.id.agent_grade)
    public RatingBar mRbAgentGrade;

    @BindView(R.id.ll_call)
    public LinearLayout mBtnCall;

    @BindView(R.id.linear_look_house)
    public LinearLayout mLinearLookHouse;

    @BindView(R.id.imag_integrity)
    public ImageView imagIntegrity;

    @BindView(R.id.image_month_pay)
    public ImageView mImageMonthPay;


    /**
     * Every binding is required, so rootView must contain all seven ids with compatible view
     * types, or construction fails.
     */
    public AgentViewHolderForNewhouseDetail(View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
