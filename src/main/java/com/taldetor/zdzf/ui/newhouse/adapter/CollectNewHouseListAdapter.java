/*
 * Shows house entries as rows of two kinds: rows whose case type is "9" use the holiday-house
 * holder, and all others use a swipeable row built here. In a swipeable row, touch listeners
 * scroll the row sideways to reveal a delete area to the right of a screen-wide content pane. A
 * tap in that area calls deleteHouse, which sends a request and removes the row on success. Rows
 * flagged youyou cannot be deleted and open the detail screen on a tap instead. cacheView,
 * isShowDel and del_width are shared by all rows, so only one row is tracked as swiped open at a
 * time.
 */
package com.taldetor.zdzf.ui.newhouse.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustResultModel;
import com.taldetor.zdzf.model.NewHouseListModel;
import com.taldetor.zdzf.ui.house.viewholder.HolidayHouseHolder;
import com.taldetor.zdzf.ui.newhouse.NewHouseDetailActivity;
import com.taldetor.zdzf.ui.newhouse.viewholder.CollectNewHouseViewHolder;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.List;

public class CollectNewHouseListAdapter extends BaseAdapter {

    /**
     * Type 1 marks holiday-house rows, and 0 is used for every other row, so both fit within the
     * two types reported by getViewTypeCount.
     */
    private static final int TYPE_HOLIDAY_HOUSE = 1;
    private List<NewHouseListModel.NewHouseListBean> houstlist;
    private LayoutInflater inflater;
    /**
     * Screen width in pixels, read once in the constructor; it sets the content width and the left
     * edge of the delete area.
     */
    private int widthPixels;
    /**
     * Width of the delete area, refreshed from the delete view's layout params on each bind of a
     * swipeable row.
     */
    private int del_width;

    private Activity activity;
    /**
     * Reset to false when a row closes or when a youyou row is tapped.
     */
    private boolean isShowDel;
    /**
     * The scroll view of the row touched last; a press on any other row first scrolls this one
     * closed.
     */
    private View cacheView;

    public CollectNewHouseListAdapter(Activity activity) {
        this.activity = activity;
        houstlist = new ArrayList<>();
        inflater = LayoutInflater.from(activity);
        WindowManager wm = activity.getWindowManager();
        widthPixels = wm.getDefaultDisplay().getWidth();
    }

    public void addData(List<NewHouseListModel.NewHouseListBean> houseList) {
        if (!houstlist.contains(houseList)) {
            houstlist.addAll(houseList);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes every row and refreshes, so a following addData reloads from empty.
     */
    public void clearData() {
        houstlist.clear();
        notifyDataSetChanged();
    }

    /**
     * Example: case type "9" gives TYPE_HOLIDAY_HOUSE (1), and anything else, including null,
     * gives 0. The list recycles a row only into rows of the same type, so the tag cast in getView
     * matches the holder.
     */
    @Override
    public int getItemViewType(int position) {
        return TextUtils.equals("9", getItem(position).getCaseType()) ? TYPE_HOLIDAY_HOUSE : 0;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return houstlist == null ? 0 : houstlist.size();
    }

    @Override
    public NewHouseListModel.NewHouseListBean getItem(int i) {
        return houstlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        if (getItemViewType(position) == TYPE_HOLIDAY_HOUSE) { //假日房源
            HolidayHouseHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_holiday_room_white, viewGroup, false);
                viewHolder = new HolidayHouseHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (HolidayHouseHolder) convertView.getTag();
            }
            // The holiday holder does all of its own binding from the bean and the position.
            final NewHouseListModel.NewHouseListBean newHouseModel = houstlist.get(position);
            viewHolder.bindData(newHouseModel, position);

        } else {
            final CollectNewHouseViewHolder viewHolder;
            if (null == convertView) {
                convertView = inflater.inflate(R.layout.item_collect_newhouse_detail, viewGroup, false);
                viewHolder = new CollectNewHouseViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CollectNewHouseViewHolder) convertView.getTag();
            }

            final NewHouseListModel.NewHouseListBean newHouseModel = houstlist.get(position);
            // Glide loads the photo through the app-level context, uses one drawable as both
            // placeholder and error image, and caches it on disk in all forms.
            Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(newHouseModel.getPhotoAddr()))
                    .placeholder(R.drawable.house_list_empty).error(R.drawable.house_list_empty)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.houseItemImage);

            if (!TextUtils.isEmpty(newHouseModel.getBuildName())) {
                viewHolder.houseItemTitle.setText(newHouseModel.getBuildName());
            }

            // Status codes 1 to 5 pick one of five badge images; any other code, or an empty
            // status, leaves the badge as it was.
            if (!TextUtils.isEmpty(newHouseModel.getBuildStatus())) {
                switch (newHouseModel.getBuildStatus()) {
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
                    default:

                }
            }

            if (!TextUtils.isEmpty(newHouseModel.getBuildAddr())) {
                viewHolder.houseItemInfo1.setText(newHouseModel.getBuildAddr());
            }
            // Example: room text "3" shows as 3 followed by the room unit, and an empty value
            // shows as "--" with the same unit.
            if (!TextUtils.isEmpty(newHouseModel.getRoomText())) {
                viewHolder.houseItemInfo2.setText(newHouseModel.getRoomText() + "室");
            } else {
                viewHolder.houseItemInfo2.setText("--室");
            }

            // Both ends must be present: low "89" and high "120" show as "89-120㎡" with the
            // separator visible; if either is empty, the separator is hidden.
            if (!TextUtils.isEmpty(newHouseModel.getAreaLow()) && !TextUtils.isEmpty(newHouseModel.getAreaHigh())) {
                viewHolder.viewSpilt.setVisibility(View.VISIBLE);
                viewHolder.houseItemInfo3.setText(newHouseModel.getAreaLow() + "-" + newHouseModel.getAreaHigh() + "㎡");
            } else {
                viewHolder.viewSpilt.setVisibility(View.GONE);
            }

            // The middle line is hidden only when there is neither room text nor a full area
            // range.
            if (!TextUtils.isEmpty(newHouseModel.getRoomText()) || (!TextUtils.isEmpty(newHouseModel.getAreaLow()) && !TextUtils.isEmpty(newHouseModel.getAreaHigh()))) {
                viewHolder.mRelMidlle.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mRelMidlle.setVisibility(View.GONE);
            }

            // An empty price and the pending-price text both show the pending text in gray; any
            // other value shows as given, in the price color.
            if (!TextUtils.isEmpty(newHouseModel.getPriceText())) {
                if ("价格待定".equals(newHouseModel.getPriceText())) {
                    viewHolder.houseItemPrice.setText("价格待定");
                    viewHolder.houseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.im_sys_text_gray));
                } else {
                    viewHolder.houseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.house_item_price));
                    viewHolder.houseItemPrice.setText(newHouseModel.getPriceText());
                }
            } else {
                viewHolder.houseItemPrice.setText("价格待定");
                viewHolder.houseItemPrice.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.im_sys_text_gray));
            }

            // Each of the three tags is shown only when its value is non-empty, and is hidden
            // otherwise so recycled rows drop old tags.
            if (!TextUtils.isEmpty(newHouseModel.getBuildType())) {
                viewHolder.houseItemTag1.setVisibility(View.VISIBLE);
                viewHolder.houseItemTag1.setText(newHouseModel.getBuildType());
            } else {
                viewHolder.houseItemTag1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(newHouseModel.getBuildFitment())) {
                viewHolder.houseItemTag2.setVisibility(View.VISIBLE);
                viewHolder.houseItemTag2.setText(newHouseModel.getBuildFitment());
            } else {
                viewHolder.houseItemTag2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(newHouseModel.getBuildTag())) {
                viewHolder.houseItemTag3.setVisibility(View.VISIBLE);
                viewHolder.houseItemTag3.setText(newHouseModel.getBuildTag());
            } else {
                viewHolder.houseItemTag3.setVisibility(View.GONE);
            }

            viewHolder.view.setVisibility(View.VISIBLE);
            // The content pane is set to the full screen width, so the delete area of del_width
            // pixels lies just past the right edge and appears only when the row scrolls by
            // del_width.
            del_width = viewHolder.itemDelete.getLayoutParams().width;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
            viewHolder.itemContent.setLayoutParams(params);
            final HorizontalScrollView horizontalScrollView = viewHolder.itemScrollView;
            //youyouFlag 为 true 的项目不能取消收藏，点击进入详情
            if (!newHouseModel.isYouyouFlag()) {
                viewHolder.ivShelves.setVisibility(View.VISIBLE);
                horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning true keeps the event from the scroll view's own handling, so
                        // with ACTION_MOVE consumed, the row moves only through the smoothScrollTo
                        // calls here.
                        boolean b = true;
                        switch (event.getAction()) {

                            case MotionEvent.ACTION_DOWN:
                                // Pressing a different row while one is open closes the open row
                                // and passes the press on to the scroll view.
                                if (cacheView != null && cacheView != v) {
                                    ((HorizontalScrollView) cacheView).smoothScrollTo(0, 0);
                                    b = false;
                                } else {
                                    b = true;
                                }
                                break;

                            case MotionEvent.ACTION_MOVE:

                                break;

                            case MotionEvent.ACTION_UP:
                                int mUpX = (int) event.getX();
                                // sameRow must be taken before cacheView is overwritten, or every
                                // release would count as the same row.
                                boolean sameRow = cacheView == v;
                                cacheView = v;
                                // isShowDel tells whether the delete area of the row in cacheView
                                // is open, so a tap toggles it only on that same row.
                                if (isShowDel && sameRow) {
                                    // Worked example: with widthPixels 1080 and del_width 200, a
                                    // release at x 950 on the row already open lies past 880 and
                                    // deletes the house, while a release at x 500 only closes the
                                    // row.
                                    if (mUpX > (widthPixels - del_width)) {
                                        deleteHouse(newHouseModel, position);
                                    }
                                    horizontalScrollView.smoothScrollTo(0, 0);
                                    isShowDel = false;
                                } else {
                                    // A release on a closed row, or on a different row, scrolls
                                    // that row open by del_width.
                                    horizontalScrollView.smoothScrollTo(del_width, 0);
                                    isShowDel = true;
                                }
                                b = true;
                                break;

                            // Other actions, such as a cancel, are left to the scroll view.
                            default:
                                b = false;
                                break;
                        }
                        return b;
                    }
                });
            } else {
                viewHolder.ivShelves.setVisibility(View.GONE);
                // youyou rows handle a press the same way, but a release opens
                // NewHouseDetailActivity with the building id, for a result under request code
                // 520.
                horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        Intent intent;
                        boolean b = true;
                        switch (event.getAction()) {

                            case MotionEvent.ACTION_DOWN:
                                if (cacheView != null && cacheView != v) {
                                    ((HorizontalScrollView) cacheView).smoothScrollTo(0, 0);
                                    b = false;
                                } else {
                                    b = true;
                                }
                                break;

                            case MotionEvent.ACTION_MOVE:

                                break;

                            case MotionEvent.ACTION_UP:
                                // Cleared because this row never opens, so the next tap on another
                                // row is not taken as closing an open row.
                                isShowDel = false;
                                intent = new Intent(activity, NewHouseDetailActivity.class);
                                intent.putExtra("buildId", getItem(position).getBuildId());
                                activity.startActivityForResult(intent, 520);
                                b = true;
                                break;

                            default:
                                b = false;
                                break;
                        }
                        return b;
                    }
                });
            }

            // Visibility is set both ways so a recycled row drops the hot-sale mark of its last
            // bean.
            if (newHouseModel.isHotSaleHouse()) {
                viewHolder.mImgHotSaleHouse.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mImgHotSaleHouse.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Sends a request with the item's city id, the logged-in user's id, the building id and the
     * fixed codes 6 and 6. The row leaves the list only in onNext, so a failed request keeps it.
     */
    private void deleteHouse(final NewHouseListModel.NewHouseListBean bean, final int position) {
        String userId = PersonalRepository.getInstance().getUserInfos().getUserId();
        PublishdoneRepository.getInstance()
                .collectOwnerHouse(bean.getDataCityId(), userId, bean.getBuildId(), "6", "6",null)
                .subscribe(new DefaultSubscriber<EntrustResultModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only passed on to DefaultSubscriber, and the list is not
                        // touched.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(EntrustResultModel entrustResultModel) {
                        super.onNext(entrustResultModel);
                        // Removal uses the bean itself, so a list change before the reply does
                        // not remove another row.
                        houstlist.remove(bean);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                });
    }
}
