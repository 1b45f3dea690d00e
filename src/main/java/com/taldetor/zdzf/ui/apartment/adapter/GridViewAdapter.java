/*
 * Backs a grid of room photo thumbnails. The row count and each cell follow thumbAddr, and Glide
 * loads each thumbnail URL, showing a placeholder while it loads and on error. Tapping a cell
 * opens RoomPhotoViewActivity with the whole photoList and the tapped position. So the two lists
 * must line up by index: position n in thumbAddr is the thumbnail of photo n in photoList.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.apartment.activity.RoomPhotoViewActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> photoList;//放大图片
    private ArrayList<String> thumbAddr;//缩略图网址
    private final LayoutInflater inflater;

    //构造器
    public GridViewAdapter(Context context, ArrayList<String> photoList, ArrayList<String> thumbAddr) {
        this.photoList = photoList;
        this.thumbAddr = thumbAddr;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null thumbnail list gives an empty grid.
        return thumbAddr == null ? 0 : thumbAddr.size();
    }

    @Override
    public Object getItem(int position) {
        return thumbAddr.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // With no parent given, the layout_ attributes on the item layout's root are not
            // applied.
            convertView = inflater.inflate(R.layout.item_grid, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Glide is tied to the application context, not the Activity, and DiskCacheStrategy.ALL
        // keeps both the downloaded and the resized image on disk.
        Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(thumbAddr.get(position)))
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.mItemImage);
        // A new listener is set on every bind and replaces the recycled cell's old one, so a tap
        // always uses this cell's position.
        viewHolder.mItemImage.setOnClickListener(new View.OnClickListener() {//图片的单击事件
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                //跳到放大图片界面
                mContext.startActivity(RoomPhotoViewActivity.getPhotoInfo(mContext, photoList, position));
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.ItemImage)
        ImageView mItemImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
