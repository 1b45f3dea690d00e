/*
 * Lists region names from RegionFristBean and highlights the row at pos. It also holds
 * SelectableRowHolder, which the other single-choice adapters in this package reuse. Its of method
 * returns the holder tagged on a recycled view, or inflates a new row and tags it; bind then sets
 * the text and picks the selected or plain colours for the text and the marker.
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
import com.taldetor.zdzf.ui.widget.RegionFristBean;

import java.util.List;

/**
 * List of first-level regions (districts) in which the selected row is highlighted.
 */
public class SelectRegionAdapter1 extends BaseAdapter {
    private final Context mContext;
    private final List<RegionFristBean> regionFristBeanList;
    /** Starts at 0, so the first row is highlighted until a position is set. */
    private int pos;

    public SelectRegionAdapter1(Context context, List<RegionFristBean> list) {
        this.mContext = context;
        this.regionFristBeanList = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return regionFristBeanList == null ? 0 : regionFristBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return regionFristBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectableRowHolder holder = SelectableRowHolder.of(mContext, convertView);
        // The row is highlighted only when its position equals pos; setSelectedPosition triggers
        // the redraw.
        holder.bind(regionFristBeanList.get(position).getName(), pos == position);
        return holder.itemView;
    }

    public void setSelectedPosition(int position) {
        pos = position;
        notifyDataSetChanged();
    }

    /**
     * A row of R.layout.activity_children_category_item2: its text and marker take the selected
     * colour on the selected row and the plain colours elsewhere.
     */
    static class SelectableRowHolder {
        final View itemView;
        final TextView name;
        final View marker;

        private SelectableRowHolder(View itemView) {
            this.itemView = itemView;
            this.name = (TextView) itemView.findViewById(R.id.tv_children_category_name);
            this.marker = itemView.findViewById(R.id.view);
        }

        static SelectableRowHolder of(Context context, View convertView) {
            // Only views inflated by of carry this tag, so any other convertView gets a fresh row.
            if (convertView != null && convertView.getTag() instanceof SelectableRowHolder) {
                return (SelectableRowHolder) convertView.getTag();
            }
            // The row is inflated with a null parent, so the root's layout params from XML are not
            // applied and the list supplies default ones.
            View view = LayoutInflater.from(context).inflate(R.layout.activity_children_category_item2, null);
            SelectableRowHolder holder = new SelectableRowHolder(view);
            // The tag lets the next call to of skip inflation and the findViewById lookups.
            view.setTag(holder);
            return holder;
        }

        void bind(String text, boolean selected) {
            Context context = itemView.getContext();
            name.setText(text);
            // Both colours are set on every bind; otherwise a recycled row would keep the colours
            // of the row it last showed.
            name.setTextColor(ContextCompat.getColor(context, selected ? R.color.list_text_select_color : R.color.pop_txt));
            marker.setBackgroundColor(ContextCompat.getColor(context, selected ? R.color.list_text_select_color : R.color.pop_view));
        }
    }
}
