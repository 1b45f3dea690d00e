/*
 * Grid adapter for one kind of building photo. setList gives the kind's own photos for display
 * along with the whole photo list and this kind's start and end positions in it. getView loads
 * each photo through Glide and, on a tap, hands all of these to the OnClickListener so the caller
 * can page across every photo.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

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
import com.taldetor.zdzf.model.BuildPhotoItemModel;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;

/**
 * One kind's photos in a grid. A tap reports the whole list with URLs, the kind's name, the
 * photo's place in its kind, and the kind's first and last places in the whole list.
 */
public class BuildPhotoUrlAdapter extends BaseAdapter {

    public interface OnClickListener {
        /**
         * index is the position within this kind's list, not within photolist.
         */
        void onClick(ArrayList<BuildPhotoItemModel.PhotoBean> photolist, String photoName, int index, int startIndex, int endIndex);
    }

    private final Context mContext;
    private ArrayList<BuildPhotoItemModel.PhotoBean> list = new ArrayList<>();
    private ArrayList<BuildPhotoItemModel.PhotoBean> totalList = new ArrayList<>();
    private String name;
    private int startIndex;
    private int endIndex;
    private OnClickListener onClickListener;

    public BuildPhotoUrlAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(ArrayList<BuildPhotoItemModel.PhotoBean> list, ArrayList<BuildPhotoItemModel.PhotoBean> totalList, String name, int startIndex, int endIndex) {
        // A null list becomes empty so getCount returns 0. totalList is stored as given, so a null
        // one reaches the listener as null.
        this.list = list == null ? new ArrayList<BuildPhotoItemModel.PhotoBean>() : list;
        this.totalList = totalList;
        this.name = name;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Redraws the grid with the new kind.
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BuildPhotoItemModel.PhotoBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is; only its image and click handler are set again
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_build_photo_url, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.image);
        // Uses the application context, so the load is not tied to mContext's lifecycle.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(getItem(position).getPhotoAddr()))
                .placeholder(R.drawable.morentu_newhouse)
                .error(R.drawable.morentu_newhouse)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);
        // A new listener is set on every bind, so a recycled view reports its current position
        // rather than the old one.
        convertView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(totalList, name, position, startIndex, endIndex);
            }
        });
        return convertView;
    }
}
