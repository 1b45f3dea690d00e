/*
 * Lists balance entries as rows with an image, title, time, amount and a description label whose
 * look and clickability depend on the entry's reward type. getView reuses rows through a tagged
 * ViewHolder, resets the label to its layout defaults and then styles it per type. For types "1"
 * and "3", a tap passes the row's bean to the WithdrawDepositListener if one is set. addData and
 * cleanData change the backing list and refresh the view.
 */
package com.taldetor.zdzf.ui.account.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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

public class CommissionRewardAdapter extends BaseAdapter {
    private Context mContext;
    private List<BalanceModel.ListBean>banlancelist;
    private LayoutInflater inflater;
    /**
     * Optional, and it may be set or replaced at any time, because the click handler reads it when
     * tapped, not when the row is bound.
     */
    private WithdrawDepositListener withdrawDepositListener;

    public void setWithdrawDepositListener(WithdrawDepositListener withdrawDepositListener) {
        this.withdrawDepositListener = withdrawDepositListener;
    }

    public CommissionRewardAdapter(Context context) {
        this.mContext = context;
        this.banlancelist=new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return banlancelist==null?0:banlancelist.size();
    }

    @Override
    public Object getItem(int i) {
        return banlancelist.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_commission_reward_info, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final BalanceModel.ListBean listBean=banlancelist.get(i);
        String bg_image = listBean.getBgImage();
        // The image is loaded through the application context with every disk cache form Glide
        // keeps, and no shape transformation is applied here.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(bg_image))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mIcon);
        String rewardTypeDesc = listBean.getRewardTypeDesc();
        if (!TextUtils.isEmpty(rewardTypeDesc)) holder.mTvDesc.setText(rewardTypeDesc);
        String create_time = listBean.getCreateTime();
        if (!TextUtils.isEmpty(create_time)) holder.mTvTime.setText(create_time);
        String totalFee = listBean.getTotalFee();
        // Example: a fee of "12.5" shows as "12.5元".
        if (!TextUtils.isEmpty(totalFee)) holder.mTvMoney.setText(totalFee+"元");
        String title = listBean.getTitle();
        // Of these fields, only the title is set to "" when empty.
        if (!TextUtils.isEmpty(title)) holder.mTvTitle.setText(title);else holder.mTvTitle.setText("");
        // These three resets return the label to its layout state, since a recycled row may still
        // carry an earlier row's border, click handler or color. Types without a case below keep
        // these defaults.
        holder.mTvDesc.setBackgroundResource(0);
        holder.mTvDesc.setOnClickListener(null);
        holder.mTvDesc.setTextColor(holder.mDescColors);
        if (!TextUtils.isEmpty(listBean.getRewardType())){
            switch (listBean.getRewardType()){
                case "5":
                    holder.mTvDesc.setBackgroundResource(0);
                    holder.mTvDesc.setOnClickListener(null);
                    holder.mTvDesc.setTextColor(Color.parseColor("#CFCFCF"));
                    break;
                case "1":
                case "3":
                    holder.mTvDesc.setTextColor(Color.parseColor("#ff5400"));
                    holder.mTvDesc.setBackgroundResource(R.drawable.stroke_orange_radius_22);
                    // listBean is final and captured here, so the tap reports the bean this row
                    // was last bound to.
                    holder.mTvDesc.setOnClickListener(v -> {
                        if (withdrawDepositListener!=null)withdrawDepositListener.withdrawDeposit(listBean);
                    });
                    break;
                case "2":
                    holder.mTvDesc.setBackgroundResource(0);
                    holder.mTvDesc.setTextColor(Color.parseColor("#69abfe"));
                    holder.mTvDesc.setOnClickListener(null);
                    break;
                case "4":
                case "6":
                    holder.mTvDesc.setBackgroundResource(0);
                    holder.mTvDesc.setOnClickListener(null);
                    holder.mTvDesc.setTextColor(Color.parseColor("#FF5806"));
                    break;
            }
        }
        return view;
    }
    /**
     * Appends only when at least one new item is missing by equals. A list that is fully present
     * or empty changes nothing and triggers no refresh.
     */
    public void addData(List<BalanceModel.ListBean>list) {
        if (!banlancelist.containsAll(list)) {
            banlancelist.addAll(list);
            notifyDataSetChanged();
        }
    }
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
         * Text colors taken from the freshly bound label before any per-type color is applied, and
         * used to restore it on reuse.
         */
        ColorStateList mDescColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mDescColors = mTvDesc.getTextColors();
        }
    }
    /**
     * Receives the bean of a tapped row whose reward type is "1" or "3".
     */
    public interface WithdrawDepositListener{
        void withdrawDeposit(BalanceModel.ListBean listBean);
    }
}
