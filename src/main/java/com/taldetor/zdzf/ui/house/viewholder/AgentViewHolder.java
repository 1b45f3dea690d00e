/*
 * Holds seven public view references taken from a layout. The constructor has ButterKnife fill
 * each @BindView field from rootView by resource id, so every field is set once construction
 * returns.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

/**
 * @description : The class for agent view holder
 */

public class AgentViewHolder {

    @BindView(R.id.agent_head)
    public ImageView mImgAgentHeader;

    @BindView(R.id.agent_name)
    public TextView mTvAgentName;

    @BindView(R.id.agent_grade)
    public RatingBar mRbAgentGrade;

    @BindView(R.id.rl_collect)
    public RelativeLayout mRlCollect;

    @BindView(R.id.call_hide)
    public Button mBtnCallHide;

    @BindView(R.id.call)
    public ImageButton mImgBtnCall;

    @BindView(R.id.collect)
    public ImageView mImgCollect;


    /**
     * rootView must contain every bound id, because each binding is required and a missing one
     * fails during construction.
     */
    public AgentViewHolder(View rootView) {
        ButterKnife.bind(this, rootView);
    }
}
