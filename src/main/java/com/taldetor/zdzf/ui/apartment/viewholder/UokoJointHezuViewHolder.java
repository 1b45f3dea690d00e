/*
 * Holds the six text views of one shared-rent listing row and formats raw listing values into
 * them. The constructor binds the views from the given root view through ButterKnife, so every
 * setter depends on that binding having found all six ids. Each setter writes only its own view,
 * so the setters can be called in any order.
 */
package com.taldetor.zdzf.ui.apartment.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

/**
 * 合租类公寓
 */

public class UokoJointHezuViewHolder {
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

    public void setHouseArea(CharSequence houseArea) {
        mTextArea.setText(houseArea);
    }

    public void setRentType(CharSequence rentType) {
        // Only a String equal to "2" shows 合租. Null, any other value, or a non-String CharSequence
        // with the same characters shows 整租, because String.equals only matches another String.
        mTextRentType.setText("2".equals(rentType) ? "合租" : "整租");
    }

    /**
     * Empty or null parts are skipped. Region and building are each followed by a space, and room,
     * hall and toilet by 室, 厅 and 卫. For example ("A", "B", "2", "1", "1") gives "A B 2室1厅1卫", and
     * all-empty input gives "".
     */
    public void setTitle(CharSequence region, CharSequence building, CharSequence room,
                         CharSequence hall, CharSequence toilet) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(region)) {
            builder.append(region).append(" ");
        }
        if (!TextUtils.isEmpty(building)) {
            builder.append(building).append(" ");
        }
        if (!TextUtils.isEmpty(room)) {
            builder.append(room).append("室");
        }
        if (!TextUtils.isEmpty(hall)) {
            builder.append(hall).append("厅");
        }
        if (!TextUtils.isEmpty(toilet)) {
            builder.append(toilet).append("卫");
        }
        mTextTitle.setText(builder.toString());
    }

    /**
     * Uses the same room, hall and toilet suffixes as setTitle but leaves out the location prefix,
     * so ("3", "", "2") gives "3室2卫".
     */
    public void setHouseType(CharSequence room, CharSequence hall, CharSequence toilet) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(room)) {
            builder.append(room + "室");
        }
        if (!TextUtils.isEmpty(hall)) {
            builder.append(hall + "厅");
        }
        if (!TextUtils.isEmpty(toilet)) {
            builder.append(toilet + "卫");
        }
        mTextApartmentType.setText(builder.toString());
    }

    public void setFloors(CharSequence curFloor, CharSequence allFloor) {
        // There is no empty check here: ("5", "18") gives "5/18", and a null part is written as
        // "null".
        mTextFloors.setText(curFloor + "/" + allFloor);
    }

    public void setAddress(CharSequence houseAddress) {
        mTextApartmentAddress.setText(houseAddress);
    }

    public UokoJointHezuViewHolder(View mMainView) {
        ButterKnife.bind(this, mMainView);
    }
}
