/*
 * Backs the list of collected apartments. Each row shows a thumbnail, a title built from location
 * and layout fields, a source label, the monthly rent and colored tags taken from a
 * comma-separated string. A row sits in a HorizontalScrollView whose content is stretched to
 * screen width, which leaves the delete panel just off-screen. For taken-down houses a tap slides
 * that panel in or out, and a tap on the shown panel calls deleteHouse; for other houses a tap
 * opens a detail activity. All rows share cacheView, isShowDel and del_width, so touch state
 * follows the last row touched.
 */
package com.taldetor.zdzf.ui.apartment.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.model.ApartmentDetailModel;
import com.taldetor.zdzf.model.ApartmentListModel;
import com.taldetor.zdzf.ui.apartment.activity.ApartmentDetailHZActivity;
import com.taldetor.zdzf.ui.apartment.activity.ApartmentDetailZZActivity;
import com.taldetor.zdzf.ui.newhouse.widget.LabelFlowLayout;
import com.taldetor.zdzf.util.ScreenHelper;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;

import java.util.ArrayList;
import java.util.List;

public class CollectApartmentListAdapter extends BaseAdapter {
    private List<ApartmentListModel.ListBean> apartmentListData;
    /**
     * Tag colors used in turn: tag i gets entry i % 7, so with nine tags the eighth and ninth
     * reuse the first two colors.
     */
    private int[] tagColorArray = new int[]{R.color.apartment_tag_1, R.color.apartment_tag_2, R.color.apartment_tag_3,
            R.color.apartment_tag_4, R.color.apartment_tag_5, R.color.apartment_tag_6, R.color.apartment_tag_7
    };
    private LayoutInflater inflater;
    /**
     * The constructor casts the context, so the adapter must be built from an Activity; the
     * activity is used to start detail screens for a result.
     */
    private Activity mActivity;
    /**
     * Screen metrics read once; ViewHolder sizes the thumbnail from their width.
     */
    private DisplayMetrics outMetrics;
    /**
     * True while a row's delete panel is taken to be shown; a single flag serves all rows.
     */
    private boolean isShowDel;
    /**
     * Width of the delete panel, read from whichever row getView bound most recently.
     */
    private int del_width;
    /**
     * Scroll view of the row that last received ACTION_UP; a touch on a different row first
     * scrolls this one back.
     */
    private View cacheView;
    /**
     * Screen width in pixels, used as the row content width and as the right edge in the delete
     * hit test.
     */
    private int widthPixels;

    public CollectApartmentListAdapter(@NonNull Context context) {
        mActivity = (Activity) context;
        this.inflater = LayoutInflater.from(context);

        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(outMetrics);
        widthPixels = m.getDefaultDisplay().getWidth();
    }

    /**
     * 上拉加载数据
     */
    public void addData(List<ApartmentListModel.ListBean> data) {
        if (apartmentListData == null) {
            apartmentListData = new ArrayList<>();
        }
        // Appends after the existing rows, so rows already shown keep their positions; data must
        // not be null, because addAll throws on null.
        apartmentListData.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * 下拉刷新数据
     */
    public void setData(List<ApartmentListModel.ListBean> data) {
        if (apartmentListData == null) {
            apartmentListData = new ArrayList<>();
        }
        // Clears before adding, so a refresh replaces the rows instead of duplicating them.
        apartmentListData.clear();
        apartmentListData.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return apartmentListData == null ? 0 : apartmentListData.size();
    }

    @Override
    public ApartmentListModel.ListBean getItem(int i) {
        return apartmentListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A holder is inflated and bound only for a fresh row; recycled rows reuse the holder from
        // their tag, so every view below must be set on every call.
        if (null == view) {
            view = inflater.inflate(R.layout.item_collect_apartment, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final ApartmentListModel.ListBean bean = getItem(position);

        //设置图片显示
        Glide.with(viewGroup.getContext())
                .load(new CustomImageSizeModelFutureStudio(bean.getThumbUrl()))
                .error(R.drawable.house_list_empty)
                .placeholder(R.drawable.house_list_empty)
                .into(viewHolder.mImgHome);

        // 显示公寓的名称
        StringBuilder builder = new StringBuilder();
        // Title example: section A, building B, 2 bedrooms, 1 living room, 1 toilet, rent type "2"
        // and room 3 give "A B 2室1厅1卫 3房间". An empty part is skipped together with its suffix.
        if (!TextUtils.isEmpty(bean.getHftSectionName())) {
            builder.append(bean.getHftSectionName()).append(" ");
        }
        if (!TextUtils.isEmpty(bean.getHftBuildName())) {
            builder.append(bean.getHftBuildName()).append(" ");
        }
        if (!TextUtils.isEmpty(bean.getBedRoomNum())) {
            builder.append(bean.getBedRoomNum()).append("室");
        }
        if (!TextUtils.isEmpty(bean.getLivingRoomNum())) {
            builder.append(bean.getLivingRoomNum()).append("厅");
        }
        if (!TextUtils.isEmpty(bean.getToiletNum())) {
            builder.append(bean.getToiletNum()).append("卫").append(" ");
        }
        //当是合租时需要显示第几号房
        if ("2".equals(bean.getRentType()) && !TextUtils.isEmpty(bean.getRoomHouseNum())) {
            builder.append(bean.getRoomHouseNum()).append("房间");
        }
        viewHolder.mTxtTitle.setText(builder.toString());

        // 显示公寓的来源
        if (!TextUtils.isEmpty(bean.getApartmentTypeName())) {
            viewHolder.mTxSource.setText(bean.getApartmentTypeName());
        } else {
            // A fixed label replaces an empty type name, so a recycled row never keeps the
            // previous item's source.
            viewHolder.mTxSource.setText("其他公寓");
        }

        // 显示公寓的租金
        if (!TextUtils.isEmpty(bean.getMonthRent())) {
            viewHolder.mTxtRentMoney.setText(bean.getMonthRent() + "元/月");
        } else {
            // Clearing the text stops a recycled row from showing the previous item's rent.
            viewHolder.mTxtRentMoney.setText("");
        }

        // 显示公寓的标签
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, not dp.
        lp.leftMargin = 4;
        lp.rightMargin = 4;
        lp.topMargin = 4;
        lp.bottomMargin = 4;
        // Recycled rows still hold the previous item's tags, so those are removed before the new
        // ones are added.
        viewHolder.mLayoutFlow.removeAllViews();
        if (!TextUtils.isEmpty(bean.getTags())) {
            // split drops trailing empty strings, so "a,b," yields two tags.
            String[] tagArr = bean.getTags().split(",");
            for (int i = 0; i < tagArr.length; i++) {
                TextView txtFlowTag = buildTag(viewGroup.getContext(), tagArr[i],
                        tagColorArray[i % tagColorArray.length]);
                viewHolder.mLayoutFlow.addView(txtFlowTag, lp);
            }
        }

        //向右滑动
        del_width = viewHolder.mItemDelete.getLayoutParams().width;
        // Stretching the content to the full screen width pushes the delete panel past the right
        // edge, so scrolling by del_width reveals exactly that panel.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        viewHolder.mItemContent.setLayoutParams(params);
        final HorizontalScrollView  horizontalScrollView = viewHolder.mItemScrollView;
        if ("2".equals(bean.getHouseStatus())) {//已下架
            viewHolder.mImgShelves.setVisibility(View.VISIBLE);
            // Returning true for down, move and up keeps those events from the scroll view's own
            // handling, so the row moves only through smoothScrollTo and never by dragging.
            horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            // A touch on another row first slides that row back and resets the
                            // shared flag; returning false lets the scroll view handle this down
                            // event itself.
                            if (cacheView != null){
                                if (cacheView != view){
                                    HorizontalScrollView scroolView = (HorizontalScrollView) cacheView;
                                    scroolView.smoothScrollTo(0,0);
                                    isShowDel = false;
                                    return false;
                                }
                            }

                            break;
                        case MotionEvent.ACTION_UP:
                            // The hit test uses the release x relative to the touched view. With
                            // widthPixels 1080 and del_width 200, an x above 880 counts as a tap
                            // on the delete panel.
                            int mUpX = (int) motionEvent.getX();
                            // Recorded here so that the next down on a different row knows which
                            // row to scroll back.
                            cacheView = view;
                            if (isShowDel) {
                                //已经显示了删除按钮，需要还原
                                //判断当前点击的是不是删除按钮
                                if (mUpX > widthPixels - del_width) {
                                    deleteHouse(bean);
                                }
                                horizontalScrollView.smoothScrollTo(0, 0);
                                isShowDel = false;
                            } else {
                                //还没显示删除按钮
                                horizontalScrollView.smoothScrollTo(del_width, 0);
                                isShowDel = true;
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        default:
                            // Other actions, such as cancel, are passed on to the scroll view.
                            return false;
                    }
                    return true;
                }
            });
        } else {
            viewHolder.mImgShelves.setVisibility(View.GONE);

            // Any release on these rows opens the detail screen; move events are consumed as well,
            // so the row cannot be dragged open.
            horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            if (null != cacheView) {
                                if (cacheView != view) {
                                    HorizontalScrollView scroolView = (HorizontalScrollView) cacheView;
                                    scroolView.smoothScrollTo(0, 0);
                                    // Returns false so the scroll view handles this down event
                                    // while the other row slides back.
                                    return false;
                                }
                            }

                            break;
                        case MotionEvent.ACTION_UP: {
                            isShowDel = false;
                            //跳转到房间页
                            if (TextUtils.isEmpty(bean.getSkipJudgeValue())) {
                                // 不能判断需要跳整租公寓或者是合租公寓
                                if ("1".equals(bean.getRentType())){
                                    // Results come back to mActivity's onActivityResult with
                                    // request code 520. Without a skip value, rent type "1" opens
                                    // ApartmentDetailZZActivity and any other value opens
                                    // ApartmentDetailHZActivity.
                                    mActivity.startActivityForResult(ApartmentDetailZZActivity.getCallToApartmentDetail(mActivity, bean.getUuid(), bean.getRoomUuid(), bean.getSubscribeId()), 520);
                                } else {
                                    mActivity.startActivityForResult(ApartmentDetailHZActivity.getCallToApartmentHZDetail(mActivity, bean.getUuid(), bean.getRoomUuid(), bean.getSubscribeId()), 520);
                                }
                            } else {
                                // Maps the skip value to a priority: "1"→0 and "3"→1 open
                                // ApartmentDetailZZActivity, "2"→2 and "4"→3 open
                                // ApartmentDetailHZActivity, and any other value stays -1, so
                                // nothing opens. The string switch runs only when the value is
                                // non-empty, so it is never null here.
                                int skipPriority = -1;
                                switch (bean.getSkipJudgeValue()){
                                    case "1":
                                        skipPriority = 0;
                                        break;
                                    case "2":
                                        skipPriority = 2;
                                        break;
                                    case "3":
                                        skipPriority = 1;
                                        break;
                                    case "4":
                                        skipPriority = 3;
                                        break;
                                    default:
                                        break;
                                }
                                switch (skipPriority){
                                    case 0:
                                    case 1:
                                        mActivity.startActivityForResult(ApartmentDetailZZActivity.getCallToApartmentDetail(mActivity, bean.getUuid(), bean.getRoomUuid(), bean.getSubscribeId()), 520);
                                        break;
                                    case 2:
                                    case 3:
                                        mActivity.startActivityForResult(ApartmentDetailHZActivity.getCallToApartmentHZDetail(mActivity, bean.getUuid(), bean.getRoomUuid(), bean.getSubscribeId()), 520);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        default:
                            break;
                    }

                    // These rows consume every action, including the ones the switch ignores.
                    return true;
                }
            });
        }

        return view;
    }

    /**
     * Calls collectApartment for the item and drops the row when the response reports collect as
     * "0", then notifies the list so it redraws.
     */
    private void deleteHouse(final ApartmentListModel.ListBean bean) {
        // Sends the item's rent type and uuid to collectApartment; only the onNext path changes
        // the list.
        ApartmentRepository.getInstance().collectApartment(bean.getRentType(),bean.getUuid())
                .subscribe(new DefaultSubscriber<ApartmentDetailModel>(){
                    @Override
                    public void onNext(ApartmentDetailModel apartmentDetailModel) {
                        super.onNext(apartmentDetailModel);
                        if ("0".equals(apartmentDetailModel.getCollect())){
                            // Removes the row by object, so the right row goes even if positions
                            // have shifted since the tap.
                            apartmentListData.remove(bean);
                            notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 创建公寓标签
     */
    @SuppressWarnings("ResourceType")
    private TextView buildTag(@NonNull Context context, String text, @ColorRes int colorRes) {
        // Resolves the color resource once and uses it for both the text and the outline, drawn on
        // a white rounded background.
        int colorInt = ContextCompat.getColor(context, colorRes);
        TextView txtFlowTag = new TextView(mActivity);
        txtFlowTag.setText(text);
        txtFlowTag.setTextSize(11.0f);
        txtFlowTag.setTextColor(colorInt);
        // Padding and the 1-pixel stroke are raw pixels, while the corner radius goes through
        // ScreenHelper.dip2px.
        txtFlowTag.setPadding(5, 5, 5, 5);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setCornerRadius(ScreenHelper.dip2px(context, 2.0f));
        gradientDrawable.setStroke(1, colorInt);
        txtFlowTag.setBackgroundDrawable(gradientDrawable);

        return txtFlowTag;
    }

    /**
     * A non-static inner class, because its constructor reads the adapter's outMetrics.
     */
    class ViewHolder {
        @BindView(R.id.img_home)
        ImageView mImgHome;
        @BindView(R.id.txt_rent_money)
        TextView mTxtRentMoney;
        @BindView(R.id.tv_source)
        TextView mTxSource;
        @BindView(R.id.txt_image_size)
        TextView mTxtImageSize;
        @BindView(R.id.layout_flow)
        LabelFlowLayout mLayoutFlow;
        @BindView(R.id.txt_title)
        TextView mTxtTitle;
        @BindView(R.id.item_content)
        LinearLayout mItemContent;
        @BindView(R.id.item_delete)
        LinearLayout mItemDelete;
        @BindView(R.id.iv_shelves)
        ImageView mImgShelves;
        @BindView(R.id.item_scrollView)
        HorizontalScrollView mItemScrollView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

            ViewGroup.LayoutParams layoutParams = mImgHome.getLayoutParams();
            // Thumbnail height is half the screen width plus 20 px; a 1080 px wide screen gives
            // 560.
            layoutParams.height = outMetrics.widthPixels / 2 + 20;
            mImgHome.setLayoutParams(layoutParams);
        }

    }
}
