/*
 * Backs a RecyclerView with a list of ScrollItem entries. It inflates a caller-supplied layout for
 * each row and loads each entry's image with Glide. The list passed to the constructor or setList
 * is held by reference, so the mutators below change the caller's list and then redraw every row.
 * Row taps and delete taps go to one optional OnClickListener, and each tap is wrapped in the
 * trace engine's enter and exit calls.
 */
package com.taldetor.zdzf.ui.widget.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class DataAdapter extends
        RecyclerView.Adapter<ViewHolder> {
    private List<ScrollItem> dataList;
    private int layoutId;
    private int imageViewId;
    private int textViewId;
    private OnClickListener<ScrollItem> listener;

    public interface OnClickListener<ScrollItem> {
        void onClick(ScrollItem item);

        void onDelete(ScrollItem item);
    }

    public DataAdapter(List<ScrollItem> dataList, int layoutId, int imageViewId, int textViewId) {
        this.dataList = dataList;
        this.layoutId = layoutId;
        this.imageViewId = imageViewId;
        this.textViewId = textViewId;
    }

    public void setOnClickListener(OnClickListener<ScrollItem> listener) {
        this.listener = listener;
    }

    public void setList(List<ScrollItem> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    /**
     * Inserts at the front, so the newest item is shown first, and the whole set is redrawn rather
     * than announcing one insertion.
     */
    public void addItem(ScrollItem item) {
        this.dataList.add(0, item);
        this.notifyDataSetChanged();
    }

    public void deleteItem(ScrollItem item) {
        this.dataList.remove(item);
        this.notifyDataSetChanged();
    }

    /**
     * Prepends the batch in its given order: adding [x, y] to [a] gives [x, y, a].
     */
    public void addList(List<ScrollItem> dataList) {
        this.dataList.addAll(0, dataList);
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(v, imageViewId, textViewId);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The item is captured on each bind, so a recycled holder's listeners always report the
        // item it currently shows.
        final ScrollItem data = dataList.get(position);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (null != listener) {
                    listener.onClick(data);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        viewHolder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (null != listener) {
                    listener.onDelete(data);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The final row never shows a delete control. With three items, positions 0 and 1 show it
        // and position 2 hides it.
        if (position == getItemCount() - 1) {
            viewHolder.mDelete.setVisibility(View.GONE);
        } else {
            viewHolder.mDelete.setVisibility(View.VISIBLE);
        }
        // getPath yields either a path string or a drawable resource id, and Glide loads whichever
        // it gets, caching both source and transformed data on disk.
        Glide.with(MyApplication.getContext()).load(data.getPath()).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.mImg);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
