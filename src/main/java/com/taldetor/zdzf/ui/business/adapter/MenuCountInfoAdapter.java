/*
 * Supplies count rows to an AdapterView. Each row shows an IndexBean's name and its sub-name, with
 * the last two characters of the sub-name split into a separate unit view. addMenuData swaps in a
 * new copy of the entries and triggers a redraw. getView reuses the ViewHolder cached in a
 * recycled row's tag, or inflates a new row and binds one.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.IndexBean;

import java.util.ArrayList;
import java.util.List;

public class MenuCountInfoAdapter extends BaseAdapter {
    private List<IndexBean> menuBeanList = new ArrayList<>();
    private LayoutInflater inflater;

    public MenuCountInfoAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Null input leaves the current entries shown. Otherwise the list is cleared and refilled, so
     * calling this twice with the same list does not duplicate rows.
     */
    public void addMenuData(List<IndexBean> list) {
        if (null != list) {
            menuBeanList.clear();
            menuBeanList.addAll(list);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return menuBeanList == null ? 0 : menuBeanList.size();
    }

    @Override
    public IndexBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..getCount()-1.
        return menuBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and are not kept stable when the data is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_menu_home_count_info, parent, false);
            viewHolder = new ViewHolder(convertView);
            // Later calls with this recycled view read the holder back from the tag instead of
            // binding views again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        IndexBean menuBean = menuBeanList.get(position);
        viewHolder.mTvIndexName.setText(menuBean.getIndexName());
        // Only sub-names longer than two characters are split. For example, "12345" shows "123" as
        // the sub-name and "45" as the unit. Shorter or null values go whole into the sub-name
        // view, and the unit view is cleared.
        if (menuBean.getIndexSubName()!=null && menuBean.getIndexSubName().length()>2){
            viewHolder.mTvIndexSubNameUnit.setText(
                    menuBean.getIndexSubName().substring(menuBean.getIndexSubName().length()-2,menuBean.getIndexSubName().length())
            );
            viewHolder.mTvIndexSubName.setText(
                    menuBean.getIndexSubName().substring(0,menuBean.getIndexSubName().length()-2)
            );
        }else{
            // Clearing the unit is needed because a recycled row may still show the unit of an
            // earlier, longer sub-name.
            viewHolder.mTvIndexSubNameUnit.setText("");
            // A null sub-name leaves the sub-name view empty. A sub-name such as "12" is shown
            // whole.
            viewHolder.mTvIndexSubName.setText(menuBean.getIndexSubName());
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_index_name)
        TextView mTvIndexName;
        @BindView(R.id.tv_index_sub_name_unit)
        TextView mTvIndexSubNameUnit;
        @BindView(R.id.tv_index_sub_name)
        TextView mTvIndexSubName;

        public ViewHolder(View view) {
            // Binds the three text views by id. A missing id fails here, when the row is first
            // inflated.
            ButterKnife.bind(this, view);
        }
    }
}
