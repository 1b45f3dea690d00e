/*
 * Shows a list of text options with one highlighted as selected, initially the first, and a tap
 * moves the highlight and reports the position. The selected index is kept in pos. A click updates
 * it, asks the list to redraw so every visible row recolours, and then calls the optional
 * listener. Rows are recycled through a ViewHolder kept in the view's tag.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class FilterHouseTypeAdapter extends BaseAdapter {

    private Activity mContext;
    private OnCheckItemPosition onCheckItemPosition;
    private List<String> strings;
    private LayoutInflater inflater;
    /**
     * The index of the orange row, starting at 0 so the first option is highlighted before any
     * tap. For an empty list no row matches.
     */
    private int pos = 0;

    public FilterHouseTypeAdapter(Activity mContext, List<String> strings) {
        this.mContext = mContext;
        this.strings = strings;
        // The inflater is created once from the activity and reused for every new row.
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return strings == null ? 0 : strings.size();
    }

    @Override
    public String getItem(int position) {
        return strings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_filter_house_type, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mTvContent.setText(strings.get(position));
        // Both colours are set each time because a recycled row may still carry the colour from
        // its previous position.
        if (pos == position) {
            viewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else {
            viewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.gray));
        }
        viewHolder.mTvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Set before notifyDataSetChanged so the redraw sees the new selection. For
                // example, tapping position 3 while pos is 0 turns row 0 gray and row 3 orange.
                pos = position;
                notifyDataSetChanged();
                // The listener is optional, and the highlight changes even when none is set.
                if (onCheckItemPosition != null) {
                    onCheckItemPosition.choosePosition(position);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCheckItemPosition {
        void choosePosition(int position);
    }

    public void setOnCheckItemPosition(OnCheckItemPosition onCheckItemPosition) {
        this.onCheckItemPosition = onCheckItemPosition;
    }

}
