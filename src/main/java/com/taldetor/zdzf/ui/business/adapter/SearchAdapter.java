/*
 * Shows search results of any SearchModel subtype in an AdapterView. Each row holds the item's
 * name and its sub-name. The adapter keeps the caller's list itself rather than a copy.
 * setListData swaps that list and addListData appends to it, and both trigger a redraw. getView
 * reuses the ViewHolder cached in a recycled row's tag.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.SearchModel;

import java.util.List;

public class SearchAdapter<T extends SearchModel> extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * This is the caller's own list object, and it may be null, in which case getCount reports 0
     * rows.
     */
    private List<T> searchHistoryList;

    public SearchAdapter(@NonNull Context context, List<T> data) {
        inflater = LayoutInflater.from(context);
        searchHistoryList = data;
    }

    @Override
    public int getCount() {
        return searchHistoryList == null ? 0 : searchHistoryList.size();
    }

    @Override
    public SearchModel getItem(int position) {
        // Returns the item typed as SearchModel rather than T.
        return searchHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_build_online, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item is fetched once for each text, so both views show the same entry.
        holder.mTvBuildName.setText(getItem(position).getName());
        holder.mTvTotalHouse.setText(getItem(position).getSubName());
        return convertView;
    }

    public void setListData(List<T> data) {
        // The given list is stored as is, and a null list shows no rows.
        searchHistoryList = data;
        notifyDataSetChanged();
    }

    public void addListData(List<T> data) {
        // Appends to the list passed in earlier, so the caller's list grows too.
        searchHistoryList.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.txt_build_name)
        TextView mTvBuildName;
        @BindView(R.id.txt_total_house)
        TextView mTvTotalHouse;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
