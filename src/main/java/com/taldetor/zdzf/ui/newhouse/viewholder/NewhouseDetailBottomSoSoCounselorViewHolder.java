/*
 * Holds the collect and counselor text views; the constructor binds both from the given view,
 * which must contain both ids or construction fails.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class NewhouseDetailBottomSoSoCounselorViewHolder {
    @BindView(R.id.text_collect)
    public TextView mTextCollect;
    @BindView(R.id.text_counselor)
    public TextView mTextCounselor;


    public NewhouseDetailBottomSoSoCounselorViewHolder(@NonNull View view) {
        ButterKnife.bind(this, view);
    }
}
