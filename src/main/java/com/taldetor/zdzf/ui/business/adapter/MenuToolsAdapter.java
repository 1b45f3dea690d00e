/*
 * Supplies home tool entries to an AdapterView. Each row shows an IndexBean's name and an icon
 * that Glide loads, with a tools-specific default icon. addMenuData replaces the adapter's own
 * copy of the entries and notifies the view. getView inflates and binds a row once, keeps its
 * ViewHolder in the view tag, and refills the row from the bean at the given position on every
 * call.
 */
package com.taldetor.zdzf.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.ImageRepository;
import com.taldetor.zdzf.model.IndexBean;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.List;

public class MenuToolsAdapter extends BaseAdapter {
    /**
     * This list is only assigned at its declaration, so it stays non-null and getCount never sees
     * null.
     */
    private List<IndexBean> menuBeanList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;

    public MenuToolsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * A null argument changes nothing. Any other list, including an empty one, fully replaces the
     * shown entries, which are copied rather than shared.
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
        // Valid positions run from 0 to getCount()-1. Other values throw from the list.
        return menuBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift whenever the entries are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_menu_home_tools, parent, false);
            viewHolder = new ViewHolder(convertView);
            // A convertView handed back later carries this holder in its tag, so a recycled row
            // skips the view lookup.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        IndexBean menuBean = menuBeanList.get(position);
        viewHolder.menuName.setText(menuBean.getIndexName());
        ImageView menuImg = viewHolder.menuImg;
        // Using the application context means the load is not cancelled with the hosting screen.
        // While loading, the tools placeholder shows. On error, the image comes from the bean's
        // local drawable name, with the same default passed to getDrawableByName.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(menuBean.getIndexIcon()))
                .placeholder(R.drawable.icon_default_home_tools)
                .error(ImageRepository.getInstance().getDrawableByName(mContext, menuBean.getLocalDrawable(), R.drawable.icon_default_home_tools))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(menuImg);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.menu_img)
        ImageView menuImg;
        @BindView(R.id.menu_text)
        TextView menuName;

        public ViewHolder(View view) {
            // Resolves menuImg and menuName from the inflated row by their ids.
            ButterKnife.bind(this, view);
        }
    }
}
