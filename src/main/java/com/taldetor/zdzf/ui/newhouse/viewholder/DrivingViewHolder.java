/*
 * Fills a driving-route summary. The distance and duration texts have their numbers tinted with
 * the map_tips colour, and a price is split into an integer part and a fractional part shown in
 * two views. Views are bound in the constructor, so the setters work only after it.
 */
package com.taldetor.zdzf.ui.newhouse.viewholder;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;

import java.text.DecimalFormat;
import java.util.Locale;

public class DrivingViewHolder {

    @BindView(R.id.txt_driving_dist)
    public TextView mTxtDrivingDist;
    @BindView(R.id.txt_driving_duration)
    public TextView mTxtDrivingDuration;
    @BindView(R.id.txt_money_integer)
    public TextView mTxtMoneyInteger;
    @BindView(R.id.txt_money_float)
    public TextView mTxtMoneyFloat;

    public DrivingViewHolder(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
    }

    public void setDrivingDist(int drivingDist) {
        SpannableString spannableString;
        int size;
        // From 1000 metres up the distance shows in kilometres to one decimal: 2300 becomes "2.3"
        // and the text "距终点2.3公里". Below that, 500 gives "距终点500m". Spans start at index 3 because
        // the prefix "距终点" is three characters, and size covers only the number.
        if (drivingDist >= 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            String distString = decimalFormat.format(drivingDist / 1000f);
            spannableString = new SpannableString(String.format(Locale.getDefault(), "距终点%s公里", distString));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyApplication.getContext(),R.color.map_tips)), 3, 3 + distString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            size = distString.length();
        } else {
            spannableString = new SpannableString(String.format(Locale.getDefault(), "距终点%dm", drivingDist));
            size = Integer.toString(drivingDist).length();
        }
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyApplication.getContext(),R.color.map_tips)), 3, 3 + size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtDrivingDist.setText(spannableString);
    }

    public void setDrivingDuration(int drivingDuration) {
        SpannableString spannableString = new SpannableString(MyApplication.getContext().getString(R.string.txt_driving_duration, drivingDuration));
        // Offset 4 assumes the txt_driving_duration resource puts the formatted number right after
        // a four-character prefix. The tinted length is the duration's count of decimal digits.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MyApplication.getContext(),R.color.map_tips)), 4, 4 + Integer.toString(drivingDuration).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTxtDrivingDuration.setText(spannableString);
    }

    public void setMoney(double money) {
        // The cast truncates toward zero, so 12.5 shows "12" here. Double.toString gives "12.5",
        // and from its dot the second view gets ".5"; 12.0 gives ".0".
        mTxtMoneyInteger.setText(String.format(Locale.getDefault(), "%d", (int) money));
        String text = Double.toString(money);
        mTxtMoneyFloat.setText(text.substring(text.indexOf(".")));
    }
}
