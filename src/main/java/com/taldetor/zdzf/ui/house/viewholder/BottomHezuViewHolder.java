/*
 * Holds an image, a text and a layout view found by id in the given view. The constructor fills
 * them through ButterKnife.bind, so they are set once construction returns.
 */
package com.taldetor.zdzf.ui.house.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class BottomHezuViewHolder {

    @BindView(R.id.img_agent_head)
    public ImageView mImgAgentHead;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.linear_call)
    public LinearLayout mLinearLayout;

    public BottomHezuViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
