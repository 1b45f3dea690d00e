/*
 * Feeds a photo grid whose optional first cell is a camera button, followed by one cell per Uri
 * given to setPhotoCollection. The isShowCamera flag sets an index offset that getCount, getItem
 * and getView share, and two view types keep camera and photo cells apart when views are recycled.
 * Selection lives in mSelectedList, which getSelectedArray returns as the live list, so callers
 * change it there. Each bound cell then draws its mask and checkmark from whether its Uri is in
 * that list.
 */
package me.calvinex.packer_lib.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import me.calvinex.packer_lib.R;
import me.calvinex.packer_lib.ui.widget.SquaredImageView;

public class PhotoGridAdapter extends BaseAdapter {

    /**
     * 展示拍照按钮的类型
     */
    private static final int TYPE_CAMERA = 0;
    /**
     * 普通图片ITEM类型
     */
    private static final int TYPE_NORMAL = 1;

    private LayoutInflater inflater;

    /**
     * Chosen Uris; getView checks membership with contains, which compares by equals.
     */
    private ArrayList<Uri> mSelectedList;

    private boolean isShowCamera;

    private ArrayList<Uri> mPhotoList;

    public PhotoGridAdapter(@NonNull Context ctx, boolean showCamera) {
        inflater = LayoutInflater.from(ctx);
        isShowCamera = showCamera;
        mPhotoList = new ArrayList<>();
        mSelectedList = new ArrayList<>();
    }

    @Override
    public int getViewTypeCount() {
        // Must match the number of distinct values from getItemViewType, so the grid keeps
        // separate recycle pools for camera and photo cells.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return (isShowCamera && position == 0) ? TYPE_CAMERA : TYPE_NORMAL;
    }

    @Override
    public int getCount() {
        // E.g. with the camera shown and 3 photos there are 4 cells, and cell 2 maps to mPhotoList
        // index 1.
        return isShowCamera ? mPhotoList.size() + 1 : mPhotoList.size();
    }

    @Override
    public Uri getItem(int position) {
        // The camera cell has no Uri, so position 0 yields null while the camera is shown.
        return isShowCamera ? (position == 0 ? null : mPhotoList.get(position - 1)) : (mPhotoList.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isShowCamera && position == 0) {
            // The camera cell is inflated anew on every call instead of reusing convertView, and
            // it gets no ViewHolder tag.
            return inflater.inflate(R.layout.item_camera, parent, false);
        }
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_photo, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            Glide.with(parent.getContext())
                    .load(getItem(position))
                    .thumbnail(0.1f)
                    .centerCrop()
                    .dontAnimate()
                    .placeholder(ContextCompat.getDrawable(parent.getContext(), R.drawable.default_error))
                    .into(holder.mImgPhoto);
            // Both branches set the mask and checkmark, because a recycled view still shows
            // whatever cell it last displayed.
            if (mSelectedList.contains(getItem(position))) {
                holder.mViewMask.setVisibility(View.VISIBLE);
                holder.mImgIndicator.setImageResource(R.drawable.btn_selected);
            } else {
                holder.mViewMask.setVisibility(View.GONE);
                holder.mImgIndicator.setImageResource(R.drawable.btn_unselected);
            }
        }
        return convertView;
    }

    public ArrayList<Uri> getSelectedArray() {
        return mSelectedList;
    }

    public void setPhotoCollection(List<Uri> photoCollection) {
        // Null or empty input keeps the current photos, so this method cannot clear the grid.
        if (photoCollection == null || photoCollection.size() == 0) {
            return;
        }
        mPhotoList.clear();
        mPhotoList.addAll(photoCollection);
        notifyDataSetChanged();
    }

    public void setShowCamera(boolean isShowCamera) {
        // There is no notifyDataSetChanged here, so the change only appears on the grid's next
        // refresh, e.g. after setPhotoCollection.
        this.isShowCamera = isShowCamera;
    }

    final static class ViewHolder {
        SquaredImageView mImgPhoto;
        ImageView mImgIndicator;
        View mViewMask;

        public ViewHolder(View view) {
            mImgPhoto = (SquaredImageView) view.findViewById(R.id.image);
            mImgIndicator = (ImageView) view.findViewById(R.id.checkmark);
            mViewMask = view.findViewById(R.id.mask);
        }
    }
}
