/*
 * Backs an AdapterView of balance records. addData appends BalanceModel.ListBean items and
 * cleanData empties the list, and both trigger a redraw. getView fills each row with the record's
 * background image, description, time, amount and title. Each inflated row stores its ViewHolder
 * as a tag, so a recycled row skips the view lookups.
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
import com.taldetor.zdzf.model.BalanceModel;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.List;

public class BalanceAdapter extends BaseAdapter {
    private Context mContext;
    private List<BalanceModel.ListBean> banlancelist;
    private LayoutInflater inflater;

    public BalanceAdapter(Context context) {
        mContext = context;
        banlancelist = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The constructor always creates the list and never replaces it, so in practice this
        // returns its size.
        return (banlancelist == null) ? 0 : banlancelist.size();
    }

    @Override
    public Object getItem(int i) {
        return banlancelist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a record only until the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means there is no row to recycle. The new row is inflated without
        // attaching to parent, because the AdapterView adds it itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_balance_info, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        BalanceModel.ListBean balanceModel = banlancelist.get(position);
        String bgImage = balanceModel.getBgImage();
        // The image is loaded through the CustomImageSizeModelFutureStudio wrapper.
        // DiskCacheStrategy.ALL caches both the source and the resized result on disk.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(bgImage))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.mIcon);

        String payDesc = balanceModel.getPayDesc();
        // Empty title, time or amount clears whatever a recycled row showed before.
        if (!TextUtils.isEmpty(payDesc)) {
            viewHolder.mTvTitle.setText(payDesc);
        } else {
            viewHolder.mTvTitle.setText("");
        }
        String createTime = balanceModel.getCreateTime();
        if (!TextUtils.isEmpty(createTime)) {
            viewHolder.mTvTime.setText(createTime);
        } else {
            viewHolder.mTvTime.setText("");
        }

        String tfeeActual = balanceModel.getTotalFee();
        if (!TextUtils.isEmpty(tfeeActual)) {
            // The fee string is shown as received, with 元 appended; for example "12.50" becomes
            // "12.50元".
            viewHolder.mTvMoney.setText(tfeeActual + "元");
        } else {
            viewHolder.mTvMoney.setText("");
        }

        // Resource id 0 removes any background the recycled description view carried.
        viewHolder.mTvDesc.setBackgroundResource(0);
        String title = balanceModel.getTitle();
        if (!TextUtils.isEmpty(title)) {
            viewHolder.mTvDesc.setText(title);
        } else {
            viewHolder.mTvDesc.setText("");
        }

        return convertView;
    }

    public void addData(List<BalanceModel.ListBean> list) {
        // containsAll compares by ListBean.equals. If every incoming item is already held, nothing
        // is added and no redraw happens; an empty list always counts as contained, so it changes
        // nothing. A list with at least one new item is appended whole.
        if (!banlancelist.containsAll(list)) {
            banlancelist.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Empties the same list object instead of replacing it, then redraws so no stale rows remain.
     */
    public void cleanData() {
        banlancelist.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.icon)
        ImageView mIcon;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;

        /**
         * Binds the five annotated fields from the row view once, when the row is first inflated.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
