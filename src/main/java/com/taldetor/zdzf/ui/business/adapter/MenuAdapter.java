/*
 * Supplies home menu entries to an AdapterView. Each row shows an IndexBean's name and an icon
 * that Glide loads. addMenuData replaces every entry and asks the view to redraw. getView inflates
 * a row only when no recycled view is given, caches its ViewHolder in the view's tag, and refills
 * it from the bean at the requested position.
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

public class MenuAdapter extends BaseAdapter {
    /**
     * This list is created here and is never reassigned, only cleared and refilled, so it is never
     * null.
     */
    private List<IndexBean> menuBeanList = new ArrayList<>();
    private LayoutInflater inflater;
    private Context mContext;

    public MenuAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * A null list is ignored and the current entries stay. An empty list clears them all. The
     * entries are copied, so later edits to the caller's list show only after the next call.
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
        // position must be in 0..getCount()-1, or the list throws IndexOutOfBoundsException.
        return menuBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a row's id can change after addMenuData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_menu_home_guide, parent, false);
            viewHolder = new ViewHolder(convertView);
            // Storing the holder in the tag lets a recycled convertView skip the view lookup and
            // only rebind data.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        IndexBean menuBean = menuBeanList.get(position);
        viewHolder.menuName.setText(menuBean.getIndexName());
        ImageView menuImg = viewHolder.menuImg;
        // The request uses the application context rather than mContext, so it is not tied to the
        // hosting screen's lifecycle. The placeholder shows while loading. On failure, the
        // drawable found by the bean's local name is shown, and the same default icon is passed in
        // as a third argument.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(menuBean.getIndexIcon()))
                .placeholder(R.drawable.icon_default_home_menu)
                .error(ImageRepository.getInstance().getDrawableByName(mContext, menuBean.getLocalDrawable(), R.drawable.icon_default_home_menu))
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
            // Fills menuImg and menuName from the inflated row through the matching ViewBinder.
            ButterKnife.bind(this, view);
        }
    }
}
