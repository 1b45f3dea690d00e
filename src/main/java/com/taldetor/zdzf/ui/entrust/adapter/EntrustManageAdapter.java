/*
 * Feeds a list of title strings into a list widget, inflating one item_entrust_manage row per
 * title and reusing rows through a holder kept in each row's tag. One index is tracked as checked:
 * the row at that index gets the alLineColor text color and every other row gets black.
 * setCheckedIndex only stores the index, so the new highlight appears only when the list redraws
 * its rows.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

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

/**
 * 带选中状态的列表适配器，选中项以高亮颜色显示
 */

public class EntrustManageAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    //列表数据
    private List<String> listTitle;
    //选中项的索引，默认未选中任何项
    private int checkedIndex;

    public EntrustManageAdapter(@NonNull Context context, List<String> listTitle) {
        // Passing -1 matches no position in getView, so no row starts highlighted.
        this(context, listTitle, -1);
    }

    public EntrustManageAdapter(@NonNull Context context, List<String> listTitle,
                                int checkedIndex) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listTitle = listTitle;
        this.checkedIndex = checkedIndex;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows and getItem and getView are
        // not reached.
        return listTitle == null ? 0 : listTitle.size();
    }

    @Override
    public String getItem(int position) {
        return listTitle.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_entrust_manage, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvTitle.setText(listTitle.get(position));
        // Both branches set a color because a recycled row may still carry the highlight from the
        // position it showed before.
        if (checkedIndex == position) {
            holder.mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.alLineColor));
        } else {
            holder.mTvTitle.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        }
        return convertView;
    }

    public void setCheckedIndex(int index) {
        this.checkedIndex = index;
    }

    static class ViewHolder {
        @BindView(R.id.tv_search_type)
        TextView mTvTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
