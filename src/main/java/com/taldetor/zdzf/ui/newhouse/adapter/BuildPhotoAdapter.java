/*
 * Fills a sectioned photo list for a building. Rows of type 0 are pinned section headers showing a
 * group name and its photo count. Rows of type 1 hold a grid of that group's photos. getView picks
 * the layout from the type stored in each BuildPhotoItemModel and reuses holders through view
 * tags. Each photo row gets a new BuildPhotoUrlAdapter, whose click callback either opens the
 * panorama web page for the clicked VR entry or opens BuildPhotoViewActivity with the group's
 * photos and indexes.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.BuildPhotoItemModel;
import com.taldetor.zdzf.model.BuildPhotoModel;
import com.taldetor.zdzf.ui.PanoramicWebActivity;
import com.taldetor.zdzf.ui.newhouse.BuildPhotoViewActivity;
import com.taldetor.zdzf.ui.widget.GridViewForScrollView;

import de.halfbit.pinnedsection.PinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

public class BuildPhotoAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * One entry per list row, headers and photo grids together in display order.
     */
    private List<BuildPhotoItemModel> buildPhotoLists;

    /**
     * Full photo list passed unchanged to the photo viewer on every non-panorama click.
     */
    private ArrayList<BuildPhotoItemModel> buildPhotoItemModelsWithUrl;
    /**
     * Looked up by the clicked index when the panorama group is tapped.
     */
    private List<BuildPhotoModel.VrListBean> vrList;
    private String buildName;

    private BuildPhotoUrlAdapter buildPhotoUrlAdapter;
    private OnPhotoClickedListener onPhotoClickedListener;

    public void setOnPhotoClickedListener(OnPhotoClickedListener onPhotoClickedListener) {
        this.onPhotoClickedListener = onPhotoClickedListener;
    }

    public BuildPhotoAdapter(@NonNull Context context, List<BuildPhotoItemModel> list, ArrayList<BuildPhotoItemModel> photoItemModels, List<BuildPhotoModel.VrListBean> vrlist, String name) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.buildPhotoLists = list;
        this.buildPhotoItemModelsWithUrl = photoItemModels;
        this.vrList = vrlist;
        this.buildName = name;
    }

    /**
     * Only header rows stay pinned at the top while scrolling.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 0;
    }

    @Override
    public int getCount() {
        return buildPhotoLists.size();
    }

    @Override
    public BuildPhotoItemModel getItem(int i) {
        return buildPhotoLists.get(i);
    }

    /**
     * getItemViewType must return only 0 or 1, because the switch statements in getView handle no
     * other value.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder textViewHolder = null;
        PhotoViewHolder photoViewHolder = null;
        // Inflating with the parent but without attaching gives the row its layout params while
        // leaving attachment to the ListView.
        if (convertView == null) {
            switch (getItemViewType(position)) {
                case 0:
                    convertView = mLayoutInflater.inflate(R.layout.item_build_photo_name, parent, false);
                    textViewHolder = new TextViewHolder(convertView);
                    convertView.setTag(textViewHolder);
                    break;
                case 1:
                    convertView = mLayoutInflater.inflate(R.layout.item_build_photo, parent, false);
                    photoViewHolder = new PhotoViewHolder(convertView);
                    convertView.setTag(photoViewHolder);
                    break;
            }
        } else {
            // ListView hands back a convertView of the same view type only, so the tag cast
            // matches the row type.
            switch (getItemViewType(position)) {
                case 0:
                    textViewHolder = (TextViewHolder) convertView.getTag();

                    break;
                case 1:
                    photoViewHolder = (PhotoViewHolder) convertView.getTag();

                    break;
            }
        }
        BuildPhotoItemModel buildPhotoItemModel = getItem(position);
        switch (getItemViewType(position)) {
            case 0:
                buildPhotoNameView(textViewHolder, buildPhotoItemModel);
                break;
            case 1:
                buildPhotoView(photoViewHolder, buildPhotoItemModel);
                break;
        }

        return convertView;
    }

    private void buildPhotoView(PhotoViewHolder photoViewHolder, BuildPhotoItemModel buildPhotoItemModel) {
        if (photoViewHolder != null && buildPhotoItemModel != null) {
            // A new grid adapter is built on every bind, so the field holds only the most recently
            // bound row's adapter.
            buildPhotoUrlAdapter = new BuildPhotoUrlAdapter(mContext);
            buildPhotoUrlAdapter.setList(buildPhotoItemModel.getList(), buildPhotoItemModel.getTotalList(), buildPhotoItemModel.getText(), buildPhotoItemModel.getStartIndex(), buildPhotoItemModel.getEndIndex());
            photoViewHolder.gridViewForScrollView.setAdapter(buildPhotoUrlAdapter);
            buildPhotoUrlAdapter.setOnClickListener(new BuildPhotoUrlAdapter.OnClickListener() {
                @Override
                public void onClick(ArrayList<BuildPhotoItemModel.PhotoBean> photolist, String photoName, int index, int startIndex, int endIndex) {

                    // The group named "全景图" (panorama) treats index as a position in vrList. When
                    // the URL at that position is empty, the click does nothing.
                    if ("全景图".equals(photoName)) {
                        String url = vrList.get(index).getPanoramaPicsUrlPath();
                        if (!TextUtils.isEmpty(url)) {
                            Intent intent = new Intent(mContext, PanoramicWebActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("imageUrl", vrList.get(index).getPanoramaThumbUrl());
                            intent.putExtra("title", buildName);
                            mContext.startActivity(intent);
                        }
                    } else {
                        // Other groups pass the clicked group's photos, the full list, the clicked
                        // index and the group's start index to the viewer.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("photoListWithUrl", photolist);
                        bundle.putSerializable("photoListWithName", buildPhotoItemModelsWithUrl);
                        mContext.startActivity(new Intent(mContext, BuildPhotoViewActivity.class)
                                .putExtras(bundle)
                                .putExtra("index", index)
                                .putExtra("startIndex", startIndex));
                    }
                }
            });
        }
    }

    private void buildPhotoNameView(TextViewHolder textViewHolder, BuildPhotoItemModel buildPhotoItemModel) {
        if (textViewHolder != null && buildPhotoItemModel != null) {
            // For example, a group with text "A" and 12 photos is shown as "A(12)".
            textViewHolder.txtName.setText(buildPhotoItemModel.getText() + "(" + buildPhotoItemModel.getList().size() + ")");
        }
    }

    /**
     * The constructor binds txtName through ButterKnife, so the view must contain txt_name.
     */
    static class TextViewHolder {


        @BindView(R.id.txt_name)
        TextView txtName;

        public TextViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }

    static class PhotoViewHolder {
        @BindView(R.id.grid_view)
        GridViewForScrollView gridViewForScrollView;

        public PhotoViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }


    /**
     * Stored through setOnPhotoClickedListener.
     */
    public interface OnPhotoClickedListener {
        void onPhotoClicked(String photoName);
    }
}
