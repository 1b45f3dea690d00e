/*
 * Shows a list of search type titles, one text row each. The row at checkedIndex is colored with
 * the orange resource color and all other rows are black. Rows are reused through a holder kept in
 * the view tag. The checked index is set at construction or by setCheckedIndex, and it is read
 * again each time a row is bound.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;

import java.util.List;

public class SearchTypeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    private List<String> listTitle;
    private int checkedIndex;

    public SearchTypeAdapter(@NonNull Context context, List<String> listTitle) {
        // An index of -1 matches no row position, so nothing starts highlighted.
        this(context, listTitle, -1);
    }

    public SearchTypeAdapter(@NonNull Context context, List<String> listTitle, int checkedIndex) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listTitle = listTitle;
        this.checkedIndex = checkedIndex;
    }

    @Override
    public int getCount() {
        return listTitle == null ? 0 : listTitle.size();
    }

    @Override
    public String getItem(int i) {
        return listTitle.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_search_title, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTvTitle.setText(listTitle.get(i));
        // The color is set in both branches because a reused row may still carry the highlight
        // from the position it showed before.
        if (checkedIndex == i) {
            holder.mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.orange));
        } else {
            holder.mTvTitle.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        }
        return view;
    }

    /**
     * Only stores the index. Visible rows change color the next time the list binds them again,
     * for example after notifyDataSetChanged.
     */
    public void setCheckedIndex(int checkedIndex) {
        this.checkedIndex = checkedIndex;
    }

    static class ViewHolder {

        @BindView(R.id.tv_search_type)
        TextView mTvTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
