/*
 * Holds a consultant row's head image, name text and three further image views, all filled by
 * ButterKnife when the holder is constructed.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class ConsulttantViewHolder {
    @BindView(R.id.imag_head)
    public ImageView imagHead;
    @BindView(R.id.text_peoplename)
    public TextView textPeoplename;
    @BindView(R.id.imag_im)
    public ImageView imagIm;
    @BindView(R.id.imag_phone)
    public ImageView imagPhone;
    @BindView(R.id.img_company_call)
    public ImageView mImgCompanyCall;

    /**
     * Throws if itemView lacks any of the five ids; the returned Unbinder is not kept.
     */
    public ConsulttantViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }

}
