/*
 * Shows a bottom popup for one agent picked on a map, with the agent's name, photo, rating and
 * badges above a paged list of that agent's houses in one building. The constructor inflates and
 * binds the layout and sizes the window to screen width and half the screen height. It then fills
 * the header and starts the list through the refresh layout's pull listener. refreshData and
 * loadData share the query map and the page counter: a refresh resets to page 1, load more sends
 * the current page, and each non-empty result advances the page. The fill icon toggles between
 * half and taller heights, and the filter text opens a dialog that changes caseType and reloads
 * the list.
 */
package com.taldetor.zdzf.ui.house;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.model.NearbyAgentModel;
import com.taldetor.zdzf.ui.house.adapter.FilterHouseTypeAdapter;
import com.taldetor.zdzf.ui.house.adapter.HouseListSimpleAdapter;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;

/**
 * 类说明：地图页，选中经纪人后，展示的信息框
 */
@NBSInstrumented
public class MapAgentHousePopwindow extends PopupWindow {

    /**
     * Keys of the query map sent with each house list request.
     */
    private final String CITYID = "cityId";
    private final String BUILDID = "buildId";
    private final String BROKERARCHIVEID = "brokerArchiveId";
    private final String CASETYPE = "caseType";
    private final String PAGENUM = "pageNum";
    private final String PAGESIZE = "pageSize";
    @BindView(R.id.tv_house_name)
    TextView mTvBuildName;
    @BindView(R.id.tv_house_filter)
    TextView mTvHouseFilter;
    @BindView(R.id.listview_map_agent_house)
    ListView mListView;
    @BindView(R.id.icon_fill_pop)
    ImageView mIconFillPop;
    @BindView(R.id.tv_agent_name)
    TextView mTvAgentName;
    @BindView(R.id.tv_entrust_agent)
    TextView mTvEntrustAgent;
    @BindView(R.id.tv_touch_agent)
    TextView mTvTouchAgent;

    @BindView(R.id.tv_agent_grade)
    TextView mTvAgentGrade;
    @BindView(R.id.img_head)
    ImageView mImgHead;
    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_enpty_list)
    RelativeLayout mRelaNoHouse;
    @BindView(R.id.icon_integrity)
    ImageView mIconIntegrity;
    @BindView(R.id.image_month_pay)
    ImageView mImageMonthPay;
    private View view;
    /**
     * True while the window is at half screen height; changePop flips it and applies the other
     * height.
     */
    private boolean isFillScreen = true;

    private NearbyAgentModel.BuildArchiveInfosBean nearbyAgentInfo;
    private HouseListSimpleAdapter adapter;


    private HouseListRepository houseListRepository;
    /**
     * Next page number to request. refreshData sets it to 1 and each non-empty result increments
     * it, so after a first page it is 2 and onLoadMore sends 2.
     */
    private int page;
    /**
     * One query shared by refresh, load more and the filter dialog, so caseType persists across
     * reloads until the filter changes it.
     */
    private HashMap<String, String> map;
    private Subscription houseListSubscribe;
    private Activity mContext;
    /**
     * Passed-in height, subtracted from the screen height together with statusBarHeight when the
     * popup expands.
     */
    private int height;
    private final DisplayMetrics dm;
    private int statusBarHeight;
    private AlertDialog dialog;

    public MapAgentHousePopwindow(Activity context, int height, View view, NearbyAgentModel.BuildArchiveInfosBean info) {
        this.mContext = context;
        this.height = height;
        this.view = view;
        this.nearbyAgentInfo = info;
        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_map_agent_house, null);
        // Binding must come before the setters below and before initAgentInfo and initHouseInfo,
        // which all use the bound views.
        ButterKnife.bind(this, inflate);
        dm = new DisplayMetrics();
        // dm holds the full display size, and the width and both heights used by changePop derive
        // from it; for example, a 1080x1920 display gives a 1080x960 popup at first.
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        setContentView(inflate);
        setWidth(dm.widthPixels);
        setHeight(dm.heightPixels / 2);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        Rect frame = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top of the visible display frame is taken as the status bar height, which is used
        // only to size the expanded popup.
        statusBarHeight = frame.top;
        // The header is filled first; the list then starts loading through autoRefresh.
        initAgentInfo();
        initHouseInfo();
    }


    /**
     * 设置专家信息数据
     */
    private void setExpInfo(ExpertVillageModel.BuildBiddInfoVOListBean bean, ImageView ivHeadOne, TextView tvNameOne, RatingBar rbScoreOne, TextView tvSaleOne, TextView tvRentOne) {
        // Fills one expert row, and a null bean skips the whole method. A null name or rating
        // leaves that view unchanged, and a non-null starLevel must parse as a float.
        if (bean != null) {
            String buildOwnerName = bean.getBuildOwnerName();
            String buildOwnerPicUrl = bean.getBuildOwnerPicUrl();
            String starLevel = bean.getStarLevel();
            int saleNum = bean.getSaleNum();
            int leaseNum = bean.getLeaseNum();
            //名称
            if (buildOwnerName != null) {
                tvNameOne.setText(buildOwnerName);
            }
            //评分
            if (starLevel != null) {
                rbScoreOne.setRating(Float.parseFloat(starLevel));
            }
            tvSaleOne.setText("出售:" + saleNum);
            tvRentOne.setText("出租:" + leaseNum);
            // The photo loads only for a non-empty URL, and the default agent head drawable is
            // shown if loading fails.
            if (!buildOwnerPicUrl.isEmpty()) {
                Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(buildOwnerPicUrl)).error(R.drawable.default_agent_head).into(ivHeadOne);
            }
        }
    }

    private void initAgentInfo() {
        // Each header field is set only when its value is non-empty; otherwise the layout's own
        // content stays.
        if (!TextUtils.isEmpty(nearbyAgentInfo.getBuildingName())) {
            mTvBuildName.setText(nearbyAgentInfo.getBuildingName());
        }
        if (!TextUtils.isEmpty(nearbyAgentInfo.getBrokerName())) {
            mTvAgentName.setText(nearbyAgentInfo.getBrokerName());
        }
        if (!TextUtils.isEmpty(nearbyAgentInfo.getBrokerHeadPhotoUrl())) {
            Glide.with(MyApplication.getContext()).load(new CustomImageSizeModelFutureStudio(nearbyAgentInfo.getBrokerHeadPhotoUrl())).error(R.drawable.error_touxiang).transform(new GlideCircleTransform(mContext)).diskCacheStrategy(DiskCacheStrategy
                    .ALL).into(mImgHead);
        }
        if (!TextUtils.isEmpty(nearbyAgentInfo.getStarLevel())) {
            float grade = Float.parseFloat(nearbyAgentInfo.getStarLevel());
            // Any fractional rating is shown as the whole part plus a half star: 3.2 and 3.8 both
            // become 3.5, while 4.0 stays 4.0. The grade text still shows the raw string.
            if ((grade - Math.floor(grade)) != 0) {
                grade = (float) (Math.floor(grade) + 0.5);
            }
            mRatingBar.setRating(grade);
            mTvAgentGrade.setText(nearbyAgentInfo.getStarLevel());
        }
        // Each badge shows only for the exact string "1"; null, empty or any other value hides it.
        if (!TextUtils.isEmpty(nearbyAgentInfo.getBeSincerity()) && "1".equals(nearbyAgentInfo.getBeSincerity())) {
            mIconIntegrity.setVisibility(View.VISIBLE);
        } else {
            mIconIntegrity.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(nearbyAgentInfo.getIsOpenRent()) && "1".equals(nearbyAgentInfo.getIsOpenRent())) {
            mImageMonthPay.setVisibility(View.VISIBLE);
        } else {
            mImageMonthPay.setVisibility(View.GONE);
        }
    }

    private void initHouseInfo() {
        map = new HashMap<>();
        map.put(CITYID, nearbyAgentInfo.getCityId());
        map.put(BUILDID, nearbyAgentInfo.getBuildId());
        map.put(BROKERARCHIVEID, nearbyAgentInfo.getBrokerArchiveId());
        // caseType starts at 0, which matches position 0 of the filter dialog's list.
        map.put(CASETYPE, "0");
        houseListRepository = HouseListRepository.getInstance();
        adapter = new HouseListSimpleAdapter(mContext);
        adapter.setNearByAgent(true);
        mListView.setAdapter(adapter);
        refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(map);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more sends the page number that the last non-empty response advanced to.
                map.put(PAGENUM, String.valueOf(page));
                loadData(map);
            }
        });
        // The first load goes through autoRefresh, the same path the filter dialog uses after
        // changing caseType.
        autoRefresh();
    }


    private void autoRefresh() {
        // The list is made visible and the empty view hidden before refreshing, because an earlier
        // empty result may have swapped them.
        refreshLayout.setVisibility(View.VISIBLE);
        mRelaNoHouse.setVisibility(View.GONE);
        refreshLayout.autoRefresh();
    }

    private void refreshData(HashMap<String, String> map) {
        // The page is reset and written into the map before the request, so a refresh asks for
        // page 1 whatever load more left behind.
        page = 1;
        map.put(PAGENUM, String.valueOf(page));
        houseListSubscribe = houseListRepository.getAgentHouseList(map)
                .subscribe(new DefaultSubscriber<HouseListModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // refreshComplete also runs on error, so the pull indicator does not stay
                        // active after a failed refresh.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(HouseListModel houseListModelHousesResult) {
                        super.onNext(houseListModelHousesResult);
                        List<HouseListBean> houseList = houseListModelHousesResult.getHouseList();
                        // Old rows are cleared for every response, so an empty or null list leaves
                        // no rows and swaps in the no-house view.
                        adapter.cleanData();
                        // As in loadData, a null houseList is treated as empty.
                        if (houseList != null && houseList.size() > 0) {
                            // Only a non-empty first page moves page to 2; an empty one leaves it
                            // at 1.
                            page++;
                            adapter.addData(houseList);
                            mListView.setSelection(0);
                            refreshLayout.setVisibility(View.VISIBLE);
                            mRelaNoHouse.setVisibility(View.GONE);
                        } else {
                            refreshLayout.setVisibility(View.GONE);
                            mRelaNoHouse.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.refreshComplete();
                    }
                });
    }

    private void loadData(HashMap<String, String> map) {
        // Each request replaces the stored houseListSubscribe, and results are appended to the
        // rows already shown.
        houseListSubscribe = houseListRepository.getAgentHouseList(map)
                .subscribe(new DefaultSubscriber<HouseListModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // In load more, refreshComplete runs on completion as well as on error.
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.refreshComplete();
                    }

                    @Override
                    public void onNext(HouseListModel houseListModelHousesResult) {
                        super.onNext(houseListModelHousesResult);
                        List<HouseListBean> houseList = houseListModelHousesResult.getHouseList();
                        if (houseList != null && houseList.size() > 0) {
                            page++;
                            adapter.addData(houseList);
                        } else {
                            // An empty or null page ends loading with the true flag and leaves
                            // page unchanged, so the next load more requests that same page again.
                            refreshLayout.refreshComplete(true);
                        }
                    }
                });
    }

    @OnClick({R.id.icon_fill_pop, R.id.tv_house_filter})
    void onClick(View view) {
        // The enter and exit trace calls bracket the whole switch, so the click is recorded
        // whichever branch runs.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.icon_fill_pop:
                changePop();
                break;
            case R.id.tv_house_filter:
                showFilterDialog(view);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void showFilterDialog(View v) {
        int[] location = new int[2];
        // Screen position of the filter text, used below to place the dialog.
        v.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // The dialog and its list are built once and reused; later clicks only show it again and
        // reset its position.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.layout_filter_pop_listview, null);
            builder.setView(view);
            dialog = builder.create();
            ListView listView = (ListView) view.findViewById(R.id.listview);
            final List<String> strings = new ArrayList<>();
            strings.add("全部");
            strings.add("出售");
            strings.add("出租");

            FilterHouseTypeAdapter adapter = new FilterHouseTypeAdapter(mContext, strings);
            listView.setAdapter(adapter);
            adapter.setOnCheckItemPosition(new FilterHouseTypeAdapter.OnCheckItemPosition() {
                @Override
                public void choosePosition(int position) {
                    // position doubles as the caseType value: 0, 1 or 2 for the three entries. The
                    // list then reloads from page 1 with the new filter.
                    mTvHouseFilter.setText(strings.get(position));
                    map.put(CASETYPE, position + "");
                    autoRefresh();
                    dialog.dismiss();
                }
            });
        }
        // The attributes are set after show on every call, so the dialog follows the anchor's
        // current position.
        dialog.show();
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        //设置对话框置顶显示
        wmlp.gravity = Gravity.TOP;
        // Width is 1.5 times the anchor width, x is that much left of the anchor's x, and y is 20
        // px below the anchor's top. For example, a 200 px view at 800,300 gives width 300, x 500
        // and y 320.
        wmlp.width = v.getWidth() * 3 / 2;
        wmlp.x = x - v.getWidth() * 3 / 2;
        wmlp.y = y + 20;
        dialog.getWindow().setAttributes(wmlp);
    }

    private void changePop() {
        // Expanding sets the height to the screen height minus the given height and the status
        // bar, for example 1920 - 400 - 60 = 1460 px.
        if (isFillScreen) {
            isFillScreen = false;
            mIconFillPop.setImageResource(R.drawable.icon_pull);
            // The window is dismissed and shown again so that the new size takes effect.
            dismiss();
            setWidth(dm.widthPixels);
            setHeight(dm.heightPixels - height - statusBarHeight);
            // view supplies the window the popup is attached to, at that window's bottom edge.
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            isFillScreen = true;
            mIconFillPop.setImageResource(R.drawable.icon_push);
            // Collapsing restores the half-screen height set by the constructor.
            dismiss();
            setWidth(dm.widthPixels);
            setHeight(dm.heightPixels / 2);
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }


    @Override
    public void update(int width, int height) {
        super.update(width, height);

    }

    /**
     * 委托经纪人
     */
    public void setEntrustAgentOnClickListener(View.OnClickListener onClickListener) {
        // The popup leaves the entrust action to the caller and only attaches the given listener
        // to the bound text.
        mTvEntrustAgent.setOnClickListener(onClickListener);
    }

    /**
     * 直接联系经纪人
     */
    public void setTouchAgentOnClickListener(View.OnClickListener onClickListener) {
        // As with entrust, the caller decides what contacting the agent does.
        mTvTouchAgent.setOnClickListener(onClickListener);
    }

    /**
     * 释放列表适配器的资源
     */
    public void clearVrAnim(){
        // The cleanup is delegated to the list adapter that initHouseInfo created.
        if (adapter!=null){
            adapter.onDestory();
        }

    }


}
