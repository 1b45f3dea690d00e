/*
 * Lists text-and-icon entries, one row per EntrustItemMoreBean, backed by the list passed to the
 * constructor. addItem and deleteItem change that same list object and refresh the view, so the
 * caller's list sees the changes too.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.entrust.viewholder.EntrustItemMoreBean;

import java.util.List;

public class EntrustHzMoreAdapter extends BaseAdapter {

    private List<EntrustItemMoreBean> itemMoreBeanList;
    private LayoutInflater inflater;

    public EntrustHzMoreAdapter(List<EntrustItemMoreBean> itemMoreBeanList, Context context) {

        this.itemMoreBeanList = itemMoreBeanList;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return itemMoreBeanList == null ? 0 : itemMoreBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemMoreBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are added or deleted.
        return position;
    }

    /**
     * 添加一个元素
     */
    public void addItem(EntrustItemMoreBean data) {
        itemMoreBeanList.add(data);
        notifyDataSetChanged();
    }

    public void deleteItem(EntrustItemMoreBean data) {
        // Removes only the first element equal to data. If none matches, the list is unchanged,
        // but the view still refreshes.
        itemMoreBeanList.remove(data);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row reuses the views cached in its tag, which skips the findViewById lookups.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_popup_entrust_hz_more_listview, null);
            viewHolder = new ViewHolder();
            viewHolder.textView = (TextView) convertView.findViewById(R.id.list_text);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.list_icon);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Text and icon are set on every bind, since a recycled row still holds the previous
        // item's values.
        viewHolder.textView.setText(itemMoreBeanList.get(position).getText());
        viewHolder.imageView.setImageResource(itemMoreBeanList.get(position).getResId());
        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
