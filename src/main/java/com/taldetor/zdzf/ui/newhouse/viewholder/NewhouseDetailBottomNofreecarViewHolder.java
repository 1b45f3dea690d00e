/*
 * Holds the collect, sales-department and counselor text views of a bottom bar; the constructor
 * binds all three from the given view, so a missing id fails at construction.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class NewhouseDetailBottomNofreecarViewHolder {
    @BindView(R.id.text_collect)
    public TextView mTextCollect;
    @BindView(R.id.text_sales_department)
    public TextView mTextSalesDepartment;
    @BindView(R.id.text_counselor)
    public TextView mTextCounselor;


    public NewhouseDetailBottomNofreecarViewHolder(@NonNull View view) {
        ButterKnife.bind(this, view);
    }
}
