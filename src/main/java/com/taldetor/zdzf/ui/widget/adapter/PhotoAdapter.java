/*
 * Feeds an AdapterView with ScrollItem entries, each shown as an image with a delete icon from the
 * item_gallery layout. The last slot of the list is kept for a trailing entry: addButton appends
 * that entry and addItem inserts just before it. Views are recycled through a ViewHolder stored as
 * the view's tag. Image taps and delete taps go to one optional OnClickListener along with the
 * bound item.
 */
package com.taldetor.zdzf.ui.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Starts empty, so getCount is 0 before setList is called, and setList swaps in the caller's
     * list itself.
     */
    private List<ScrollItem> dataList = new ArrayList<>();
    private int mItemHeight = 0;
    private OnClickListener<ScrollItem> listener;

    public void setList(List<ScrollItem> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    public void addItem(ScrollItem item) {
        // Inserts before the current last entry, so [a, b, add] becomes [a, b, new, add]. The list
        // needs at least one entry, because an empty list gives index -1, which ArrayList rejects.
        this.dataList.add(dataList.size() - 1, item);
        this.notifyDataSetChanged();
    }

    public void addButton(ScrollItem item) {
        this.dataList.add(dataList.size(), item);
        this.notifyDataSetChanged();
    }

    public void deleteItem(ScrollItem item) {
        this.dataList.remove(item);
        this.notifyDataSetChanged();
    }

    /**
     * Removes by position, whereas deleteItem removes the first element equal to the given item.
     */
    public void deleteItemForIndex(int index){
        this.dataList.remove(index);
        this.notifyDataSetChanged();
    }
    public interface OnClickListener<ScrollItem> {
        void onClick(ScrollItem item);

        void onDelete(ScrollItem item);
    }

    public void setOnClickListener(OnClickListener<ScrollItem> listener) {
        this.listener = listener;
    }

    public PhotoAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes when entries are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ScrollItem data = dataList.get(position);
        ViewHolder viewHolder = null;
        // Only a fresh inflate looks up the child views, and recycled rows reuse the holder stored
        // as the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_gallery, parent, false);
            viewHolder.mImg = (ImageView) convertView.findViewById(R.id.id_index_gallery_item_image);
            viewHolder.mDel = (ImageView) convertView.findViewById(R.id.id_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(MyApplication.getContext()).load(data.getPath()).placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.mImg);
        // Items built from an icon resource have isPath false and hide the delete control, while
        // path-backed photos show it.
        if (!data.isPath()) {
            viewHolder.mDel.setVisibility(View.GONE);
        } else {
            viewHolder.mDel.setVisibility(View.VISIBLE);
        }
        // Both listeners are reset on every call because a recycled view may now show a different
        // item.
        viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (null != listener) {
                    listener.onClick(data);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        viewHolder.mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (null != listener) {
                    listener.onDelete(data);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    private class ViewHolder {
        ImageView mImg;
        ImageView mDel;
    }

    /**
     * Returns early when the height is unchanged to avoid a needless redraw. A new value is stored
     * and triggers a full refresh.
     */
    public void setItemHeight(int mItemHeight) {
        if (mItemHeight == this.mItemHeight) {
            return;
        }
        this.mItemHeight = mItemHeight;
        notifyDataSetChanged();
    }
}
