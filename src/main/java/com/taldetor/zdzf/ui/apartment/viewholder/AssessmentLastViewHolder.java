/*
 * Shows an average price and a change rate, and labels the row with the current city's name when
 * one is known. The constructor binds the fields through ButterKnife before it reads the stored
 * location from CommonRepository. setTextChangeRate picks the text color and trailing arrow from
 * the direction of the change.
 */
package com.taldetor.zdzf.ui.apartment.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.CommonRepository;

public class AssessmentLastViewHolder {

    @BindView(R.id.text_average_price)
    public TextView textAveragePrice;
    @BindView(R.id.text_change_rate)
    public TextView textChangeRate;
    @BindView(R.id.tv_city_name)
    public TextView tvCityName;

    public AssessmentLastViewHolder(View itemLayoutView) {
        ButterKnife.bind(this, itemLayoutView);
        // Binding must come first, since tvCityName is null until then. With no current location
        // the label keeps its layout text.
        if (CommonRepository.getInstance().getCurrentLocate()!=null){
            tvCityName.setText(CommonRepository.getInstance().getCurrentLocate().getCityName()+"二手房");
        }
    }

    public void setTextAveragePrice(String price) {
        textAveragePrice.setText(price);
    }

    /**
     * The context is needed only to load the arrow drawables. Each call replaces the color and all
     * four compound drawables, so repeated calls don't stack arrows.
     */
    public void setTextChangeRate(String rate, boolean isRise, Context context) {
        textChangeRate.setText(rate);
        if (isRise) {
            // Rise uses ARGB FF,FF,60,00 and puts the rise arrow in the right-hand drawable slot.
            textChangeRate.setTextColor(Color.argb(0xFF, 0xFF, 0x60, 0x00));
            textChangeRate.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.arrow_rise_red), null);
        } else {
            // A fall or no change uses ARGB FF,1B,C9,64 with the drop arrow on the right.
            textChangeRate.setTextColor(Color.argb(0xFF, 0x1B, 0xC9, 0x64));
            textChangeRate.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.arrow_drop_green), null);
        }

    }

}
