/*
 * Fills the text views of an apartment detail row from plain values. The constructor binds the six
 * public TextView fields through ButterKnife, so every setter depends on it having run. The title
 * and house-type setters build their text from the counts of bedrooms, living rooms and toilets.
 * They skip any null or empty part instead of writing a bare unit.
 */
package com.taldetor.zdzf.ui.apartment.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

public class ApartmentDetailViewHolder {
    @BindView(R.id.text_rent_type)

    public TextView mTextRentType;
    @BindView(R.id.text_title)

   public TextView mTextTitle;
    @BindView(R.id.text_apartment_type)

    public TextView mTextApartmentType;
    @BindView(R.id.text_area)

    public TextView mTextArea;
    @BindView(R.id.text_floors)

    public TextView mTextFloors;
    @BindView(R.id.text_apartment_address)

    public TextView mTextApartmentAddress;

    public ApartmentDetailViewHolder(View itemLayoutView) {
        ButterKnife.bind(this, itemLayoutView);
    }

    /**
     * String.equals matches only a String equal to "2", giving "合租". Any other value falls to
     * "整租", including null or a StringBuilder holding "2".
     */
    public void setRentType(CharSequence rentType) {
        if ("2".equals(rentType))
            mTextRentType.setText("合租");
        else
            mTextRentType.setText("整租");
    }

    /**
     * Worked example: ("A", "B", "2", "1", "1", "主卧") gives "A B 2室1厅1卫 主卧房间". With every argument
     * empty the text is set to "".
     */
    public void setTitle(CharSequence address, CharSequence houseName, CharSequence numOfBedRoom, CharSequence numOfLive,  CharSequence numOfToilet, CharSequence title) {

        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(address)) {
            sb.append(address).append(" ");
        }
        if (!TextUtils.isEmpty(houseName)) {
            sb.append(houseName).append(" ");
        }
        if (!TextUtils.isEmpty(numOfBedRoom)) {
            sb.append(numOfBedRoom ).append("室");
        }
        if (!TextUtils.isEmpty(numOfLive)) {
            sb.append(numOfLive).append("厅");
        }
        if (!TextUtils.isEmpty(numOfToilet)) {
            sb.append(numOfToilet ).append("卫 ");
        }

        if (!TextUtils.isEmpty(title)) {

            sb.append(title).append("房间");
        }
        mTextTitle.setText(sb.toString());
    }


    /**
     * Same counts as in setTitle but with no spaces, e.g. ("3", "2", "1") gives "3室2厅1卫".
     */
    public void setHouseType(CharSequence numOfBedRoom, CharSequence numOfLive, CharSequence numOfToilet) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(numOfBedRoom)) {
            sb.append(numOfBedRoom + "室");
        }
        if (!TextUtils.isEmpty(numOfLive)) {
            sb.append(numOfLive + "厅");
        }
        if (!TextUtils.isEmpty(numOfToilet)) {
            sb.append(numOfToilet + "卫");
        }
        mTextApartmentType.setText(sb.toString());
    }


    public void setHouseArea(CharSequence buildingArea) {
        mTextArea.setText(buildingArea);
    }

    public void setFloors(CharSequence ownerFloor, CharSequence totalFloor) {
        // String concatenation turns null into "null", so ("5", null) shows "5/null".
        mTextFloors.setText(ownerFloor + "/" + totalFloor);
    }

    public void setAddress(CharSequence address) {
        mTextApartmentAddress.setText(address);
    }
}
