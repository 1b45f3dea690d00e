/*
 * Holds one image view and one description view for a peripheral item, bound in the constructor
 * from the given root view; both fields are public for the code that fills them.
 */
package com.taldetor.zdzf.ui.apartment.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class PeripheralMatchingViewHolder {

    @BindView(R.id.imag_peripheral)
    public ImageView imagPeripheral;
    @BindView(R.id.text_desc)
    public TextView textDesc;

    public PeripheralMatchingViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
