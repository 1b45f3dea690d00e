/*
 * Feeds a ListView of property listings from an in-memory list of HouseListBean, picking one of
 * three row layouts per item from its case type: resale listings, new-house buildings and holiday
 * rooms. getView inflates or reuses a row, fills it from the bean and wires its touch or click
 * handling. A resale row in status "1" slides open a delete button, and any other resale row opens
 * the listing details on a tap. State shared by all rows lives on the adapter: the open-row
 * tracker cacheView, the isShowDel flag, the measured delete width and the started VR animations
 * that onDestory stops. deleteHouse and the car-icon click cast the Context to BaseActivity.
 */
package com.taldetor.zdzf.ui.house.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.flexbox.FlexboxLayout;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.HouseListReadTagRepository;
import com.taldetor.zdzf.data.repository.NewHouseRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.CallCarStatusModel;
import com.taldetor.zdzf.model.EntrustResultModel;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.NewHouseDetailModel;
import com.taldetor.zdzf.model.NewHouseTagEnum;
import com.taldetor.zdzf.model.NewHouseTagModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.baiduroute.RouteTrackActivity;
import com.taldetor.zdzf.ui.house.HouseDetailsActivity;
import com.taldetor.zdzf.ui.house.viewholder.HolidayHouseHolder;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;
import com.taldetor.zdzf.ui.newhouse.viewholder.NewHouseViewHolder;
import com.taldetor.zdzf.util.NumberHelper;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.StringUtil;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are HouseListBean objects held in houseList; getItemViewType maps each one to TYPE1, TYPE2
 * or TYPE3, and getView branches on that value.
 */
public class HouseListAdapter extends BaseAdapter {
    /**
     * Must equal the number of distinct values getItemViewType returns (0, 1 and 2), since
     * ListView keeps one recycle pool per type and expects every type below this count.
     */
    private static final int TYPE_COUNT = 3;
    private static final int TYPE1 = 0;
    private static final int TYPE2 = 1;
    private static final int TYPE3 = 2;
    /**
     * Forwarded to the details screen when a resale row is tapped; only the third constructor sets
     * it, otherwise it stays false.
     */
    private boolean isFromMapList;

    /**
     * 侧滑布局
     */
    private boolean isShowDel;
    /**
     * Forwarded to the listing details screen on tap; stays null unless setBrokerArchiveId is
     * called.
     */
    private String brokerArchiveId;
    /**
     * When true, rows tint titles of already viewed listings and taps record the listing as viewed
     * before navigating.
     */
    private Boolean isShowHouseReadTag=true;
    /**
     * Forwarded to the details screen; only the second constructor can set it to false.
     */
    private boolean isShowCommunityHouseBtn=true;

    public interface AdapterItemOnclickListener{}

    /**
     * Used for inflation, colour lookup and starting activities, and cast to BaseActivity for the
     * progress bar and dialog calls.
     */
    private Context mContext;
    /**
     * Compared with "3" in getView to decide whether the true-flag, tag, video and VR views are
     * updated, and sent with the details navigation and the delete request.
     */
    private String case_type;
    /**
     * Sent with the delete request in deleteHouse.
     */
    private String cityId;
    /**
     * Created empty by all three constructors and changed in place by addData, cleanData and a
     * successful delete.
     */
    private List<HouseListBean> houseList;
    private LayoutInflater inflater;
    /**
     * Hand-off between the new-house branch of getView and setHouseTags: rebuilt for each
     * new-house row, read by setHouseTags, then cleared by it.
     */
    private List<NewHouseTagModel> mHouseListTag;
    /**
     * Each VR frame animation started in getView is added here so onDestory can stop it; only
     * onDestory removes entries.
     */
    private List<AnimationDrawable> mAnimationDrawables = new ArrayList<>();
    /**
     * Four entries so the index used in getView, i % 4 or i - 1 with i below 3, stays in range;
     * every entry is the same colour.
     */
    private int[] tagColorArray = {R.color.color_7991a6, R.color.color_7991a6, R.color.color_7991a6,
            R.color.color_7991a6};
    private int[] backgroundTagColorArray = {R.color.color_edf0f3, R.color.color_edf0f3, R.color.color_edf0f3,
            R.color.color_edf0f3};

    private boolean isfromCollect;// 是否从收藏列表过来
    /**
     * All three constructors leave houseList empty, so rows appear only after addData; this one
     * keeps isShowCommunityHouseBtn true and isFromMapList false.
     */
    public HouseListAdapter(Context mContext,String case_type,String cityId) {
        this.mContext =mContext;
        this.case_type =case_type;
        this.cityId = cityId;
        this.houseList = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Same as the first constructor but lets the caller hide the community-house button on the
     * details screen.
     */
    public HouseListAdapter(Context mContext, String case_type, String cityId, boolean isShowCommunityHouseBtn) {
        this.mContext = mContext;
        this.case_type = case_type;
        this.cityId = cityId;
        this.isShowCommunityHouseBtn = isShowCommunityHouseBtn;
        this.houseList = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Same as the first constructor but marks the list as opened from the map list, a flag
     * forwarded to the details screen.
     */
    public HouseListAdapter(boolean isFromMapList, Context mContext,String case_type,String cityId) {
        this.isFromMapList = isFromMapList;
        this.mContext =mContext;
        this.case_type =case_type;
        this.cityId = cityId;
        this.houseList = new ArrayList<>();
        inflater = LayoutInflater.from(mContext);
    }




    public void setBrokerArchiveId(String brokerArchiveId) {
        this.brokerArchiveId = brokerArchiveId;
    }

    /**
     * A new case type affects rows drawn afterwards and later delete requests; rows on screen keep
     * their state until the list is redrawn.
     */
    public void setCase_type(String case_type) {
        this.case_type = case_type;
    }

    public void setIsfromCollect(boolean isfromCollect) {
        this.isfromCollect = isfromCollect;
    }

    @Override
    public int getCount() {
        // Reports zero for a null list; each constructor creates one.
        return houseList == null ? 0 : houseList.size();
    }

    @Override
    public Object getItem(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to getCount() -
        // 1.
        return houseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id moves to another listing after deleteHouse removes an
        // earlier row.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE1;
        HouseListBean houseListBean = houseList.get(position);
        String caseType = houseListBean.getCaseType();
        // Case types "1", "2" and "3" give the resale layout, "6" the new-house layout and "9" the
        // holiday layout; any other value, null included, keeps the default TYPE1. For example
        // caseType "9" returns 2.
        if ("1".equals(caseType) || "2".equals(caseType) || "3".equals(caseType)) {
            //二手房
            type = TYPE1;
        } else if ("6".equals(caseType)) {
            //新房
            type = TYPE2;
        } else if ("9".equals(caseType)) {
            //度假房
            type = TYPE3;
        }
        return type;
    }

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * 侧滑布局的参数
     */
    private int del_width;
    /**
     * The HorizontalScrollView of the row that last received ACTION_UP; a touch starting on
     * another row scrolls this one back to 0, so only one row is tracked as open.
     */
    public View cacheView;


    /**
     * Branching on the view type means convertView is only reused for a row of the same layout,
     * which lets each branch cast the tag back to its own holder type.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int layoutType = getItemViewType(position);
        if (layoutType == TYPE1) {
            //二手房
            ViewHolder viewHolder;
            // A new row inflates layout_item_house_info and keeps its ViewHolder as the tag, so a
            // reused row skips the view lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layout_item_house_info, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Recycled rows can carry stale text and visibility: a field is only overwritten when
            // its value is present, so an empty title keeps the previous row's text.
            viewHolder.view.setVisibility(View.VISIBLE);
            final HouseListBean houseListBean = houseList.get(position);
            ImageView ivThumbUrl = viewHolder.house_item_iamge;
            String thumbUrl = "";
            if (!TextUtils.isEmpty(houseListBean.getThumbUrl())) {
                thumbUrl = houseListBean.getThumbUrl();
            }
            // Backslashes in the URL become forward slashes before loading, so a\b.jpg is
            // requested as a/b.jpg; a missing URL is loaded as an empty string.
            thumbUrl=thumbUrl.replace("\\","/");
            // Glide is given the application context, not mContext, so the request follows the
            // application's lifecycle; house_list_empty shows while loading and when loading
            // fails.
            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(thumbUrl))
                    .placeholder(R.drawable.house_list_empty)
                    .error(R.drawable.house_list_empty)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivThumbUrl);

            if (!TextUtils.isEmpty(houseListBean.getHouseSubject())) {
                viewHolder.house_item_title.setText(houseListBean.getHouseSubject());
            }

            //标题是否阅读
            if (isShowHouseReadTag && HouseListReadTagRepository.getInstance(mContext).queryLevelCache(houseListBean.getTag(),mContext)) {
                // Listings whose getTag() the read-tag repository reports as seen take this
                // colour; all others, and every title when isShowHouseReadTag is false, take
                // hou_list_test_false.
                viewHolder.house_item_title.setTextColor(ContextCompat.getColor(mContext,R.color.hou_list_test_true));
            }else{
                viewHolder.house_item_title.setTextColor(ContextCompat.getColor(mContext,R.color.hou_list_test_false));
            }

            // Room, hall and wei start as "-" to mark "no value"; the checks below replace them
            // only with counts above zero, so "0" stays "-".
            String houseRoomValue = "-";
            String houseHallValue = "-";
            String houseWeiValue = "-";
            String houseAreaValue = "";
            String houseDirectCnValue = "";
            String regionNameValue = "";
            String houseTypeCnValue = "";
            String houseFloorValue = "";
            String houseBuildingAgeValue = "";
            String buildNameValue = "";

            if (!TextUtils.isEmpty(houseListBean.getHouseUseageCn())) {
                houseTypeCnValue = houseListBean.getHouseUseageCn();
            }

            if (!TextUtils.isEmpty(houseListBean.getHouseRoom()) && StringUtil.parseInteger(houseListBean.getHouseRoom()) > 0) {
                houseRoomValue = houseListBean.getHouseRoom();
            }

            if (!TextUtils.isEmpty(houseListBean.getHouseHall()) && StringUtil.parseInteger(houseListBean.getHouseHall()) > 0) {
                houseHallValue = houseListBean.getHouseHall();
            }

            if (!TextUtils.isEmpty(houseListBean.getHouseWei()) && StringUtil.parseInteger(houseListBean.getHouseWei()) > 0) {
                houseWeiValue = houseListBean.getHouseWei();
            }

            if (!TextUtils.isEmpty(houseListBean.getHouseArea())) {
                houseAreaValue = houseListBean.getHouseArea();
            }

            if (!TextUtils.isEmpty(houseListBean.getHouseDirectCn())) {
                houseDirectCnValue = houseListBean.getHouseDirectCn();
            }

            if (!TextUtils.isEmpty(houseListBean.getRegionName())) {
                regionNameValue = houseListBean.getRegionName();
            }

            if (!TextUtils.isEmpty(houseListBean.getHouseFloor())) {
                houseFloorValue = houseListBean.getHouseFloor();
            }

            if (!TextUtils.isEmpty(houseListBean.getHouseFloors())) {
                houseBuildingAgeValue = houseListBean.getHouseFloors();
            }

            if (!TextUtils.isEmpty(houseListBean.getBuildName())) {
                buildNameValue = houseListBean.getBuildName();
            }

            // Room "3" and hall "2" give "3室-2厅", room "3" with hall "0" gives "3室"; usage codes
            // "3" to "7" leave the text empty.
            StringBuilder tvHouseRoom = new StringBuilder(); //房型
            //房屋用途为3~7时不显示 室，厅
            if ("3".equals(houseListBean.getHouseUseage())
                    || "4".equals(houseListBean.getHouseUseage())
                    || "5".equals(houseListBean.getHouseUseage())
                    || "6".equals(houseListBean.getHouseUseage())
                    || "7".equals(houseListBean.getHouseUseage())) {
                //不作操作
            } else {
                if (!"-".equals(houseRoomValue)) {
                    tvHouseRoom.append(houseRoomValue).append("室");
                }

                if (!"-".equals(houseHallValue)) {
                    tvHouseRoom.append("-").append(houseHallValue).append("厅");
                }

            }

            // Set on every bind, so an empty builder clears text left from a reused row.
            viewHolder.mTvHouseRoom.setText(tvHouseRoom);

            // Each attribute's mLine view is shown only when its value exists and hidden with GONE
            // otherwise; an area of "89" reads "89㎡".
            if (!TextUtils.isEmpty(houseAreaValue)) {
                viewHolder.mTvHouseArea.setText(houseAreaValue + "㎡");
                viewHolder.mLineHouseArea.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mLineHouseArea.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(houseDirectCnValue)) {
                viewHolder.mTvHouseHouseDirectCn.setText(houseDirectCnValue);
                viewHolder.mLineHouseDirectCn.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mLineHouseDirectCn.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(buildNameValue)) {
                viewHolder.mTvHouseBuildName.setText(buildNameValue);;
                viewHolder.mLineHouseBuildName.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mLineHouseBuildName.setVisibility(View.GONE);
            }


            // The unit price is reformatted by NumberHelper with the pattern "##0.#" and given the
            // 元/㎡ suffix; an empty value clears the text.
            if (!TextUtils.isEmpty(houseListBean.getHouseUnitPrice())) {
                String trim = NumberHelper.formatNumber(
                        String.valueOf(houseListBean.getHouseUnitPrice()), "##0.#");
                viewHolder.unit_price.setText(trim + "元/㎡");
            } else {
                viewHolder.unit_price.setText("");
            }

            // A total price shows only when it parses as a double above zero, and Double.valueOf
            // throws NumberFormatException for a non-numeric string; otherwise the price is
            // cleared and the unit reads 面议.
            if (!TextUtils.isEmpty(houseListBean.getHouseTotalPrice()) && Double.valueOf(houseListBean.getHouseTotalPrice()) > 0) {
                viewHolder.house_item_price.setText(houseListBean.getHouseTotalPrice());
                if (!TextUtils.isEmpty(houseListBean.getPriceUnitCn())) {
                    viewHolder.house_item_price_unit.setText(houseListBean.getPriceUnitCn());
                } else {
                    viewHolder.house_item_price_unit.setText("");
                }
                // Bold comes from the paint's fake-bold flag rather than from a typeface change.
                TextPaint tp = viewHolder.house_item_price.getPaint();
                tp.setFakeBoldText(true);
            } else {
                viewHolder.house_item_price.setText("");
                viewHolder.house_item_price_unit.setText("面议");
            }

            // Status "1" shows the iv_shelves marker and, further down, also switches the row to
            // swipe-to-delete instead of tap-to-open.
            if (!TextUtils.isEmpty(houseListBean.getHouseStatus()) && "1".equals(houseListBean.getHouseStatus())) {
                // 上架
                viewHolder.iv_shelves.setVisibility(View.VISIBLE);
            } else {
                viewHolder.iv_shelves.setVisibility(View.GONE);
            }

            // A competitive-price flag of "1" shows the overhead label.
            if(!TextUtils.isEmpty(houseListBean.getCompetePriceFlag()) && "1".equals(houseListBean.getCompetePriceFlag())){
                // 竞价
                viewHolder.overhead.setVisibility(View.VISIBLE);
            } else {
                viewHolder.overhead.setVisibility(View.GONE);
            }


            //隐藏真实单边和标签
            if (!"3".equals(case_type)) {
                // Reached only when case_type is not "3"; for case type "3" the true-flag, tag,
                // video and VR views keep whatever state they already had.
                if ("1".equals(houseListBean.getTrueFlag())) {
                    viewHolder.mImgTrueFlag.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mImgTrueFlag.setVisibility(View.GONE);
                }

                // Tags are rebuilt on each bind, so removing the old ones stops tags from a reused
                // row from piling up.
                viewHolder.mHouseTag.removeAllViews();
                if (!TextUtils.isEmpty(houseListBean.getHouseTagDesc())) {
                    // The "|" is escaped because split takes a regular expression.
                    String[] houseTag = houseListBean.getHouseTagDesc().split("\\|");
                    viewHolder.mHouseTag.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // Margins set on LayoutParams are raw pixels, not dp.
                    lParams.leftMargin = 4;
                    lParams.rightMargin = 4;
                    lParams.topMargin = 4;
                    lParams.bottomMargin = 4;
                    int len = houseTag.length;
                    // At most three tags are shown: "A|B|C|D" gives len 4 and tagCount 3, while
                    // "A|B" gives 2.
                    int tagCount = len >= 4 ? 3 : len;

                    int startIndex = 0;
                    boolean isRedTag = false;
                    // A leading 房租月付 is drawn here and the loop starts at index 1, with isRedTag
                    // shifting the colour index down by one; "房租月付|X|Y" draws X and Y with colour
                    // indexes 0 and 1.
                    if ("房租月付".equals(houseTag[0])) {
                        viewHolder.mHouseTag.addView(buildTag(houseTag[0], R.color.color_7991a6, R.color.color_edf0f3), lParams);
                        startIndex = 1;
                        isRedTag = true;
                    }

                    for (int i = startIndex; i < tagCount; i++) {
                        // 业主房源 always gets the fixed colour pair, whatever its position.
                        if ("业主房源".equals(houseTag[i])) {
                            viewHolder.mHouseTag.addView(buildTag(houseTag[i], R.color.color_7991a6, R.color.color_edf0f3), lParams);
                        } else {
                            viewHolder.mHouseTag.addView(buildTag(houseTag[i], tagColorArray[isRedTag ? i - 1 : i % tagColorArray.length],
                                    backgroundTagColorArray[isRedTag ? i - 1 : i % tagColorArray.length]), lParams);
                        }
                    }
                } else {
                    viewHolder.mHouseTag.setVisibility(View.GONE);
                }

                if (houseListBean.isHasVideo()) {
                    viewHolder.house_item_video.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.house_item_video.setVisibility(View.GONE);
                }

                // A panorama value of "1" hides the video icon even when isHasVideo is true and
                // shows the animated VR icon instead.
                if (!TextUtils.isEmpty(houseListBean.getHasPanorama()) && houseListBean.getHasPanorama().equals("1")) {
                    viewHolder.house_item_video.setVisibility(View.GONE);
                    viewHolder.house_item_vr.setBackgroundResource(R.drawable.vr_list_anim);
                    // The background set from vr_list_anim is read back as an AnimationDrawable
                    // and started; adding it to mAnimationDrawables lets onDestory stop it later.
                    final AnimationDrawable mAnimationDrawable = (AnimationDrawable) viewHolder.house_item_vr.getBackground();
                    if(mAnimationDrawable != null) {
                        mAnimationDrawable.start();
                        mAnimationDrawables.add(mAnimationDrawable);
                    }

                    viewHolder.house_item_vr.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.house_item_vr.setVisibility(View.GONE);
                    // This reads the image drawable, not the background started in the branch
                    // above, and stops it only when one is set.
                    AnimationDrawable background = (AnimationDrawable) viewHolder.house_item_vr.getDrawable();
                    if(background != null) {
                        background.stop();
                    }
                }
            }

            //获取侧滑删除布局的宽
            del_width = viewHolder.mTvDelete.getLayoutParams().width;
            //内容布局的宽设为手机屏幕的宽度
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ScreenUtil.screenWidth
                    , LinearLayout.LayoutParams.MATCH_PARENT);
            // del_width is read from the delete view's layout params on every bind; the content is
            // made as wide as the screen, so the delete view lies past the right edge until the
            // scroll view moves by del_width.
            viewHolder.linear_content.setLayoutParams(lp1);
            // Held in a final local so the touch listener scrolls this row's own scroll view.
            final HorizontalScrollView horizontalScrollView = viewHolder.horizontalScrollView;
            // A new OnTouchListener replaces the old one on every bind, so the listener always
            // holds this row's position and bean.
            if (!TextUtils.isEmpty(houseListBean.getHouseStatus()) && "1".equals(houseListBean.getHouseStatus())) {
                // 上架状态
                viewHolder.mTvDelete.setVisibility(View.VISIBLE);
                //监听手势
                viewHolder.horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // DOWN and MOVE return true and consume the gesture, so the scroll view
                        // never drags by itself; opening and closing happen only through
                        // smoothScrollTo on ACTION_UP.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                //当其他的条目已经被打开的情况下，吧其他条目重置，并且此次的滑动无效
                                if (cacheView != null) {
                                    // When a different row is remembered, that row is scrolled
                                    // shut and false is returned, so this touch neither opens nor
                                    // acts on the current row.
                                    if (cacheView != view) {
                                        ((HorizontalScrollView) cacheView).smoothScrollTo(0, 0);
                                        //此次的滑动无效
                                        return false;
                                    }
                                }
                                return true;
                            // With a 1080 px screen and a 200 px delete view, a lift with x above
                            // 880 while isShowDel is true counts as a tap on the delete view.
                            case MotionEvent.ACTION_UP:
                                int mUpX = (int) event.getX();
                                // Remembering this view lets a later DOWN on another row close it.
                                cacheView = view;

                                // isShowDel is one flag for the whole adapter, not per row, so it
                                // records whether the last row acted on was left open; an open row
                                // closes on any lift and only deletes when the lift lands on the
                                // delete view.
                                if (isShowDel) {
                                    if (mUpX > (ScreenUtil.screenWidth - del_width)) {
                                        //删除数据
                                        deleteHouse(houseListBean, position);
                                    }
                                    //隐藏删除按钮
                                    horizontalScrollView.smoothScrollTo(0, 0);
                                    isShowDel = false;
                                } else {
                                    //展开删除按钮
                                    horizontalScrollView.smoothScrollTo(del_width, 0);
                                    isShowDel = true;
                                }
                                return true;
                            case MotionEvent.ACTION_MOVE:
                                return true;
                        }
                        // Other actions, such as ACTION_CANCEL, are not consumed.
                        return false;
                    }
                });
            } else {
                // Listings not in status "1" hide the delete view and open the details screen on a
                // tap.
                viewHolder.mTvDelete.setVisibility(View.GONE);
                horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Each action sets flag to true before doing anything else, so this
                        // listener consumes the whole gesture, and an exception thrown while
                        // handling UP is caught with true still returned.
                        boolean flag = false;
                        try {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // DOWN closes any other remembered row but, unlike the status
                                    // "1" listener, still lets this tap go on.
                                    flag = true;
                                    //当其他的条目已经被打开的情况下，吧其他条目重置
                                    if (cacheView != null) {
                                        if (cacheView != v) {
                                            ((HorizontalScrollView) cacheView).smoothScrollTo(0, 0);
                                        }
                                    }
                                    break;
                                case MotionEvent.ACTION_UP:
                                    flag = true;
                                    // Resetting isShowDel means the next swipe-enabled row starts
                                    // from the closed state.
                                    isShowDel = false;
                                    // The tag is recorded before notifyDataSetChanged so the
                                    // redraw gives this title the read colour.
                                    if (isShowHouseReadTag) {
                                        HouseListReadTagRepository.getInstance(mContext).addLevelCache(houseListBean.getTag(),mContext);
                                        notifyDataSetChanged();
                                    }
                                    // The listing's own city id is passed here, not the adapter's
                                    // cityId.
                                    HouseDetailsActivity.houseListJumpToHouseDetail(mContext,
                                            case_type, houseListBean.getHouseId(),
                                            houseListBean.getReSource(), isShowCommunityHouseBtn, true, true,
                                            brokerArchiveId, houseListBean.getCityId(),isFromMapList);
                                    break;
                                default:
                                    flag = true;
                                    break;
                            }
                        } catch (Exception e) {
                        }
                        return flag;
                    }
                });
            }
        } else if (layoutType == TYPE2) {
            //new house
            NewHouseViewHolder viewHolder;
            // Inflates item_newhouse_info once and reuses its NewHouseViewHolder through the view
            // tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_newhouse_info, parent, false);
                viewHolder = new NewHouseViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (NewHouseViewHolder) convertView.getTag();
            }

            final HouseListBean houseListBean = houseList.get(position);

            String bgUrl;

            viewHolder.mImgHotSaleHouse.setVisibility(View.VISIBLE);
            // With a panorama, the VR thumbnail is preferred and the plain thumbnail is used only
            // when that URL is empty; the started animation is added to mAnimationDrawables as in
            // the resale branch.
            if ("1".equals(houseListBean.getHasPanorama())) {
                //有VR
                if (TextUtils.isEmpty(houseListBean.getPanoramaThumbUrl())) {
                    bgUrl = houseListBean.getThumbUrl();
                } else {
                    bgUrl = houseListBean.getPanoramaThumbUrl();
                }

                viewHolder.mItemVr.setVisibility(View.GONE);

                viewHolder.mItemVr.setBackgroundResource(R.drawable.vr_list_anim);
                final AnimationDrawable mAnimationDrawable = (AnimationDrawable) viewHolder.mItemVr.getBackground();
                if(mAnimationDrawable != null) {
                    mAnimationDrawable.start();
                    mAnimationDrawables.add(mAnimationDrawable);
                }

                viewHolder.mItemVr.setVisibility(View.VISIBLE);
            } else {
                // Without a panorama the plain thumbnail is used, and the VR view's image drawable
                // is stopped if one is set.
                bgUrl = houseListBean.getThumbUrl();
                viewHolder.mItemVr.setVisibility(View.GONE);
                AnimationDrawable background = (AnimationDrawable) viewHolder.mItemVr.getDrawable();
                if(background != null) {
                    background.stop();
                }
            }

            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(bgUrl))
                    .placeholder(R.drawable.house_list_empty)
                    .error(R.drawable.house_list_empty)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.houseItemImage);

            // Only a use-car status of "1" shows the car icon; its click casts mContext to
            // BaseActivity and shows the advertisement dialog with the argument "31".
            if("1".equals(houseListBean.getUsecarStatus())){
                viewHolder.ivCar.setVisibility(View.VISIBLE);
                viewHolder.ivCar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The NBSEventTraceEngine enter and exit calls bracket the handler body,
                        // and the real work sits between them.
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        ((BaseActivity) mContext).showAdvertisementDialog("31",true);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            } else {
                viewHolder.ivCar.setVisibility(View.GONE);
            }
            // An empty building name leaves the title text as it was.
            if (!TextUtils.isEmpty(houseListBean.getBuildName())) {
                viewHolder.houseItemTitle.setText(houseListBean.getBuildName());
            }

            //标题是否阅读
            if (isShowHouseReadTag && HouseListReadTagRepository.getInstance(mContext).queryLevelCache(houseListBean.getNweTag(),mContext)) {
                // Read state for new houses is keyed by getNweTag(), the same key the click
                // handler below records.
                viewHolder.houseItemTitle.setTextColor(ContextCompat.getColor(mContext,R.color.hou_list_test_true));
            }else{
                viewHolder.houseItemTitle.setTextColor(ContextCompat.getColor(mContext,R.color.hou_list_test_false));
            }
            // Build status "1" to "5" each pick a status icon; any other value leaves the current
            // icon.
            if (!TextUtils.isEmpty(houseListBean.getBuildStatus())) {
                switch (houseListBean.getBuildStatus()) {
                    case "1":
                        viewHolder.imagState.setImageResource(R.drawable.daishou);
                        break;

                    case "2":
                        viewHolder.imagState.setImageResource(R.drawable.zaishou);
                        break;

                    case "3":
                        viewHolder.imagState.setImageResource(R.drawable.shouwan);
                        break;

                    case "4":
                        viewHolder.imagState.setImageResource(R.drawable.icon_newhouse_attract_sale);
                        break;

                    case "5":
                        viewHolder.imagState.setImageResource(R.drawable.icon_newhouse_attract_rent);
                        break;
                }


            }
            if (!TextUtils.isEmpty(houseListBean.getBuildAddr())) {
                viewHolder.houseItemInfo1.setText(houseListBean.getBuildAddr());
            }

            // The room text gets the 室 suffix; a missing value shows "--室" rather than hiding the
            // field.
            if (!TextUtils.isEmpty(houseListBean.getRoomText())) {
                viewHolder.houseItemInfo2.setText(houseListBean.getRoomText() + "室");
            } else {
                viewHolder.houseItemInfo2.setText("--室");
            }
            // The area range needs both ends: low "80" and high "120" show "80-120㎡" with the
            // separator visible.
            if (!TextUtils.isEmpty(houseListBean.getAreaLow()) && !TextUtils.isEmpty(houseListBean.getAreaHigh())) {
                viewHolder.viewSpilt.setVisibility(View.VISIBLE);
                viewHolder.houseItemInfo3.setText(houseListBean.getAreaLow() + "-" + houseListBean.getAreaHigh() + "㎡");
            } else {
                viewHolder.viewSpilt.setVisibility(View.GONE);
            }
            // The middle row is hidden only when the room text is empty and the area range is also
            // incomplete.
            if (TextUtils.isEmpty(houseListBean.getRoomText()) && (TextUtils.isEmpty(houseListBean.getAreaLow()) || TextUtils.isEmpty(houseListBean.getAreaHigh()))) {
                viewHolder.mRelMidlle.setVisibility(View.GONE);
            } else {
                viewHolder.mRelMidlle.setVisibility(View.VISIBLE);
            }
            // An empty price and the text 价格待定 both show 价格待定 in grey; any other text uses the
            // price colour.
            if (!TextUtils.isEmpty(houseListBean.getPriceText())) {
                if ("价格待定".equals(houseListBean.getPriceText())) {
                    viewHolder.houseItemPrice.setText("价格待定");
                    viewHolder.houseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.im_sys_text_gray));
                } else {
                    viewHolder.houseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.house_item_price));
                    viewHolder.houseItemPrice.setText(houseListBean.getPriceText());
                }
            } else {
                viewHolder.houseItemPrice.setText("价格待定");
                viewHolder.houseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.im_sys_text_gray));
            }

            //编辑属性标签tag
            mHouseListTag = new ArrayList<>();

            // Tags come from three comma-separated fields in order: building tags with type code
            // 2, building types with 0 and fitment with 1; only the first four reach the screen in
            // setHouseTags.
            String nweTag = houseListBean.getBuildTag();
            if (!TextUtils.isEmpty(nweTag)) {
                String[] houseTag = nweTag.split(",");
                if (houseTag.length > 0) {
                    for (String tagName : houseTag) {
                        NewHouseTagModel newHouseTagModel = new NewHouseTagModel(tagName, 2);
                        mHouseListTag.add(newHouseTagModel);
                    }
                }
            }

            String nweBuildType = houseListBean.getBuildType();
            if (!TextUtils.isEmpty(nweBuildType)) {
                String[] buildType = nweBuildType.split(",");
                if (buildType.length > 0) {
                    for (String tagName : buildType) {
                        NewHouseTagModel newHouseTagModel = new NewHouseTagModel(tagName, 0);
                        mHouseListTag.add(newHouseTagModel);
                    }
                }
            }

            String buildFitmentCn = houseListBean.getHouseFitmentCn();
            if (!TextUtils.isEmpty(buildFitmentCn)) {
                String[] buildFitment = buildFitmentCn.split(",");
                if (buildFitment.length > 0) {
                    for (String tagName : buildFitment) {
                        NewHouseTagModel newHouseTagModel = new NewHouseTagModel(tagName, 1);
                        mHouseListTag.add(newHouseTagModel);
                    }
                }
            }

            // setHouseTags reads and then clears mHouseListTag, so the list must be filled just
            // before this call.
            setHouseTags(viewHolder.mLayoutHouseTags);
            viewHolder.view.setVisibility(View.VISIBLE);

            // The click listener is replaced on every bind, so it always opens the building now
            // shown in this row.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    // The building is marked read before the refresh, then NewHouseDetailActivity
                    // opens with the building id in the "buildId" extra.
                    if (isShowHouseReadTag) {
                        HouseListReadTagRepository.getInstance(mContext).addLevelCache(houseListBean.getNweTag(),mContext);
                        notifyDataSetChanged();
                    }
                    Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                    intent.putExtra("buildId", houseListBean.getBuildId());
                    mContext.startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (TYPE3 == layoutType) {
            //holiday room
            HolidayHouseHolder holder;
            // Holiday rows reuse a HolidayHouseHolder through the tag and leave all binding to its
            // bindData, which gets the read-tag setting, the bean and the position.
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.item_holiday_room_base, parent, false);
                holder = new HolidayHouseHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (HolidayHouseHolder) convertView.getTag();
            }
            final HouseListBean house = houseList.get(position);
            holder.bindData(isShowHouseReadTag,house, position);
        }
        // Every value getItemViewType returns matches one branch, so the view returned here has
        // always been inflated or reused.
        return convertView;
    }



    /**
     * Appends only when the incoming list is not already fully contained, judged by
     * HouseListBean.equals: a page already present is ignored, an empty list is ignored because
     * containsAll of it is true, and a partly overlapping page is appended whole, duplicates
     * included.
     */
    public void addData(List<HouseListBean> houseList) {
        if (!this.houseList.containsAll(houseList)) {
            this.houseList.addAll(houseList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it show only after
     * notifyDataSetChanged.
     */
    public List<HouseListBean> getData() {
        return this.houseList;

    }

    /**
     * Empties the list in place and redraws, leaving the adapter ready for addData.
     */
    public void cleanData() {
        houseList.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除收藏中的房源
     */
    private void deleteHouse(HouseListBean houseListBean, final int position) {
        ((BaseActivity) mContext).showProgressBar();
        // Sends the collect request for this listing with the current user's id, and treats a
        // response whose getCollect() is false as a successful removal. mContext must be a
        // BaseActivity for the progress bar calls, and the position captured when the row was
        // bound must still point at this listing when the response arrives.
        PublishdoneRepository.getInstance().collectOwnerHouse(cityId
                , PersonalRepository.getInstance().getUserInfos().getUserId()
                , houseListBean.getHouseId()
                , case_type
                , houseListBean.getReSource()
                , null).subscribe(new DefaultSubscriber<EntrustResultModel>() {
            // The progress bar is dismissed both on completion and on error, so it closes whether
            // or not the request succeeds.
            @Override
            public void onCompleted() {
                super.onCompleted();
                ((BaseActivity) mContext).dismissProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((BaseActivity) mContext).dismissProgressBar();
            }

            @Override
            public void onNext(EntrustResultModel entrustResultModel) {
                super.onNext(entrustResultModel);
                // true means the listing is still collected, so the delete counts as failed and
                // the list is left unchanged.
                if (entrustResultModel.getCollect()) {
                    PromptUtil.showToast("删除失败，请重试");
                } else {
                    PromptUtil.showToast("删除成功");
                    houseList.remove(position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 获取用车状态
     */
    private void getCallCarStatus(final HouseListBean newHouseModel) {
        ((BaseActivity) mContext).showProgressBar();
        // Requests the use-car status, then opens the route screen with that data and a
        // NewHouseDetailModel built from the building's id, name and coordinates; when either
        // coordinate is empty a toast is shown instead.
        NewHouseRepository.getInstance().getCallCarStatus(null)
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<CallCarStatusModel>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        ((BaseActivity) mContext).dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ((BaseActivity) mContext).dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<CallCarStatusModel> statusModelResultDataWithInfoModel) {
                        super.onNext(statusModelResultDataWithInfoModel);
                        if (!TextUtils.isEmpty(newHouseModel.getBuildPositionx()) && !TextUtils.isEmpty(newHouseModel.getBuildPositiony())) {
                            NewHouseDetailModel newHouseDetail = new NewHouseDetailModel();
                            newHouseDetail.setBuildId(newHouseModel.getBuildId());
                            newHouseDetail.setBuildName(newHouseModel.getBuildName());
                            newHouseDetail.setPositionX(newHouseModel.getBuildPositionx());
                            newHouseDetail.setPositionY(newHouseModel.getBuildPositiony());
                            mContext.startActivity(RouteTrackActivity.getCallToRouteTrack(mContext, statusModelResultDataWithInfoModel.getData(), newHouseDetail));
                        } else {
                            Toast.makeText(mContext, "目标楼盘坐标异常！", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }
    /**
     * Takes effect on rows drawn afterwards; notifyDataSetChanged is needed to recolour titles
     * already on screen.
     */
    public void setShowHouseReadTag(Boolean showHouseReadTag) {
        isShowHouseReadTag = showHouseReadTag;
    }

    //设置标签
    private void setHouseTags(FlexboxLayout layoutHouseTags) {
        // Old tags are removed first so a reused FlexboxLayout drops the previous building's tags;
        // a null or empty list leaves it empty.
        layoutHouseTags.removeAllViews();
        if (mHouseListTag == null || mHouseListTag.isEmpty()) {
            return;
        }
        // At most four tags are shown: five or more give 4, four gives 4, three gives 3.
        int tagCount = mHouseListTag.size() >= 5 ? 4 : mHouseListTag.size();
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lParams.leftMargin = 4;
        lParams.rightMargin = 4;
        lParams.topMargin = 4;
        lParams.bottomMargin = 4;

        for (int i = 0; i < tagCount; i++) {
            final NewHouseTagModel houseTagModel = mHouseListTag.get(i);
            TextView tvHouseTag = new TextView(mContext);
            tvHouseTag.setText(houseTagModel.getHouseTag());
            tvHouseTag.setTextSize(11);
            tvHouseTag.setPadding(8, 3, 8, 3);
            GradientDrawable gd = new GradientDrawable();//创建drawable
            gd.setCornerRadius(5);

            // Both branches take background and text colours from NewHouseTagEnum by i % 4, which
            // with at most four tags equals i.
            if ("租房月付".equals(houseTagModel.getHouseTag())) {
                gd.setColor(ContextCompat.getColor(tvHouseTag.getContext(), NewHouseTagEnum.getBackground(i % 4)));
                tvHouseTag.setBackgroundDrawable(gd);
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), NewHouseTagEnum.getTextColor(i % 4)));

            } else {
                gd.setColor(ContextCompat.getColor(tvHouseTag.getContext(), NewHouseTagEnum.getBackground(i % 4)));
                tvHouseTag.setBackgroundDrawable(gd);
                tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), NewHouseTagEnum.getTextColor(i % 4)));
            }
            layoutHouseTags.addView(tvHouseTag, lParams);
        }

        // Clearing here leaves mHouseListTag empty once each new-house row is drawn.
        mHouseListTag.clear();
    }

    /**
     * 构建标签
     */
    private TextView buildTag(String tagName, int color, int bagColor) {
        // Both colour arguments are resource ids resolved through ContextCompat; the tag is 11 sp
        // text on a GradientDrawable with a 5 px corner radius and pixel padding.
        int colorId = ContextCompat.getColor(mContext, color);
        TextView txtTag = new TextView(mContext);
        txtTag.setText(tagName);
        txtTag.setTextSize(11);
        txtTag.setTextColor(colorId);
        txtTag.setPadding(8, 3, 8, 3);
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(ContextCompat.getColor(mContext, bagColor));
        gd.setCornerRadius(5);
        txtTag.setBackgroundDrawable(gd);
        return txtTag;
    }

    /**
     * 停止VR帧动画
     */
    public void onDestory() {
        // Stops each running VR animation collected by getView and empties the list; rows bound
        // after this call start and add new animations again.
        for (AnimationDrawable mAnimationDrawable : mAnimationDrawables) {
            if(mAnimationDrawable != null && mAnimationDrawable.isRunning()) {
                mAnimationDrawable.stop();
            }
        }
        mAnimationDrawables.clear();
    }



    static class ViewHolder {
        @BindView(R.id.item_scrollView)
        HorizontalScrollView horizontalScrollView;
        @BindView(R.id.house_tag)
        FlexboxLayout mHouseTag;

        @BindView(R.id.tv_house_room)
        TextView mTvHouseRoom;         //房型
        @BindView(R.id.line_house_area)
        TextView mLineHouseArea;
        @BindView(R.id.tv_house_area)
        TextView mTvHouseArea;         //面积
        @BindView(R.id.line_houseDirectCn)
        TextView mLineHouseDirectCn;
        @BindView(R.id.tv_house_houseDirectCn)
        TextView mTvHouseHouseDirectCn;    //方向
        @BindView(R.id.line_house_buildName)
        TextView mLineHouseBuildName;
        @BindView(R.id.tv_house_buildName)
        TextView mTvHouseBuildName;           //小区名

        @BindView(R.id.house_item_image)
        ImageView house_item_iamge;
        @BindView(R.id.house_item_title)
        TextView house_item_title;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.img_true_flag)
        ImageView mImgTrueFlag;
        @BindView(R.id.house_item_price_unit)
        TextView house_item_price_unit;
        @BindView(R.id.house_item_price)
        TextView house_item_price;
        @BindView(R.id.unit_price)
        TextView unit_price;
        @BindView(R.id.overhead)
        TextView overhead;
        @BindView(R.id.iv_shelves)
        ImageView iv_shelves;
        @BindView(R.id.item_content)
        RelativeLayout linear_content;
        @BindView(R.id.item_delete)
        TextView mTvDelete;
        @BindView(R.id.house_item_video)
        ImageView house_item_video;
        @BindView(R.id.house_item_vr)
        ImageView house_item_vr;

        /**
         * The row view passed in must contain every bound id, since each binding is required.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the holiday-room row views, filled by ButterKnife through its own ViewBinder.
     */
    static class HolidayRoomHolder {
        @BindView(R.id.house_item_image)
        ImageView houseItemImage;
        @BindView(R.id.house_item_title)
        TextView houseTitle;
        @BindView(R.id.house_address)
        TextView houseAddress;
        @BindView(R.id.house_item_tag_isOwner)
        TextView houseItemTagIsOwner;
        @BindView(R.id.house_item_tag1)
        TextView houseItemTag1;
        @BindView(R.id.house_item_tag2)
        TextView houseItemTag2;
        @BindView(R.id.house_item_tag3)
        TextView houseItemTag3;
        @BindView(R.id.house_item_tag4)
        TextView houseItemTag4;
        @BindView(R.id.house_item_price)
        TextView houseItemPrice;
        @BindView(R.id.overhead)
        TextView overhead;//竞价标签
        @BindView(R.id.img_state)
        ImageView mStatus;//上架状态

        /**
         * Binding fails if any of the eleven required ids is missing from the view.
         */
        public HolidayRoomHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
