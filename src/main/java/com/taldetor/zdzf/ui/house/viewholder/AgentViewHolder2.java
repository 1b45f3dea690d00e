/*
 * Holds nine public view references bound from a layout. The constructor hands itself and rootView
 * to ButterKnife, which fills each @BindView field by its resource id.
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

public class AgentViewHolder2 {

    @BindView(R.id.agent_head)
    public ImageView mImgAgentHeader;

    @BindView(R.id.agent_name)
    public TextView mTvAgentName;

    @BindView(R.id.agent_grade)
    public RatingBar mRbAgentGrade;

    /**
     * mBtnCall is declared as a LinearLayout, so the view at ll_call must be one, or the cast
     * during binding fails.
     */
    @BindView(R.id.ll_call)
    public LinearLayout mBtnCall;

    @BindView(R.id.linear_find_house)
    public LinearLayout mLinearFindHouse;

    @BindView(R.id.imag_integrity)
    public ImageView imagIntegrity;

    @BindView(R.id.image_month_pay)
    public ImageView mImageMonthPay;

    @BindView(R.id.textView3)
    public TextView mTextView;

    @BindView(R.id.tv_property_name)
    public TextView mTvPrppertyName;


    public AgentViewHolder2(View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
