/*
 * Fills a ListView with house listings and opens a detail screen when a row is tapped. addData
 * appends batches of HouseListBean, and getView reuses or inflates a row and writes the item at
 * that position into it. The item fields fill the title, an info line, unit and total price, tags,
 * and video or VR icons. A tap navigates to the details screen, marks the item's tag as read and
 * refreshes the list, so the title switches to the read color. isNearByAgent and
 * isShowCommunityExpert steer that navigation. Each VR animation started in getView is kept in
 * mAnimationDrawables until onDestory stops it.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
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
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.repository.HouseListReadTagRepository;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表页适配器
 */
public class HouseListSimpleAdapter extends BaseAdapter {
    /**
     * getData returns this same list object, so callers who change it must notify the adapter
     * themselves.
     */
    private List<HouseListBean> houseList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The click listener reads this field when a row is tapped, not when the row is bound, so
     * changing it affects the next tap on rows already shown.
     */
    private boolean isNearByAgent = false;
    /**
     * Passed only to houseListJumpToHouseDetail. The nearby-list path ignores it.
     */
    private boolean isShowCommunityExpert = true;

    /**
     * Holds every VR animation started in getView, so onDestory can stop them.
     */
    private List<AnimationDrawable> mAnimationDrawables = new ArrayList<>();

    public HouseListSimpleAdapter(Context context) {
        mContext = context;
        houseList = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public void setShowCommunityExpert(boolean showCommunityExpert) {
        isShowCommunityExpert = showCommunityExpert;
    }
    /**
     * 设置为在用户附近列表显示
     */
    public void setNearByAgent(boolean isNearByAgent) {
        this.isNearByAgent = isNearByAgent;
    }

    @Override
    public int getCount() {
        // Guards against a null list, although the constructor always creates one.
        return houseList == null ? 0 : houseList.size();
    }

    @Override
    public Object getItem(int position) {
        return houseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row inflates the layout and stores its holder as the view tag. A recycled row
        // fetches that holder from the tag, so each field it shows must be set again for the
        // current item.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_simple_item_house_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.view.setVisibility(View.VISIBLE);
        final HouseListBean houseListBean = houseList.get(position);

        ImageView image = holder.house_item_iamge;

        String iamgeUrl = "";
        if (!TextUtils.isEmpty(houseListBean.getThumbUrl()))
            iamgeUrl = houseListBean.getThumbUrl();

        // A missing thumbnail leaves an empty URL, so Glide shows the house_list_empty error
        // image. Backslashes become forward slashes, e.g. pic\1.jpg loads as pic/1.jpg.
        iamgeUrl = iamgeUrl.replace("\\", "/");

        // 加载图片
        Glide.with(MyApplication.getContext())
                .load(new CustomImageSizeModelFutureStudio(iamgeUrl))
                .placeholder(R.drawable.house_list_empty).error(R.drawable.house_list_empty)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(image);

        if (!TextUtils.isEmpty(houseListBean.getHouseSubject())) {
            holder.house_item_title.setText(houseListBean.getHouseSubject());
            // The read state comes from the repository's cache for the bean's tag. The click
            // handler adds that tag, so a tapped item turns the read color on the next redraw.
            if (HouseListReadTagRepository.getInstance(mContext).queryLevelCache(houseListBean.getTag(), mContext)) {
                holder.house_item_title.setTextColor(ContextCompat.getColor(mContext, R.color.hou_list_test_true));
            } else {
                holder.house_item_title.setTextColor(ContextCompat.getColor(mContext, R.color.hou_list_test_false));
            }
        }

        String houseUseage = "";
        // Room and hall counts default to "-" so the info line still reads "-室-厅" when they are
        // missing. The other parts default to empty and are skipped.
        String houseRooms = "-";
        String houseHall = "-";
        String houseWei = "";
        String houseArea = "";
        String vocationName = "";
        String regionName = "";
        String houseFloor = "";
        String houseFloors = "";
        String buildName = "";

        if (!TextUtils.isEmpty(houseListBean.getHouseUseageCn()))
            houseUseage = houseListBean.getHouseUseageCn();

        if (!TextUtils.isEmpty(houseListBean.getHouseRoom()))
            houseRooms = houseListBean.getHouseRoom();

        if (!TextUtils.isEmpty(houseListBean.getHouseHall()))
            houseHall = houseListBean.getHouseHall();

        if (!TextUtils.isEmpty(houseListBean.getHouseWei()))
            houseWei = houseListBean.getHouseWei();

        if (!TextUtils.isEmpty(houseListBean.getHouseArea()))
            houseArea = houseListBean.getHouseArea();

        if (!TextUtils.isEmpty(houseListBean.getHouseDirectCn()))
            vocationName = houseListBean.getHouseDirectCn();

        if (!TextUtils.isEmpty(houseListBean.getRegionName()))
            regionName = houseListBean.getRegionName();

        if (!TextUtils.isEmpty(houseListBean.getHouseFloor()))
            houseFloor = houseListBean.getHouseFloor();

        if (!TextUtils.isEmpty(houseListBean.getHouseFloors()))
            houseFloors = houseListBean.getHouseFloors();

        if (!TextUtils.isEmpty(houseListBean.getBuildName()))
            buildName = houseListBean.getBuildName();

        StringBuilder stringBuilder = new StringBuilder();

        // For usage codes 3 to 7 the room and hall segment is left out. Example: rooms "2", hall
        // missing, area "75", no other parts gives "2室-厅  75㎡  ".
        if (!"3".equals(houseListBean.getHouseUseage()) &&
                !"4".equals(houseListBean.getHouseUseage()) &&
                !"5".equals(houseListBean.getHouseUseage()) &&
                !"6".equals(houseListBean.getHouseUseage()) &&
                !"7".equals(houseListBean.getHouseUseage())) {
            stringBuilder.append(houseRooms);
            stringBuilder.append("室");
            stringBuilder.append(houseHall).append("厅  ");
        }
        if (!TextUtils.isEmpty(houseArea)) {
            stringBuilder.append(houseArea).append("㎡  ");
        }
        if (!TextUtils.isEmpty(vocationName)) {
            stringBuilder.append(vocationName).append("  ");
        }
        if (!TextUtils.isEmpty(buildName))
            stringBuilder.append(buildName);
        holder.house_item_info1.setText(stringBuilder.toString());

        // With no unit price the text view is cleared.
        // Example: "12345.67" formats as "12345.7元/㎡".
        if (!TextUtils.isEmpty(houseListBean.getHouseUnitPrice())) {
            String price = NumberHelper.formatNumber(String.valueOf(houseListBean.getHouseUnitPrice()), "##0.#");
            holder.unit_price.setText(price + "元/㎡");
        } else {
            holder.unit_price.setText("");
        }

        // A total that is not numeric makes Double.valueOf throw. A total of zero or less shows an
        // empty price and "面议" in the unit view.
        if (!TextUtils.isEmpty(houseListBean.getHouseTotalPrice()) && Double.valueOf(houseListBean.getHouseTotalPrice()) > 0) {
            holder.house_item_price.setText(houseListBean.getHouseTotalPrice());
            if (!TextUtils.isEmpty(houseListBean.getPriceUnitCn())) {
                holder.house_item_price_unit.setText(houseListBean.getPriceUnitCn());
            }
            TextPaint tp =  holder.house_item_price.getPaint();
            // The price is drawn bold through its paint rather than through a bold typeface.
            tp.setFakeBoldText(true);
        } else {
            holder.house_item_price.setText("");
            holder.house_item_price_unit.setText("面议");
        }

        // The overhead label shows only when the flag equals "1" exactly.
        if (!TextUtils.isEmpty(houseListBean.getCompetePriceFlag()) && "1".equals(houseListBean.getCompetePriceFlag())) {
            holder.overhead.setVisibility(View.VISIBLE);
        } else {
            holder.overhead.setVisibility(View.GONE);
        }

        // Captured as final so the click listener below can use it.
        final String case_type = houseListBean.getCaseType();

        // case_type 为 3 时不显示标签，直接设置点击事件
        if (!"3".equals(case_type)) {
            // All tag views start hidden on each bind so a recycled row drops the previous item's
            // tags.
            TextView[] textViews = new TextView[]{
                    holder.house_item_tag1,
                    holder.house_item_tag2,
                    holder.house_item_tag3,
                    holder.house_item_tag4
            };
            for (int i = 0; i < textViews.length; i++) {
                textViews[i].setVisibility(View.GONE);
            }
            holder.house_item_tag_isOwner.setVisibility(View.GONE);

            // When isOwner is "1", the whole tag description appears unsplit in the single owner
            // tag view.
            if (!TextUtils.isEmpty(houseListBean.getIsOwner()) && houseListBean.getIsOwner().equals("1")) {
                String tags = houseListBean.getHouseTagDesc();
                holder.house_item_tag_isOwner.setVisibility(View.VISIBLE);
                holder.house_item_tag_isOwner.setText(tags);
            } else {
                String tags = houseListBean.getHouseTagDesc();
                if (!TextUtils.isEmpty(tags)) {
                    // The description splits on a literal pipe, and a piece keeps its own slot.
                    // Example: "A||B|C|D" shows A in tag1, leaves tag2 hidden, shows B in tag3 and
                    // C in tag4, and drops D.
                    String[] split = tags.split("\\|");
                    for (int i = 0; i < split.length; i++) {
                        if (i <= 3 && !TextUtils.isEmpty(split[i])) {
                            textViews[i].setText(split[i]);
                            textViews[i].setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            if (houseListBean.isHasVideo()) {
                holder.house_item_video.setVisibility(View.VISIBLE);
            } else {
                holder.house_item_video.setVisibility(View.GONE);
            }

            // A panorama hides the video icon even when the item has video, and shows an animated
            // VR icon instead.
            if (!TextUtils.isEmpty(houseListBean.getHasPanorama()) && houseListBean.getHasPanorama().equals("1")) {
                holder.house_item_video.setVisibility(View.GONE);
                holder.house_item_vr.setBackgroundResource(R.drawable.vr_list_anim);
                // The cast relies on vr_list_anim being an animation drawable. The animation is
                // kept so onDestory can stop it.
                AnimationDrawable anim = (AnimationDrawable) holder.house_item_vr.getBackground();
                if (anim != null) {
                    anim.start();
                    mAnimationDrawables.add(anim);
                }
                holder.house_item_vr.setVisibility(View.VISIBLE);
            } else {
                // Without a panorama the VR icon is hidden, and any drawable set as its image
                // source is stopped.
                holder.house_item_vr.setVisibility(View.GONE);
                AnimationDrawable anim = (AnimationDrawable) holder.house_item_vr.getDrawable();
                if (anim != null)
                    anim.stop();
            }

        }

        // The listener is replaced on each bind so it captures the current bean and case_type, not
        // those of the row's earlier item.
        holder.mLinearContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracing calls wrap the handler on entry and exit.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (isNearByAgent) {
                    //从用户附近列表进入详情页
                    HouseDetailsActivity.nearByAgentJumpToHouseDetail(mContext, case_type, houseListBean.getHouseId(), houseListBean.getReSource());
                } else {
                    //不是从用户附近列表进入详情
                    HouseDetailsActivity.houseListJumpToHouseDetail(mContext, case_type, houseListBean.getHouseId(), houseListBean.getReSource(), true, isShowCommunityExpert, true);
                }
                // Marking the tag read and then notifying makes every visible row rebind, which
                // recolors the tapped title.
                HouseListReadTagRepository.getInstance(mContext).addLevelCache(houseListBean.getTag(), mContext);
                HouseListSimpleAdapter.this.notifyDataSetChanged();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * The batch is appended only if at least one of its items is not already in the list, using
     * equals. An empty batch counts as contained, so nothing happens.
     */
    public void addData(List<HouseListBean> houseList) {
        if (!this.houseList.containsAll(houseList)) {
            this.houseList.addAll(houseList);
            notifyDataSetChanged();
        }
    }

    public List<HouseListBean> getData() {
        return houseList;
    }

    public void cleanData() {
        houseList.clear();
        notifyDataSetChanged();
    }

    /**
     * Stops each VR animation that is still running and empties the list. Rows bound later start
     * and add new ones.
     */
    public void onDestory() {
        if (mAnimationDrawables != null && mAnimationDrawables.size() > 0) {
            for (AnimationDrawable drawable : mAnimationDrawables) {
                if (drawable != null && drawable.isRunning()) {
                    drawable.stop();
                }
            }
            mAnimationDrawables.clear();
        }
    }

    /**
     * The binder assigns these fields during ButterKnife.bind in the constructor, so they are set
     * before getView uses the holder.
     */
    static class ViewHolder {
        @BindView(R.id.view)
        View view;
        @BindView(R.id.house_item_image)
        ImageView house_item_iamge;
        @BindView(R.id.house_item_title)
        TextView house_item_title;
        @BindView(R.id.house_item_info1)
        TextView house_item_info1;
        @BindView(R.id.house_item_price)
        TextView house_item_price;
        @BindView(R.id.house_item_price_unit)
        TextView house_item_price_unit;
        @BindView(R.id.unit_price)
        TextView unit_price;
        @BindView(R.id.house_item_tag_isOwner)
        TextView house_item_tag_isOwner;

        @BindView(R.id.house_item_tag1)
        TextView house_item_tag1;
        @BindView(R.id.house_item_tag2)
        TextView house_item_tag2;
        @BindView(R.id.house_item_tag3)
        TextView house_item_tag3;
        @BindView(R.id.house_item_tag4)
        TextView house_item_tag4;

        @BindView(R.id.house_item_video)
        ImageView house_item_video;
        @BindView(R.id.house_item_vr)
        ImageView house_item_vr;
        @BindView(R.id.overhead)
        TextView overhead;
        @BindView(R.id.item_content)
        LinearLayout mLinearContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
