/*
 * Shows new-house photos in a RecyclerView, one cell per photo-type entry, with the image, the
 * type label and an animated VR badge on the panorama entry. A tap on an image is published on
 * itemClickSubject as a bare Object, so subscribers learn that a photo was tapped but not which
 * one. Every VR animation started during binding is recorded in mAnimationDrawables, and onDestory
 * stops and forgets all of them, so the owning screen should call it when it goes away.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

/**
 * 新房的图片展示
 */
public class GirdViewNewHousePicsAdapter extends RecyclerView.Adapter<GirdViewNewHousePicsAdapter.ViewHolder> {
private List<NewHouseDetailModel.PhotoTypeListBean> list;
    /**
     * An entry is added on every bind of a panorama row, including rebinds of the same holder, so
     * the same drawable can appear more than once until onDestory clears the list.
     */
    private List<AnimationDrawable> mAnimationDrawables = new ArrayList<>();
    private Activity activity;
    private NewHouseDetailModel newHouseDetailModel;

    private LayoutInflater inflater;

    /**
     * The public field and getItemClickSubject expose the same subject instance.
     */
    public PublishSubject<Object> itemClickSubject = PublishSubject.create();

    public PublishSubject<Object> getItemClickSubject() {
        return itemClickSubject;
    }

    public GirdViewNewHousePicsAdapter(Activity activity, List<NewHouseDetailModel.PhotoTypeListBean> list) {
        this.list = list;
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return    new GirdViewNewHousePicsAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_girdviewnewhousepicadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Calling equals on the literal sends a null photo type to the else branch instead of
        // throwing.
        if("全景图".equals(list.get(position).getPhotoType())){
            // 新房详情展示VR动画
            holder.mItemVr.setVisibility(View.GONE);
            // Setting the animation-list resource as the background is what makes getBackground
            // return an AnimationDrawable for the cast below.
            holder.mItemVr.setBackgroundResource(R.drawable.vr_list_anim);
            AnimationDrawable anim = (AnimationDrawable) holder.mItemVr.getBackground();
            if(anim != null){
                anim.start();
                mAnimationDrawables.add(anim);
            }
            // The badge stays hidden while its animation is set up and started, and is shown only
            // afterward.
            holder.mItemVr.setVisibility(View.VISIBLE);
        }else{
            holder.mItemVr.setVisibility(View.GONE);
            // This branch reads the ImageView's foreground drawable, not the background set above,
            // so it stops an animation only when one is set as the image drawable.
            AnimationDrawable anim = (AnimationDrawable) holder.mItemVr.getDrawable();
            if(anim != null) anim.stop();
        }
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(list.get(position).getPhotoAddr()))
                .placeholder(R.drawable.morentu_newhouse)
                .error(R.drawable.morentu_newhouse)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imagNewhousePic);
        // The label is updated only for a non-empty type. On a recycled holder, an empty type
        // leaves the text from the row that used the holder before.
        if (!TextUtils.isEmpty(list.get(position).getPhotoType())) {
            holder.textPhotoAddr.setText(list.get(position).getPhotoType() );
        }

        // The listener is reset on every bind and emits a new empty Object each time, so
        // subscribers cannot tell positions apart.
        holder.imagNewhousePic.setOnClickListener(v -> {
            itemClickSubject.onNext(new Object());
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemCount() {
        // Throws if the constructor was given a null list.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.imag_newhouse_pic)
        ImageView imagNewhousePic;
        @BindView(R.id.text_photoAddr)
        TextView textPhotoAddr;
        @BindView(R.id.house_item_vr)
        ImageView mItemVr;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setNewHouseDetailModel(NewHouseDetailModel newHouseDetailModel) {
        this.newHouseDetailModel = newHouseDetailModel;
    }

    // 关闭vr动画
    public void onDestory(){
        // Stops only the animations that are still running, then clears the list so later binds
        // start tracking again from empty.
        for (AnimationDrawable anim: mAnimationDrawables) {
            if(anim != null && anim.isRunning()) anim.stop();
        }
        mAnimationDrawables.clear();
    }
}
