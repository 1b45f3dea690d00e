/*
 * Holds the collect and sales-department text views of a bottom bar; the constructor fills both
 * fields from the given view through ButterKnife, so they are set once it returns.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class NewhouseDetailBottomNofreecarNoCounselorViewHolder {
    @BindView(R.id.text_collect)
    public TextView mTextCollect;
    @BindView(R.id.text_sales_department)
    public TextView mTextSalesDepartment;


    public NewhouseDetailBottomNofreecarNoCounselorViewHolder(@NonNull View view) {
        ButterKnife.bind(this, view);
    }
}
