/*
 * Feeds a RecyclerView grid of MenuBean menu items and publishes item taps through
 * itemClickSubject. onBindViewHolder picks one of two displays from the item's icon. A String icon
 * is loaded by Glide into the image block. Any other icon is read as a drawable resource id and
 * drawn above the centre text. setContentList and addContentList both append to the one shared
 * list and refresh, while clearList empties it without a refresh.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.ImageRepository;
import com.taldetor.zdzf.model.MenuBean;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

/**
 * 我的 九宫格 的适配器
 */

public class MyCenterAdapter extends RecyclerView.Adapter<MyCenterAdapter.ViewHolder> {


    /**
     * Elements from callers are added into this list rather than keeping the caller's list, except
     * in addContentList's null branch.
     */
    private List<MenuBean> mContentList = new ArrayList<>();

    /**
     * 菜单项点击事件
     */
    public PublishSubject<MenuBean> itemClickSubject = PublishSubject.create();

    public MyCenterAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the root's layout_* attributes are not applied against
        // the RecyclerView.
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_mycenter_list, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry leaves the holder's views untouched.
        MenuBean items = mContentList.get(position);
        if (items != null) {
            // Both text views get the same name, and the visibility switch below decides which one
            // is seen.
            holder.mTvItemCenter.setText(items.getIndexName());
            holder.mTvItemNet.setText(items.getIndexName());

            // Only items without a switch publish to itemClickSubject on tap.
            if (!items.isShowSwitch()) {
                holder.itemView.setOnClickListener(v -> itemClickSubject.onNext(items));
            }
            try {
                // A String icon is loaded as an image. If loading fails, the error drawable is
                // found by the item's local drawable name, with default_loading passed as the
                // fallback id.
                if (items.getIndexIcon() instanceof String) {
                    holder.mLlItemNet.setVisibility(View.VISIBLE);
                    holder.mTvItemCenter.setVisibility(View.GONE);
                    Glide.with(MyApplication.getContext())
                            .load(items.getIndexIcon())
                            .placeholder(R.drawable.default_loading)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .error(ImageRepository.getInstance()
                                    .getDrawableByName(holder.itemView.getContext(), items.getLocalDrawable(), R.drawable.default_loading))
                            .into(holder.mImgItemNet);
                } else {
                    holder.mLlItemNet.setVisibility(View.GONE);
                    holder.mTvItemCenter.setVisibility(View.VISIBLE);

                    Resources res = holder.itemView.getResources();
                    Drawable drawable;
                    // Any non-String icon is cast to an Integer resource id. A null or other type
                    // throws here, and the empty catch below swallows it, so the row keeps
                    // whatever was set before the failure.
                    drawable = res.getDrawable((Integer) items.getIndexIcon());

                    /** 这一步必须要做,否则不会显示. */
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                    // The drawable goes in the top slot, so the icon sits above the name.
                    holder.mTvItemCenter.setCompoundDrawables(null, drawable, null, null);
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * No notify here, so the list still shows the old rows until the next set or add call
     * refreshes it.
     */
    public void clearList() {
        mContentList.clear();
    }

    /**
     * 设置数据 并刷新 适配器
     *
     * @param contentList
     */
    public void setContentList(List<MenuBean> contentList) {
        // Appends rather than replaces. Call clearList first to get a full replacement.
        mContentList.addAll(contentList);
        notifyDataSetChanged();
    }

    /**
     * 添加集合
     *
     * @param contentList
     */
    public void addContentList(List<MenuBean> contentList) {
        if (mContentList == null) {
            mContentList = contentList;
        } else if (!mContentList.containsAll(contentList)) {
            mContentList.addAll(contentList);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows the slot and not the item.
        return position;
    }

    @Override
    public int getItemCount() {
        return mContentList == null ? 0 : mContentList.size();
    }


    /**
     * Holds the four row views, bound by ButterKnife when the holder is built. tv_item_center
     * serves resource icons, and the ll_item_net block serves loaded images.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_center)
        TextView mTvItemCenter;
        @BindView(R.id.img_item_net)
        ImageView mImgItemNet;
        @BindView(R.id.tv_item_net)
        TextView mTvItemNet;
        @BindView(R.id.ll_item_net)
        LinearLayout mLlItemNet;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
