/*
 * Shows call records as rows, each with a round photo, a name, a build description, a time and a
 * call length. addData appends rows and cleanData empties them, and both refresh the list view.
 * getView reuses recycled rows by keeping a ViewHolder in each row's tag and rebinds every field
 * from the record at that position.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.taldetor.zdzf.model.CallRecordsModel;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its records in one ArrayList created in the constructor. getItem and getView index it
 * directly, so positions must be below getCount.
 */
public class CallRecordsAdapter extends BaseAdapter {
    private Context mContext;
    private List<CallRecordsModel.ListBean>callRecordsList;
    private LayoutInflater inflater;

    public CallRecordsAdapter(Context context) {
        this.mContext = context;
        callRecordsList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return callRecordsList==null?0: callRecordsList.size();
    }

    @Override
    public Object getItem(int i) {
        return callRecordsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. The holder stored as the tag
        // spares the view lookups when the row is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.item_call_records_info, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CallRecordsModel.ListBean listBean = callRecordsList.get(i);
        String bg_image = listBean.getCalledOwnerPhoto();
        // The photo is loaded through the application context and cropped by GlideCircleTransform,
        // and Glide caches both the original and the transformed image on disk.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(bg_image))
                .bitmapTransform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mIcon);
        String calledOwnerName = listBean.getCalledOwnerName();
        // Empty or null values still set "", so a recycled row never shows the previous record's
        // text.
        holder.mTvName.setText(TextUtils.isEmpty(calledOwnerName) ? "" : calledOwnerName);
        String buildDesc = listBean.getBuildDesc();
        holder.mTvBuildDesc.setText(TextUtils.isEmpty(buildDesc) ? "" : buildDesc);
        String create_time = listBean.getCreateTime();
        holder.mTvTime.setText(TextUtils.isEmpty(create_time) ? "" : create_time);
        String call_length = listBean.getCallLength();
        holder.mTvMinutes.setText(TextUtils.isEmpty(call_length) ? "" : call_length);
        return view;
    }

    public void addData(List<CallRecordsModel.ListBean> list) {
        // Adds nothing when every new item is already present, as judged by the beans' equals, so
        // an empty list is also a no-op with no refresh. If only some are present, the whole list
        // is appended, those included.
        if (!callRecordsList.containsAll(list)) {
            callRecordsList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void cleanData() {
        callRecordsList.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.icon)
        ImageView mIcon;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_buildDesc)
        TextView mTvBuildDesc;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_minutes)
        TextView mTvMinutes;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
