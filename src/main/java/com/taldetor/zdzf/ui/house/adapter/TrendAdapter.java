/*
 * Adapts a list of houses for sale, taken from a TrendTotal, into list rows showing photo, name,
 * layout, listing time, prices and up to three colored tags. setData swaps the list and triggers a
 * redraw, and getCount and getItem read that same list. getView reuses rows through a
 * HouseInfoHolder stored as the row's tag and rebuilds every text, visibility, listener and tag
 * chip on each call, because a recycled row still carries the previous house's state. Only
 * position 0 shows the section title and the "see more" link. Tapping that link opens
 * CommunityHouseActivity, and tapping a row opens the house detail page.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.ui.apartment.model.TrendTotal;
import com.taldetor.zdzf.ui.house.CommunityHouseActivity;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.List;

/**
 * 趋势分析 周边房源信息
 */

public class TrendAdapter extends BaseAdapter {

    /**
     * Null until setData gets data; getCount treats null as an empty list.
     */
    private List<HouseListBean> houseAround;

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Compared against "1" in getView to choose the nearby-houses title over the community title.
     */
    private String isNearHouse;

    /**
     * Parallel palettes: the same index picks a tag's text color and its matching background
     * color.
     */
    private int[] tagColorArray = {R.color.house_tag0, R.color.house_tag1, R.color.house_tag2, R.color.house_tag3};
    private int[] backgroundTagColorArray = {R.color.house_tag0_bg, R.color.house_tag1_bg, R.color.house_tag2_bg, R.color.house_tag3_bg};

    public TrendAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void isNearHouse(String isNearHouse) {
        this.isNearHouse = isNearHouse;
    }

    /**
     * A null TrendTotal clears the list, so the list goes empty instead of keeping stale rows.
     */
    public void setData(TrendTotal data) {
        if (data == null) {
            houseAround = null;

        } else {
            houseAround = data.getHouseList();
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return houseAround == null ? 0 : houseAround.size();
    }

    @Override
    public HouseListBean getItem(int position) {
        // No bounds or null check; callers must stay within getCount.
        return houseAround.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    /**
     * 返回渲染好的视图
     *
     * @param position    下标
     * @param convertView 视图
     * @param parent      父容器
     * @return :渲染后的视图
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HouseInfoHolder holder;
        // View-holder pattern: the holder is built once per inflated row and stored as its tag, so
        // a recycled row skips the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_house_trend_info, parent, false);
            holder = new HouseInfoHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HouseInfoHolder) convertView.getTag();
        }
        final HouseListBean roundBean = getItem(position);

        // Only the first row carries the section header; other rows must hide it explicitly
        // because a recycled first-row view may still show it.
        if (position == 0) {
            //列表标题
            if ("1".equals(isNearHouse)) {
                holder.txtTitle.setText("周边在售房源");
            } else {
                holder.txtTitle.setText("小区在售房源");
            }
            holder.txtTitle.setVisibility(View.VISIBLE);

            // The link appears only with three or more houses. Its listener captures the first
            // house, so case type, build id and build name for the community page all come from
            // that entry.
            if (houseAround != null && (houseAround.size() >= 3)) {
                holder.mTvSeeMoreHouseList.setVisibility(View.VISIBLE);
                holder.mTvSeeMoreHouseList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CommunityHouseActivity.class);
                        intent.putExtra("case_type", roundBean.getCaseType());
                        intent.putExtra("build_id", roundBean.getBuildId());
                        intent.putExtra("build_name", roundBean.getBuildName());

                        mContext.startActivity(intent);

                    }
                });
            } else {
                holder.mTvSeeMoreHouseList.setVisibility(View.GONE);
            }
        } else {
            holder.txtTitle.setVisibility(View.GONE);
            holder.mTvSeeMoreHouseList.setVisibility(View.GONE);
        }


        // Name line is the building name, then " 朝" plus the trimmed orientation, then each
        // non-blank tag, for example building "A", orientation "南" and tags "满五|地铁" give "A 朝南 满五
        // 地铁".
        StringBuilder title = new StringBuilder(roundBean.getBuildName());

        if (!TextUtils.isEmpty(roundBean.getHouseDirectCn())) {
            //朝向
            title.append(" 朝").append(roundBean.getHouseDirectCn().trim());
        }
        String tagDesc = roundBean.getHouseTagDesc();
        if (!TextUtils.isEmpty(tagDesc)) {
            // \Q...\E quotes the pipe so it splits on a literal "|" rather than acting as regex
            // alternation; "x||y" yields "x", "" and "y", and the blank piece is skipped below.
            String[] tagArr = tagDesc.split("\\Q|\\E");
            for (String aTagArr : tagArr) {
                if (!TextUtils.isEmpty(aTagArr.trim())) {
                    title.append(" ").append(aTagArr);
                }
            }
        }
        holder.txtName.setText(title);

        // 房屋信息
        StringBuilder houseInfoSb = new StringBuilder();
        if (!TextUtils.isEmpty(roundBean.getHouseDirectCn())) {
            //朝向
            houseInfoSb.append(roundBean.getHouseDirectCn().trim());
        }
        // Hall and bath counts are appended only inside checks on the room value, so with room
        // "3", hall "2" and bath "1" this builds "3室2厅1卫", and with no room value it stays empty.
        String houseInfo = "";
        if (!TextUtils.isEmpty(roundBean.getHouseRoom())) {
            //几室
            houseInfo = roundBean.getHouseRoom() + "室";
        }
        if (!TextUtils.isEmpty(roundBean.getHouseRoom())) {
            //几厅
            houseInfo = houseInfo + (roundBean.getHouseHall() + "厅");
        }
        if (!TextUtils.isEmpty(roundBean.getHouseRoom())) {
            //几卫
            houseInfo = houseInfo + (roundBean.getHouseWei() + "卫");
        }
        // Parts are joined with "/" only when something precedes them, for example "南/3室2厅1卫/89㎡",
        // or just "89㎡" when orientation and rooms are missing.
        if (!TextUtils.isEmpty(houseInfo)) {
            if (houseInfoSb.length() != 0) {
                houseInfoSb.append("/");
            }
            houseInfoSb.append(houseInfo);
        }
        if (!TextUtils.isEmpty(roundBean.getHouseArea())) {
            //面积
            if (houseInfoSb.length() != 0) {
                houseInfoSb.append("/");
            }
            houseInfoSb.append(roundBean.getHouseArea()).append("㎡");
        }
        holder.txtInfo.setText(houseInfoSb);


        if (TextUtils.isEmpty(roundBean.getUpdateTime())) {
            holder.txtTime.setVisibility(View.GONE);
        } else {
            holder.txtTime.setVisibility(View.VISIBLE);
            holder.txtTime.setText("挂售时间：" + roundBean.getUpdateTime());
        }

        // A missing unit price shows the "--元/㎡" placeholder instead of an empty price.
        if (!TextUtils.isEmpty(roundBean.getHouseUnitPrice())) {
            String unitPrice = NumberHelper.formatNumber(roundBean.getHouseUnitPrice(), "##0.#");
            holder.txtPrice.setText(unitPrice + "元/㎡");
        } else {
            holder.txtPrice.setText("--元/㎡");
        }

        String totalMoney = "";
        // Total is shown only when it parses to a positive number, for example "120" with unit "万"
        // becomes "120万", while "0" leaves the field blank.
        if (!TextUtils.isEmpty(roundBean.getHouseTotalPrice()) && Double.valueOf(roundBean.getHouseTotalPrice()) > 0) {
            totalMoney = roundBean.getHouseTotalPrice();
            if (!TextUtils.isEmpty(roundBean.getPriceUnitCn())) {
                totalMoney = totalMoney + roundBean.getPriceUnitCn();
            }
        }
        holder.txtTotalMoney.setText(totalMoney);

        String thumbUrl = "";
        if (!TextUtils.isEmpty(roundBean.getThumbUrl())) {
            thumbUrl = roundBean.getThumbUrl();
        }
        // Backslash separators become forward slashes before the URL is loaded. A missing
        // thumbnail still reaches Glide as an empty string, and the shared placeholder/error
        // drawable covers that case.
        thumbUrl = thumbUrl.replace("\\", "/");


        // Uses the application context, so the request follows the application lifecycle rather
        // than mContext's.
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(thumbUrl))
                .placeholder(R.drawable.house_list_empty)
                .error(R.drawable.house_list_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imgHousePhoto);
        // The listener is reset on every bind so a recycled row opens its current house, not the
        // one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HouseDetailsActivity.houseListJumpToHouseDetail(mContext, "1", roundBean.getHouseId(), roundBean.getReSource(), true, true, true);
            }
        });

        // Only the exact string "1" shows the verified badge.
        if ("1".equals(roundBean.getTrueFlag())) {
            holder.mImgTrueFlag.setVisibility(View.VISIBLE);
        } else {
            holder.mImgTrueFlag.setVisibility(View.GONE);
        }

        // Clears chips left over from the house a recycled row showed before.
        holder.mHouseTag.removeAllViews();
        if (!TextUtils.isEmpty(roundBean.getHouseTagDesc())) {
            String tagDesc1 = roundBean.getHouseTagDesc();
            String[] tagArr1 = tagDesc1.split("\\Q|\\E");
            holder.mHouseTag.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = 4;
            lp.rightMargin = 4;
            lp.topMargin = 4;
            lp.bottomMargin = 4;
            // Caps chips at three, so five tags show only the first three. Unlike the name line,
            // blank pieces are not skipped here.
            int num =  tagArr1.length >= 4 ? 3 : tagArr1.length;
            for (int i = 0; i < num; i++) {

                // i stays below three, so the modulo never wraps the four-color palettes; both
                // arrays use the text palette's length, which is safe while the two arrays stay
                // the same length.
                holder.mHouseTag.addView(buildTag(tagArr1[i], tagColorArray[i % tagColorArray.length], backgroundTagColorArray[i % tagColorArray.length]), lp);
            }
        } else {
            holder.mHouseTag.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * Builds one chip: 11sp text in the tag color on a rounded background in the paired color.
     * Padding and corner radius are raw pixel values, not dp.
     */
    private TextView buildTag(String text, int tagColorId, int bgColorId) {

        int tagColor = ContextCompat.getColor(mContext, tagColorId);

        TextView txtTag = new TextView(mContext);
        txtTag.setText(text);
        txtTag.setTextSize(11);
        txtTag.setTextColor(tagColor);
        txtTag.setPadding(5, 5, 5, 5);

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(ContextCompat.getColor(mContext, bgColorId));
        //圆角大小
        gd.setCornerRadius(24);
        txtTag.setBackgroundDrawable(gd);
        return txtTag;
    }


    /**
     * Fields stay package-visible because the generated ViewBinder assigns them directly when
     * ButterKnife.bind runs in the constructor.
     */
    static class HouseInfoHolder {
        @BindView(R.id.img_house_photo)
        ImageView imgHousePhoto;//房源图片
        @BindView(R.id.txt_name)
        TextView txtName;//名称
        @BindView(R.id.txt_info)
        TextView txtInfo;//房间信息
        @BindView(R.id.txt_time)
        TextView txtTime;//挂售时间
        @BindView(R.id.txt_total_money)
        TextView txtTotalMoney;//总价
        @BindView(R.id.txt_price)
        TextView txtPrice;//单价
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.img_true_flag)
        ImageView mImgTrueFlag;
        @BindView(R.id.house_tag)
        FlexboxLayout mHouseTag;
        @BindView(R.id.tv_see_more_house_list)
        TextView mTvSeeMoreHouseList;

        private HouseInfoHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
