/*
 * Wraps a view and exposes six of its children as public fields: an image, three text views and
 * two buttons. The constructor binds them at once through ButterKnife.bind, so the passed view
 * must contain all six ids.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class ExpertInfoViewHolder {

    @BindView(R.id.head_expert)
    public ImageView mImgExpertHeader;
    @BindView(R.id.expert_describe)
    public TextView mTvExpertDescribe;
    @BindView(R.id.name_expert)
    public TextView mTvExpertName;
    @BindView(R.id.phone_expert)
    public TextView mTvExpertPhone;
    @BindView(R.id.expert_call_hide)
    public Button mBtnExpertCallHide;
    @BindView(R.id.expert_call)
    public Button mBtnExpertCall;

    public ExpertInfoViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
