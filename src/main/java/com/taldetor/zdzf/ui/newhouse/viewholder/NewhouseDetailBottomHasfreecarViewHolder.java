/*
 * Holds the bottom bar views of a house detail page with a counselor row, bound from the given
 * view by ButterKnife in the constructor.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

/**
 * 新房详情(有专属顾问)
 */
public class NewhouseDetailBottomHasfreecarViewHolder {

    @BindView(R.id.text_collect)
    public TextView mTextCollect;//收藏

    @BindView(R.id.imag_freecar)
    public ImageView mImageFreecar;//免费专车

    @BindView(R.id.rela_counselor)
    public RelativeLayout mRelaCounselor;

    /**
     * All three ids must exist under view, or binding throws.
     */
    public NewhouseDetailBottomHasfreecarViewHolder(@NonNull View view) {
        ButterKnife.bind(this, view);
    }
}
