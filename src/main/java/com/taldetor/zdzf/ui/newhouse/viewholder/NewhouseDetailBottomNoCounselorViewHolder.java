/*
 * Holds the bottom bar views of a house detail page with a sales office row instead of a
 * counselor, bound by ButterKnife in the constructor.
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
 * 新房详情(无专属顾问)
 */
public class NewhouseDetailBottomNoCounselorViewHolder {

    @BindView(R.id.text_collect)
    public TextView mTextCollect;//收藏

    @BindView(R.id.imag_freecar)
    public ImageView mImageFreecar;//免费专车

    @BindView(R.id.relayout_sales_department)
    public RelativeLayout mRelayoutSalesDepartment;//售楼部电话

    /**
     * Binding throws unless all three ids exist under view.
     */
    public NewhouseDetailBottomNoCounselorViewHolder(@NonNull View view) {
        ButterKnife.bind(this, view);
    }

}
