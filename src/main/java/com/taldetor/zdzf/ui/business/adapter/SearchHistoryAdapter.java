/*
 * Feeds a list of search history records to a list view, one row per record, showing each record's
 * name and a tag. Each row is inflated once and then reused through a holder stored in the view's
 * tag, and the holder's two labels are bound when it is created. setListData swaps the backing
 * list and asks the list to redraw.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.SearchHistoryModel;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<SearchHistoryModel> searchHistoryList;

    public SearchHistoryAdapter(@NonNull Context context, List<SearchHistoryModel> listData) {
        this.inflater = LayoutInflater.from(context);
        this.searchHistoryList = listData;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list shows nothing instead of failing.
        return searchHistoryList == null ? 0 : searchHistoryList.size();
    }

    @Override
    public SearchHistoryModel getItem(int i) {
        return searchHistoryList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so inflation and view lookup
        // happen only for new rows.
        if (view == null) {
            view = inflater.inflate(R.layout.item_search_build_history, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        SearchHistoryModel model = searchHistoryList.get(i);
        holder.mTvHistoryName.setText(model.getName());

        String id = model.getBuildID();
        // The tag is picked in order: a non-empty sub name is shown as is; otherwise one fixed
        // label when the build id is empty and a different fixed label when it is set.
        if (!TextUtils.isEmpty(model.getSubName())) {
            holder.mTvHistoryTag.setText(model.getSubName());
        } else {
            if (TextUtils.isEmpty(id)) {
                holder.mTvHistoryTag.setText("关键字");
            } else {
                holder.mTvHistoryTag.setText("小区");
            }
        }

        return view;
    }

    /**
     * The caller's list is kept by reference, not copied, and the notify makes the list view ask
     * for rows again with the new data.
     */
    public void setListData(List<SearchHistoryModel> listData) {
        this.searchHistoryList = listData;
        notifyDataSetChanged();
    }

    static class ViewHolder {

        @BindView(R.id.txt_history_name)
        TextView mTvHistoryName;
        @BindView(R.id.txt_history_tag)
        TextView mTvHistoryTag;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
