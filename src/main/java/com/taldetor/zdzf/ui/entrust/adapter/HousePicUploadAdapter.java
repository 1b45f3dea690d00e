/*
 * Drives a photo grid in a RecyclerView whose backing list keeps one reserved element at its end
 * that is drawn as an add placeholder, while every earlier element is drawn as a photo loaded with
 * Glide. Taps on photos, delete icons and the placeholder are not handled here; each is emitted on
 * its own PublishSubject for the caller to subscribe to. The ItemTouchHelper callback allows
 * dragging photos only onto the first position and, when a drag that swapped items ends, emits the
 * item now at the dropped position as the new top photo. The list is shared by reference with the
 * caller and changed in place by drags, additions and deletions.
 */
package com.taldetor.zdzf.ui.entrust.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.ui.widget.adapter.ScrollItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subjects.PublishSubject;

public class HousePicUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //没有数据占位Item
    private static final int ITEM_TYPE_PLACEHOLDER = 0;
    //有数据显示的Item
    private static final int ITEM_TYPE_INDOOR = 1;

    /**
     * Placeholder taps emit the holder itself rather than a position.
     */
    private PublishSubject<PlaceholderViewHolder> onPlaceholderClickPublishSubject = PublishSubject.create();
    /**
     * Photo taps emit the live list together with the position captured when the cell was bound.
     */
    private PublishSubject<Pair<List<ScrollItem>, Integer>> onPhotoClickPublishSubject = PublishSubject.create();
    private PublishSubject<ScrollItem> onChangedTopPhotoSubject = PublishSubject.create();
    /**
     * A delete tap only emits the item; the subscriber must call deleteItem to remove it.
     */
    private PublishSubject<ScrollItem> onPhotoDeleteClickPublishSubject = PublishSubject.create();

    public ItemTouchHelper.Callback getItemTouchHelperCallback() {
        return itemTouchHelperCallback;
    }

    private ItemTouchHelper.Callback itemTouchHelperCallback = new ItemTouchHelper.Callback() {
        // Holds the id last reported as the top photo, so dropping the same item again emits
        // nothing.
        private String prePhotoId = "";
        private int lastActionState;
        // Stays 0 until onMove performs a swap; clearView reports nothing while it is 0.
        private int moveIndex;
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // The placeholder keeps zero drag flags so it cannot be picked up, and swipe flags are
            // always zero, so onSwiped is never reached.
            int dragFlags = 0;
            //判断条目是显示图片占位条目，还是数据条目
            if (getItemViewType(viewHolder.getAdapterPosition()) == ITEM_TYPE_INDOOR) {
                //View是否移动的手势行为
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            }
            return makeMovementFlags(dragFlags, 0);
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            // The idle state is deliberately not recorded, so clearView, which runs after release,
            // can still see that the finished gesture was a drag.
            switch (actionState) {
                case ItemTouchHelper.ACTION_STATE_IDLE:
                    break;
                case ItemTouchHelper.ACTION_STATE_DRAG:
                    lastActionState = ItemTouchHelper.ACTION_STATE_DRAG;
                    break;
                case ItemTouchHelper.ACTION_STATE_SWIPE:
                    lastActionState = ItemTouchHelper.ACTION_STATE_SWIPE;
                    break;
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if(lastActionState == ItemTouchHelper.ACTION_STATE_DRAG){
                if (recyclerView.getAdapter() instanceof HousePicUploadAdapter) {
                    //判断位置的有效防止越界
                    if(viewHolder.getAdapterPosition() >= 0 && viewHolder.getAdapterPosition() < mScrollItems.size()){
                        //判断锁定位置,还得是被移动的位置,不然放回原位时也会多执行逻辑
                        if(moveIndex != 0){
                            //获取对象
                            ScrollItem photoInfoModel = mScrollItems.get(viewHolder.getAdapterPosition());
                            //上次记录的id为空,或者与当前对象的id不相等时执行
                            if (prePhotoId == null || !prePhotoId.equals(photoInfoModel.getPhotoId())) {
                                onChangedTopPhotoSubject.onNext(photoInfoModel);
                                prePhotoId = photoInfoModel.getPhotoId();
                                // A full refresh rebinds every cell, which moves the first-photo
                                // marker to the new position 0 and renews the positions captured
                                // by the click listeners.
                                notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }

        /**
         * 拖拽碰撞时的调用，只有碰撞目标是第一个条目时才交换位置
         * @param recyclerView recyclerView
         * @param viewHolder viewHolder 当前正在拖拽的一个条目
         * @param target targetViewHolder 拖拽过程中碰撞的一个条目
         * @return 未交换位置时返回true
         */
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            boolean flag = true;
            if(target.getAdapterPosition() == 0){//当碰撞目标是第一个元素后方可进行位置切换交换
                flag = false;
                // Only the two entries trade places: dragging the photo at 3 onto 0 puts it at 0
                // and the old first photo at 3, leaving 1 and 2 where they were.
                Collections.swap(mScrollItems, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                moveIndex = viewHolder.getAdapterPosition();
                notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            }
            return flag;
        }

        /**
         * 不支持侧滑删除，不做处理
         * @param viewHolder 对应的条目
         * @param direction 左滑右滑
         */
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

    };

    /**
     * Photos come first and the last element is the placeholder slot; getItemCount counts both.
     */
    private List<ScrollItem> mScrollItems = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE_PLACEHOLDER) {
            return new PlaceholderViewHolder(inflater.inflate(R.layout.item_placecholer_photo, parent, false));
        } else {
            return new IndoorViewHolder(inflater.inflate(R.layout.item_gallery, parent, false));
        }
    }

    /**
     * The caller's list is stored, not copied, and is then mutated by drags, additions and
     * deletions.
     */
    public void setItems(List<ScrollItem> scrollItems) {
        this.mScrollItems = scrollItems;
        notifyDataSetChanged();
    }

    /**
     * Requires the list to already hold at least the trailing placeholder element; on an empty
     * list start is -1 and addAll throws IndexOutOfBoundsException.
     */
    public void addItems(List<ScrollItem> scrollItemList) {
        if (mScrollItems == null) {
            mScrollItems = new ArrayList<>();
        }
        // Inserts before the last element so the placeholder stays at the end; with 2 photos plus
        // placeholder, new items go in at index 2, and are reported as inserted there.
        int start = mScrollItems.size() - 1;
        mScrollItems.addAll(start, scrollItemList);
        notifyItemRangeInserted(start, scrollItemList.size());
    }

    /**
     * Removes only the first element equal to the given item and does nothing if none matches; a
     * full refresh follows because later positions and the first-photo marker shift.
     */
    public void deleteItem(ScrollItem scrollItem) {
        if(mScrollItems == null || mScrollItems.isEmpty()){
            return;
        }
        for(int i = 0 ; i < mScrollItems.size() ; i++){
            if(mScrollItems.get(i).equals(scrollItem)){
                mScrollItems.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Returns the live list, including the trailing placeholder element.
     */
    public List<ScrollItem> getScrollItems() {
        return this.mScrollItems;
    }

    public ScrollItem getItem(int position){
        return mScrollItems.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_INDOOR) {
            final IndoorViewHolder indoorViewHolder = (IndoorViewHolder)holder;
            final ScrollItem scrollItem = mScrollItems.get(position);
            // The position captured here stays fixed until the cell is bound again.
            indoorViewHolder.itemView.setOnClickListener(view -> onPhotoClickPublishSubject.onNext(new Pair<>(mScrollItems, position)));
            Glide.with(indoorViewHolder.mImg.getContext())
                    .load(scrollItem.getPath())
                    .placeholder(R.drawable.house_list_empty)
                    .error(R.drawable.house_list_empty)
                    .into(indoorViewHolder.mImg);

            indoorViewHolder.mDelete.setOnClickListener(view -> onPhotoDeleteClickPublishSubject.onNext(scrollItem));
            //判断如果是数据对象中第一个,打上标识
            indoorViewHolder.mImgFirst.setVisibility((position == 0) ? View.VISIBLE : View.GONE);
        } else if (getItemViewType(position) == ITEM_TYPE_PLACEHOLDER) {
            holder.itemView.setOnClickListener(view -> onPlaceholderClickPublishSubject.onNext((PlaceholderViewHolder)holder));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 elements, positions 0 to 2 are photos and 3 is the placeholder; with one element,
        // that element is the placeholder.
        if (mScrollItems == null || mScrollItems.size() == 1 || position >= mScrollItems.size() - 1) {
            return ITEM_TYPE_PLACEHOLDER;
        }

        return ITEM_TYPE_INDOOR;
    }

    @Override
    public int getItemCount() {
        return mScrollItems != null ? mScrollItems.size() : 0;
    }

    public static class PlaceholderViewHolder extends RecyclerView.ViewHolder{
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class IndoorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_index_gallery_item_image)
        ImageView mImg;

        @BindView(R.id.id_delete)
        ImageView mDelete;

        @BindView(R.id.img_first)
        TextView mImgFirst;

        public IndoorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A PublishSubject delivers only events emitted after subscribing, so callers must subscribe
     * before the user can tap.
     */
    public PublishSubject<PlaceholderViewHolder> getOnPlaceholderClickPublishSubject() {
        return onPlaceholderClickPublishSubject;
    }

    public PublishSubject<Pair<List<ScrollItem>, Integer>> getOnPhotoClickPublishSubject() {
        return onPhotoClickPublishSubject;
    }

    public PublishSubject<ScrollItem> getOnChangedTopPhotoSubject() {
        return onChangedTopPhotoSubject;
    }

    public PublishSubject<ScrollItem> getOnPhotoDeleteClickPublishSubject() {
        return onPhotoDeleteClickPublishSubject;
    }
}
