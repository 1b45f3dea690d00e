/*
 * Feeds a ListView-style list of new-house listings, where each row shows a rounded photo, the
 * name, price, address, special offer and end date. Tapping a row opens NewHouseDetailActivity
 * with that listing's build id. Rows are recycled by storing a ViewHolder as the row view's tag.
 * The list passed to the constructor is kept as is and changed in place by addData and cleanData,
 * so the caller and the adapter share it.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideRoundTransform;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

public class DeductionHousesAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * getCount treats null as an empty list, but getItem, getView, addData and cleanData use the
     * list directly.
     */
    private List<NewHouseListModel.NewHouseListBean> housesList;
    private LayoutInflater inflater;

    public DeductionHousesAdapter(Context context, List<NewHouseListModel.NewHouseListBean> housesList) {
        mContext = context;
        this.housesList = housesList;
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public int getCount() {
        return housesList == null ? 0 : housesList.size();
    }

    @Override
    public Object getItem(int position) {
        return housesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the item's place in the list rather than the
        // item, and it shifts after addData or cleanData.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The first use of a row view inflates the layout and attaches its holder as the tag.
        // Recycled views reuse that holder, so the view lookups run only once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_item_deduction_houses, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        NewHouseListModel.NewHouseListBean houseBean = housesList.get(position);
        //图片
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(houseBean.getPhotoAddr()))
                .placeholder(R.drawable.long_pic_err)
                .error(R.drawable.long_pic_err)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(mContext,2)})
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.ivHousesImage);
        //楼盘名
        viewHolder.textHousesName.setText(houseBean.getBuildName());
        //价格
        viewHolder.textHousesPrice.setText(houseBean.getPriceText());
        //地址
        viewHolder.textHosueAddress.setText(houseBean.getBuildAddr());
        //主推特价
        viewHolder.textHousesDiscount.setText(houseBean.getSoleSpecial());
        //结束时间
        viewHolder.textEndTime.setText("结束日期："+houseBean.getCooperateEnd());
        // A new listener replaces the old one on every getView. It reads housesList at click time
        // with the captured position, so it opens whatever item sits at that position when the tap
        // happens.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click work is bracketed by the trace engine's enter and exit calls. Any new
                // code in the handler belongs between them.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent intent=new Intent(mContext,NewHouseDetailActivity.class);
                intent.putExtra("buildId",housesList.get(position).getBuildId());
                mContext.startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_houses_image)
        ImageView ivHousesImage;
        @BindView(R.id.text_houses_name)
        TextView textHousesName;
        @BindView(R.id.text_houses_price)
        TextView textHousesPrice;
        @BindView(R.id.text_hosue_address)
        TextView textHosueAddress;
        @BindView(R.id.rl_houses_info)
        RelativeLayout rlHousesInfo;
        @BindView(R.id.text_houses_discount)
        TextView textHousesDiscount;
        @BindView(R.id.text_end_time)
        TextView textEndTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void addData(List houseList) {
        // The whole batch is appended if at least one element is not already present, and that
        // includes elements that are already there. For example, [A,B] plus [B,C] gives [A,B,B,C],
        // while [A,B] plus [A] changes nothing. An empty batch is also ignored. The presence check
        // relies on the bean's equals.
        if (!housesList.containsAll(houseList)) {
            housesList.addAll(houseList);
            notifyDataSetChanged();
        }
    }

    /**
     * Because the list is shared, clearing it also empties the caller's reference.
     */
    public void cleanData() {
        housesList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show in the adapter
     * after the next notifyDataSetChanged.
     */
    public List getData() {
        return housesList;
    }
}
