/*
 * Renders a list of SelectMoreBean as TextView cells and picks text and background colours from
 * each bean's checked flag. The adapter never changes that flag itself: a tap only forwards the
 * position to the ChoosePosition. A change therefore shows only once the beans have been updated
 * and notifyDataSetChanged has been called.
 */
package com.taldetor.zdzf.ui.widget.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.SelectMoreBean;

import java.util.List;

/**
 * The options of one group of the "more" filter as a grid of buttons, checked ones highlighted;
 * a tap reports the option's position to the ChoosePosition, which changes the checked flags.
 */
public class GridViewAdapter extends BaseAdapter {

    public interface ChoosePosition {
        void choosePosition(int position);
    }

    private final Context mContext;
    private final List<SelectMoreBean> beans;
    private ChoosePosition choosePosition;

    public GridViewAdapter(Context context, List<SelectMoreBean> beans) {
        this.mContext = context;
        this.beans = beans;
    }

    public void setChoosePosition(ChoosePosition choosePosition) {
        this.choosePosition = choosePosition;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView option;
        // A convertView is reused only when it is a TextView; the cast on inflation requires the
        // root of the item layout to be a TextView.
        if (convertView instanceof TextView) {
            option = (TextView) convertView;
        } else {
            option = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_select_more_option, parent, false);
        }
        SelectMoreBean bean = beans.get(position);
        option.setText(bean.getName());
        boolean checked = bean.isChecked();
        option.setTextColor(ContextCompat.getColor(mContext, checked ? R.color.select_region_checked_tv : R.color.select_region_unchecked_tv));
        option.setBackgroundColor(ContextCompat.getColor(mContext, checked ? R.color.select_region_checked_bg : R.color.select_region_unchecked_bg));
        // A new listener is set on every bind, so a recycled cell reports its current position
        // rather than the one it was created for.
        option.setOnClickListener(v -> {
            // With no ChoosePosition set, taps are ignored.
            if (choosePosition != null) {
                choosePosition.choosePosition(position);
            }
        });
        return option;
    }
}
