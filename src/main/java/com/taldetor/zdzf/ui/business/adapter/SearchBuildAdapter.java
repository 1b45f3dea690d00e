/*
 * Shows building search results, SearchBuildModel2.ListBean entries, in an AdapterView. Each row
 * shows the building name and the region name. The list it holds is the caller's own object:
 * setListData replaces it, addListData appends to it, and both ask the view to redraw. getView
 * inflates a row only when none is recycled and keeps its ViewHolder in the view tag.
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
import com.taldetor.zdzf.model.SearchBuildModel2;

import java.util.List;

public class SearchBuildAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * This is the caller's list object, not a copy, and it may be null until setListData supplies
     * one.
     */
    private List<SearchBuildModel2.ListBean> searchHistoryList;

    public SearchBuildAdapter(@NonNull Context context, List<SearchBuildModel2.ListBean> data) {
        inflater = LayoutInflater.from(context);
        searchHistoryList = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return searchHistoryList == null ? 0 : searchHistoryList.size();
    }

    @Override
    public SearchBuildModel2.ListBean getItem(int position) {
        return searchHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are not used here, and every row returns 0.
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
        holder.mTvBuildName.setText(getItem(position).getBuildName());
        // The regional name goes into the view whose id is txt_total_house.
        holder.mTvTotalHouse.setText(getItem(position).getRegName());
        return convertView;
    }

    public void setListData(List<SearchBuildModel2.ListBean> data) {
        // Stores the reference directly, so later changes the caller makes to data show up after
        // the next redraw.
        searchHistoryList = data;
        notifyDataSetChanged();
    }

    public void addListData(List<SearchBuildModel2.ListBean> data) {
        // Mutates the list given earlier, so the caller's list gains these items as well.
        searchHistoryList.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.txt_build_name)
        TextView mTvBuildName;
        @BindView(R.id.txt_total_house)
        TextView mTvTotalHouse;

        public ViewHolder(View view) {
            // Binds mTvBuildName and mTvTotalHouse from the row by id.
            ButterKnife.bind(this, view);
        }
    }
}
