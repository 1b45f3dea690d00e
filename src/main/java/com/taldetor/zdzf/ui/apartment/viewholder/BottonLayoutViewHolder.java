/*
 * Holds the bottom-bar views and binds them from the given root view in the constructor; the
 * collect and call views must exist, while text_solehouse may be absent.
 */
package com.taldetor.zdzf.ui.apartment.viewholder;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

/**
 * 楼盘详情收藏 预判底部布局
 */

public class BottonLayoutViewHolder {

    @BindView(R.id.text_shoucang)
    public TextView mTextcollect;

    @Nullable
    @BindView(R.id.text_solehouse)
    public TextView mTextSubscribee;

    @BindView(R.id.ll_call)
    public LinearLayout mLlCall;

    public BottonLayoutViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
