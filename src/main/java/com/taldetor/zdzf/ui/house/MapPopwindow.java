/*
 * Shows a map page's house list for one building as a bottom popup, with pull-to-refresh paging, a
 * room-count filter and an expand/collapse toggle. The constructor stores the sizes and building
 * data, InitData inflates the layout and wires the filter and pull listeners, and InitUI builds
 * the query map and loads the first page. The shared map and page counter are mutated by the
 * filter dialog, refreshData and loadData, so every request carries the current filter and page.
 * After each successful refresh a second request fetches the building's experts, and their count
 * decides which list header is added.
 */
package com.taldetor.zdzf.ui.house;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.BuildModel;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.account.AgentDetailActivity;
import com.taldetor.zdzf.ui.account.LoginActivityForWechatOrAli;
import com.taldetor.zdzf.ui.entrust.widget.CircleImageView;
import com.taldetor.zdzf.ui.house.adapter.HouseListAdapter;
import com.taldetor.zdzf.ui.widget.ChoiceMessageTypeDialog;
import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.util.CallUtils;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 地图页面，点击底下的pop 改号分装为类，方便调用。
 */
public class MapPopwindow extends PopupWindow {

    /**
     * Must be the Activity given to the constructor: it inflates views, starts activities and is
     * cast to Activity and BaseActivity by the dialogs.
     */
    private Context mContext;
    /**
     * Collapsed width and height of linearLayout, applied on show and when the toggle collapses
     * the list.
     */
    private int showWidth;
    private int showHeight;
    /**
     * Expanded height used when the toggle switches to full size; the width stays showWidth in
     * both states.
     */
    private int showFullHeight;
    /**
     * Current expanded state; it picks the toggle icon and which height the next tap applies.
     */
    private boolean isFillScreen = false;
    /**
     * "1", "2" or "3" picks which BuildModel count is read, and the value is sent in the query and
     * the chat and call actions; only "1" and "2" produce an entrust menu.
     */
    private String caseType;
    private String cityId;
    /**
     * "0" when no building was passed.
     */
    private String buildId;
    private String buildName;
    /**
     * Starts from the BuildModel count for the case type, then is replaced by the server total
     * after each non-empty refresh.
     */
    private int buildCount;
    private LinearLayout linearLayout;
    private View mRootView;
    private TextView houseFilter;
    private TextView houseName;
    private TextView houseCount;
    RefreshLayout refreshLayout;
    private ImageView popButton;
    private ListView listView;
    private HouseListAdapter adapter;
    private LayoutInflater mInflater;
    /**
     * Query parameters shared by refreshData, loadData and the filter dialog; it is mutated in
     * place, so a filter choice persists into later pages.
     */
    private HashMap<String, String> map;
    private RelativeLayout mRelaNoHouse;
    private MoreMenuSelectDialog mSystemRecommendDialog;
    /**
     * Next page to request. refreshData sets it to 1 and advances it to 2 on a non-empty result;
     * load-more writes 2 into the map and advances to 3 on a non-empty page.
     */
    private int page;

    /**
     * When this holds houses, initData shows them directly instead of starting a refresh;
     * getInitHouseList exposes it to the host.
     */
    private HouseListModel houseListModel;
    /**
     * Last non-empty expert list, kept so initData can rebuild the header from it.
     */
    private List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOList;
    /**
     * The one header currently added to listView; removeHeaderView removes exactly this view.
     */
    private View mListViewHeaderView;


    private CallUtils callUtils = new CallUtils();

    /**
     * Keys of the query map sent to getHouseList.
     */
    private final String CASE_TYPE = "caseType";
    private final String CITY_ID = "cityId";
    private final String USER_ID = "youyouUserId";
    private final String PAGE = "pageNum";
    private final String REGION_ID = "regionId";
    private final String ROOM_NUM = "room";
    private final String AREA = "area";
    private final String PRICE = "price";
    private final String USEAGE_ID = "houseUseage";
    private final String TAGS_IDS = "tagId";
    private final String KEYWORD = "buildName";
    private final String SECTION_ID = "sectionId";
    private final String BUILD_ID = "buildId";
    private final String SORT = "sort";
    private final String RE_SOURCE = "reSource";
    private final String CPLATETYPE = "cPlateType";
    private final String SUBWAY = " sw_id";
    private final String STATION = "station_id";

    /**
     * Fields are assigned before InitData and InitUI run, because InitData shows buildName and
     * InitUI copies caseType, cityId and buildId into the query map.
     */
    public MapPopwindow(Activity context, int show_width, int show_height, int show_full_height, String case_type, String cityId, BuildModel build, boolean isFillScreen) {
        super(context);
        mContext = context;
        this.isFillScreen = isFillScreen;
        showWidth = show_width;
        showHeight = show_height;
        showFullHeight = show_full_height;
        caseType = case_type;
        this.cityId = cityId;
        // A null build gives building id "0", an empty name and a count of 0.
        buildId = build == null ? "0" : build.getBuildId();
        buildName = build == null ? "" : build.getBuildName();
        // "1" takes the sale count, "2" the lease count and "3" the hezu count; any other case
        // type leaves buildCount at 0.
        if ("1".equals(case_type))
            buildCount = build == null ? 0 : build.getSaleCount();
        else if ("2".equals(case_type))
            buildCount = build == null ? 0 : build.getLeaseCount();
        else if ("3".equals(case_type))
            buildCount = build == null ? 0 : build.getHezuCount();
        // InitData must come first: InitUI looks views up in the mRootView it inflates, and InitUI
        // ends in initData, which uses refreshLayout and mRelaNoHouse found there.
        InitData(context);
        InitUI();
    }

    /**
     * Copy of the host's selected item, read once when the listener is set.
     */
    private int mnSeclectItem = 0;
    OnGetData mOnGetData;

    /**
     * Reads onSeclectItem only at this moment, so later changes on the host side are not reflected
     * until setOnData is called again.
     */
    public void setOnData(OnGetData sd) {
        mOnGetData = sd;
        if (null != mOnGetData) {
            mnSeclectItem = mOnGetData.onSeclectItem();
        }
    }

    /**
     * Inflates pop_list as the popup content and configures the window as full-width, focusable
     * and dismissable by outside touches.
     */
    private void InitData(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = mInflater.inflate(R.layout.pop_list, null);
        setContentView(mRootView);
        linearLayout = (LinearLayout) mRootView.findViewById(R.id.linear_pop);

        houseFilter = (TextView) mRootView.findViewById(R.id.house_filter);
        // Passes the filter view's screen position to showDialog; only its y is used, so the
        // dialog's top lines up with the filter text.
        houseFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int[] position = new int[2];
                v.getLocationOnScreen(position);
                int x = position[0];
                int y = position[1];
                showDialog(x, y, v.getWidth());
            }
        });
        houseName = (TextView) mRootView.findViewById(R.id.house_name);
        houseName.setText(buildName);
        houseCount = (TextView) mRootView.findViewById(R.id.house_count);
        mRelaNoHouse = (RelativeLayout) mRootView.findViewById(R.id.rela_enpty_list);
        refreshLayout = (RefreshLayout) mRootView.findViewById(R.id.load_dataView);
        // Refresh goes through refreshData, which restarts at page 1; load-more first writes the
        // current page into the shared map, because that key still holds the page of the previous
        // request.
        refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                refreshData(map);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                map.put(PAGE, String.valueOf(page));
                loadData(map);
            }


        });

        // 设置弹出窗体的宽
        this.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);
        // 设置弹出窗体外部可点击
        this.setOutsideTouchable(true);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 刷新状态
        this.update();
        // Makes the content view itself focusable as well as the window.
        getContentView().setFocusableInTouchMode(true);
        getContentView().setFocusable(true);


    }

    /**
     * After showing, the list area is always sized to the collapsed height, whatever isFillScreen
     * holds.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(showWidth, showHeight));
    }

    /**
     * Sets up the toggle, the list adapter and the base query, then triggers the first load.
     */
    private void InitUI() {
        popButton = (ImageView) mRootView.findViewById(R.id.pop_button);
        // The icon matches the starting state: icon_pull when expanded, icon_push when collapsed.
        if (isFillScreen)
            popButton.setImageResource(R.drawable.icon_pull);
        else
            popButton.setImageResource(R.drawable.icon_push);
        // Each tap flips isFillScreen and resizes linearLayout between showHeight and
        // showFullHeight, swapping the icon to match.
        popButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFillScreen) {
                    isFillScreen = false;
                    popButton.setImageResource(R.drawable.icon_push);
                    linearLayout.setLayoutParams(new FrameLayout.LayoutParams(showWidth, showHeight));
                } else {
                    isFillScreen = true;
                    popButton.setImageResource(R.drawable.icon_pull);
                    linearLayout.setLayoutParams(new FrameLayout.LayoutParams(showWidth, showFullHeight));
                }
            }
        });

        listView = (ListView) mRootView.findViewById(R.id.listView1);
        // The adapter holds the rows shown; refreshData replaces its contents and loadData appends
        // to them.
        adapter = new HouseListAdapter(true, mRootView.getContext(), caseType, cityId);
        listView.setAdapter(adapter);

        // The base query: case type, city, building, page and a fixed cPlateType of "6". page is
        // still 0 here; refreshData overwrites it with "1" before sending.
        map = new HashMap<>();
        map.put(CASE_TYPE, caseType);
        map.put(CITY_ID, cityId);
        map.put(BUILD_ID, buildId);
        map.put(PAGE, String.valueOf(page));
        map.put(CPLATETYPE, "6");

        // Runs last because it needs both the adapter and the map built above.
        initData();
    }

    /**
     * With a cached model that has houses, its rows are shown and the expert header is rebuilt
     * from the stored list; otherwise refreshLayout is asked to refresh, and its pull listener is
     * wired to refreshData.
     */
    private void initData() {
        if (houseListModel != null && houseListModel.getHouseList() != null && houseListModel.getHouseList().size() > 0) {
            // Clears before adding, so the cached rows replace rather than extend what the adapter
            // holds.
            adapter.cleanData();
            adapter.addData(houseListModel.getHouseList());
            if (null != buildBiddInfoVOList) {
                HouseListModel.CommunityExpert communityExpert = houseListModel.getCommunityExpert();
                setCommunityAgentInfoTypeThree(buildBiddInfoVOList, communityExpert);
            }
            refreshLayout.refreshComplete();
        } else {
            autoRefresh();
        }
    }

    /**
     * Shows the list and hides the empty view before the reload; refreshData switches them back if
     * the new result is empty.
     */
    private void autoRefresh() {
        listView.setVisibility(View.VISIBLE);
        mRelaNoHouse.setVisibility(View.GONE);

        refreshLayout.autoRefresh();
    }

    /**
     * Lets the host read the cached list model.
     */
    public HouseListModel getInitHouseList() {
        return houseListModel;
    }

    /**
     * Lets the host read the next page number to be requested.
     */
    public int getPageNuber() {
        return page;
    }

    /**
     * Room-count filter placed at the right edge of the screen at the filter's height. Each option
     * writes ROOM_NUM as "min:max" into the shared map, copies its label into houseFilter, reloads
     * and dismisses. "No limit" removes the key entirely.
     */
    private void showDialog(int x, int y, int width) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dialog_room_count, null);
        builder.setView(layout);
        final AlertDialog dialog = builder.create();
        // The dialog is shown before the views are wired and before its window attributes are
        // changed; the position set below is applied to the open window.
        dialog.show();
        /**
         * .不限 .一室 .二室 .三室 .四室 .五室以上
         */
        final TextView noneText = (TextView) layout.findViewById(R.id.choice_none);
        final TextView oneText = (TextView) layout.findViewById(R.id.choice_one);
        final TextView twoText = (TextView) layout.findViewById(R.id.choice_two);
        final TextView threeText = (TextView) layout.findViewById(R.id.choice_three);
        final TextView fourText = (TextView) layout.findViewById(R.id.choice_four);
        final TextView fiveText = (TextView) layout.findViewById(R.id.choice_five);

        noneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the key sends no room condition, so all room counts are returned.
                map.remove(ROOM_NUM);
                houseFilter.setText(noneText.getText());
                autoRefresh();
                dialog.dismiss();
            }
        });

        oneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minimum and maximum are equal, so only one-room houses match.
                map.put(ROOM_NUM, "1:1");
                houseFilter.setText(oneText.getText());
                autoRefresh();
                dialog.dismiss();

            }
        });

        twoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put(ROOM_NUM, "2:2");
                houseFilter.setText(twoText.getText());
                autoRefresh();
                dialog.dismiss();

            }
        });

        threeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put(ROOM_NUM, "3:3");
                houseFilter.setText(threeText.getText());
                autoRefresh();
                dialog.dismiss();

            }
        });

        fourText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put(ROOM_NUM, "4:4");
                houseFilter.setText(fourText.getText());
                autoRefresh();
                dialog.dismiss();

            }
        });

        fiveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "five or more" option is expressed as the range 5 to 100.
                map.put(ROOM_NUM, "5:100");
                houseFilter.setText(fiveText.getText());
                autoRefresh();
                dialog.dismiss();

            }
        });

        // Highlights the current choice by comparing houseFilter's text with each option's label:
        // the match turns orange and the rest gray. When none matches, the layout's default colors
        // stay.
        if (houseFilter.getText().equals(oneText.getText())) {
            noneText.setTextColor(mContext.getResources().getColor(R.color.gray));
            oneText.setTextColor(mContext.getResources().getColor(R.color.orange));
            twoText.setTextColor(mContext.getResources().getColor(R.color.gray));
            threeText.setTextColor(mContext.getResources().getColor(R.color.gray));
            fourText.setTextColor(mContext.getResources().getColor(R.color.gray));
            fiveText.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else if (houseFilter.getText().equals(noneText.getText())) {
            noneText.setTextColor(mContext.getResources().getColor(R.color.orange));
            oneText.setTextColor(mContext.getResources().getColor(R.color.gray));
            twoText.setTextColor(mContext.getResources().getColor(R.color.gray));
            threeText.setTextColor(mContext.getResources().getColor(R.color.gray));
            fourText.setTextColor(mContext.getResources().getColor(R.color.gray));
            fiveText.setTextColor(mContext.getResources().getColor(R.color.gray));

        } else if (houseFilter.getText().equals(twoText.getText())) {
            noneText.setTextColor(mContext.getResources().getColor(R.color.gray));
            oneText.setTextColor(mContext.getResources().getColor(R.color.gray));
            twoText.setTextColor(mContext.getResources().getColor(R.color.orange));
            threeText.setTextColor(mContext.getResources().getColor(R.color.gray));
            fourText.setTextColor(mContext.getResources().getColor(R.color.gray));
            fiveText.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else if (houseFilter.getText().equals(threeText.getText())) {
            noneText.setTextColor(mContext.getResources().getColor(R.color.gray));
            oneText.setTextColor(mContext.getResources().getColor(R.color.gray));
            twoText.setTextColor(mContext.getResources().getColor(R.color.gray));
            threeText.setTextColor(mContext.getResources().getColor(R.color.orange));
            fourText.setTextColor(mContext.getResources().getColor(R.color.gray));
            fiveText.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else if (houseFilter.getText().equals(fourText.getText())) {
            noneText.setTextColor(mContext.getResources().getColor(R.color.gray));
            oneText.setTextColor(mContext.getResources().getColor(R.color.gray));
            twoText.setTextColor(mContext.getResources().getColor(R.color.gray));
            threeText.setTextColor(mContext.getResources().getColor(R.color.gray));
            fourText.setTextColor(mContext.getResources().getColor(R.color.orange));
            fiveText.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else if (houseFilter.getText().equals(fiveText.getText())) {
            noneText.setTextColor(mContext.getResources().getColor(R.color.gray));
            oneText.setTextColor(mContext.getResources().getColor(R.color.gray));
            twoText.setTextColor(mContext.getResources().getColor(R.color.gray));
            threeText.setTextColor(mContext.getResources().getColor(R.color.gray));
            fourText.setTextColor(mContext.getResources().getColor(R.color.gray));
            fiveText.setTextColor(mContext.getResources().getColor(R.color.orange));
        }

        // Top-right gravity with x 0 pins the dialog to the right edge, y equals the filter's
        // screen y, and the width is a quarter of the screen width.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.RIGHT | Gravity.TOP;
        int height = wmlp.height;
        wmlp.width = ScreenUtil.screenWidth / 4;
        wmlp.x = 0;
        wmlp.y = y;
        dialog.getWindow().setAttributes(wmlp);
    }


    /**
     * 下拉刷新。处理方法
     *
     * @param map
     */
    private void refreshData(HashMap<String, String> map) {
        // Restarts at page 1 and writes it into the shared map, so a filter change or pull always
        // reloads from the first page.
        page = 1;
        map.put(PAGE, String.valueOf(page));
        // On error only the refresh indicator is stopped; the previous rows and header stay as
        // they were.
        HouseListRepository.getInstance().getHouseList(map, false).subscribe(new DefaultSubscriber<HouseListModel>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.refreshComplete();
            }

            @Override
            public void onNext(HouseListModel houseListModel) {
                super.onNext(houseListModel);
                // Captured before the nested request so the header built later can use the expert
                // contact from this house-list response.
                final HouseListModel.CommunityExpert communityExpert = houseListModel.getCommunityExpert();
                // The expert list is a second request fired after the house list arrives, so the
                // header can appear after the rows are already shown.
                if (buildId != null) {
                    HouseListRepository.getInstance().getExpertVillageList(cityId, buildId).subscribe(new DefaultSubscriber<ExpertVillageModel>() {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            Log.e("===z", "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Log.e("===z", "onError");
                        }

                        @Override
                        public void onNext(ExpertVillageModel result) {
                            super.onNext(result);
                            Log.e("===z", "onNext : result = " + result);
                            // The old header is removed before the result is checked, so an empty
                            // expert list leaves no stale header. The header builders only add a
                            // header when none is present, so this removal is also what lets a new
                            // one be built.
                            removeHeaderView(mListViewHeaderView);
                            List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOList = result.getBuildBiddInfoVOList();
                            if (buildBiddInfoVOList == null || buildBiddInfoVOList.size() == 0) {
                                return;
                            } else {
                                listView.setVisibility(View.VISIBLE);
                                // Stores the list on the window, not the local variable, so
                                // initData can rebuild the header later.
                                MapPopwindow.this.buildBiddInfoVOList = buildBiddInfoVOList;
                                setCommunityAgentInfoTypeThree(buildBiddInfoVOList, communityExpert);

                            }
                        }
                    });
                }
                List<HouseListBean> list = houseListModel.getHouseList();
                // A non-empty page replaces the rows and advances page from 1 to 2 for the next
                // load-more. An empty result clears the rows, shows the empty view and disables
                // the refresh layout until a later refresh finds houses.
                if (list.size() > 0) {
                    page++;
                    listView.setVisibility(View.VISIBLE);
                    mRelaNoHouse.setVisibility(View.GONE);
                    adapter.cleanData();
                    adapter.addData(list);


                    // The server total replaces the BuildModel count; a total of 12 shows "共12套",
                    // and a total of 0 or less hides the count.
                    buildCount = houseListModel.getTotal();
                    if (houseListModel.getTotal() <= 0) {
                        houseCount.setVisibility(View.GONE);
                    } else {
                        houseCount.setVisibility(View.VISIBLE);
                        houseCount.setText("共" + buildCount + "套");
                    }
                    refreshLayout.setEnabled(true);
                } else {
                    refreshLayout.setEnabled(false);
                    adapter.cleanData();
                    listView.setVisibility(View.GONE);
                    mRelaNoHouse.setVisibility(View.VISIBLE);
                }

                // Reached in both branches, so the indicator stops whether or not houses came
                // back.
                refreshLayout.refreshComplete();

            }
        });
    }

    /**
     * Removes only the stored header view, and only when the list has at least one header.
     */
    private void removeHeaderView(View headerView) {
        if (listView.getHeaderViewsCount() >= 1) {
            listView.removeHeaderView(headerView);
        }
    }


    /**
     * 上拉加载更多
     *
     * @param map
     */
    private void loadData(HashMap<String, String> map) {
        HouseListRepository.getInstance().getHouseList(map, false).subscribe(new DefaultSubscriber<HouseListModel>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshLayout.refreshComplete();
            }

            @Override
            public void onNext(HouseListModel houseListModel) {
                super.onNext(houseListModel);

                List<HouseListBean> list = houseListModel.getHouseList();

                if (list.size() > 0) {
                    page++;
                    adapter.addData(list);
                    refreshLayout.refreshComplete();
                } else {
                    // An empty page ends loading with the true flag instead of the plain call used
                    // after rows were added.
                    refreshLayout.refreshComplete(true);
                }
            }
        });
    }


    /**
     * Callback the host supplies through setOnData.
     */
    public interface OnGetData {
        int onSeclectItem();

        void changeSize();
    }


    /**
     * Chooses the header by expert count: 1 gives the detailed single-expert header, 2 the
     * two-person header, and any other count the three-person header. That one reads indexes 0 to
     * 2, so a list of 4 shows its first three.
     */
    private void setCommunityAgentInfoTypeThree(List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOList, HouseListModel.CommunityExpert communityExpert) {
        int nExpsize = buildBiddInfoVOList.size();

        if (nExpsize == 1) {
            ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean = buildBiddInfoVOList.get(0);
            setCommunityAgentInfo(buildBiddInfoVOListBean, communityExpert);
        } else if (nExpsize == 2) {
            setCommunityAgentTwoPersonInfo(buildBiddInfoVOList);
        } else {
            setCommunityAgentThreePersonInfo(buildBiddInfoVOList);
        }
    }

    /**
     * 小区专家两个人
     */
    private void setCommunityAgentTwoPersonInfo(List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOList) {
        if (listView.getHeaderViewsCount() == 0) {
            mListViewHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_community_expert_two_persons_header, null);
            CircleImageView img_head_one = (CircleImageView) mListViewHeaderView.findViewById(R.id.img_head_one);
            TextView tv_name_one = (TextView) mListViewHeaderView.findViewById(R.id.tv_name_one);
            RatingBar rbv_star_one = (RatingBar) mListViewHeaderView.findViewById(R.id.rbv_star_one);
            TextView tv_sale_one = (TextView) mListViewHeaderView.findViewById(R.id.tv_sale_one);
            TextView tv_rent_one = (TextView) mListViewHeaderView.findViewById(R.id.tv_rent_one);
            CircleImageView img_head_two = (CircleImageView) mListViewHeaderView.findViewById(R.id.img_head_two);
            TextView tv_name_two = (TextView) mListViewHeaderView.findViewById(R.id.tv_name_two);
            RatingBar rbv_star_two = (RatingBar) mListViewHeaderView.findViewById(R.id.rbv_star_two);
            TextView tv_sale_two = (TextView) mListViewHeaderView.findViewById(R.id.tv_sale_two);
            TextView tv_rent_two = (TextView) mListViewHeaderView.findViewById(R.id.tv_rent_two);
            RelativeLayout rl_item_exp_one = (RelativeLayout) mListViewHeaderView.findViewById(R.id.rl_item_exp_one);
            RelativeLayout rl_item_exp_two = (RelativeLayout) mListViewHeaderView.findViewById(R.id.rl_item_exp_two);

            // The archive ids are read here so itemClick can bind them to the slot click
            // listeners.
            String buildOwnerArchiveIdOne = buildBiddInfoVOList.get(0).getBuildOwnerArchiveId();
            String buildOwnerArchiveIdTwo = buildBiddInfoVOList.get(1).getBuildOwnerArchiveId();

            itemClick(rl_item_exp_one, buildOwnerArchiveIdOne);
            itemClick(rl_item_exp_two, buildOwnerArchiveIdTwo);
            setExpInfo(0, buildBiddInfoVOList, img_head_one, tv_name_one, rbv_star_one, tv_sale_one, tv_rent_one);
            setExpInfo(1, buildBiddInfoVOList, img_head_two, tv_name_two, rbv_star_two, tv_sale_two, tv_rent_two);
            listView.addHeaderView(mListViewHeaderView);
        }
    }

    /**
     * 小区专家三个人
     */
    private void setCommunityAgentThreePersonInfo(List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOList) {
        if (listView.getHeaderViewsCount() == 0) {
            mListViewHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_community_expert_three_persons_header, null);

            CircleImageView img_head_one = (CircleImageView) mListViewHeaderView.findViewById(R.id.img_head_one);
            TextView tv_name_one = (TextView) mListViewHeaderView.findViewById(R.id.tv_name_one);
            RatingBar rbv_star_one = (RatingBar) mListViewHeaderView.findViewById(R.id.rbv_star_one);
            TextView tv_sale_one = (TextView) mListViewHeaderView.findViewById(R.id.tv_sale_one);
            TextView tv_rent_one = (TextView) mListViewHeaderView.findViewById(R.id.tv_rent_one);

            CircleImageView img_head_two = (CircleImageView) mListViewHeaderView.findViewById(R.id.img_head_two);
            TextView tv_name_two = (TextView) mListViewHeaderView.findViewById(R.id.tv_name_two);
            RatingBar rbv_star_two = (RatingBar) mListViewHeaderView.findViewById(R.id.rbv_star_two);
            TextView tv_sale_two = (TextView) mListViewHeaderView.findViewById(R.id.tv_sale_two);
            TextView tv_rent_two = (TextView) mListViewHeaderView.findViewById(R.id.tv_rent_two);

            CircleImageView img_head_three = (CircleImageView) mListViewHeaderView.findViewById(R.id.img_head_three);
            TextView tv_name_three = (TextView) mListViewHeaderView.findViewById(R.id.tv_name_three);
            RatingBar rbv_star_three = (RatingBar) mListViewHeaderView.findViewById(R.id.rbv_star_three);
            TextView tv_sale_three = (TextView) mListViewHeaderView.findViewById(R.id.tv_sale_three);
            TextView tv_rent_three = (TextView) mListViewHeaderView.findViewById(R.id.tv_rent_three);

            RelativeLayout rl_item_exp_one = (RelativeLayout) mListViewHeaderView.findViewById(R.id.rl_item_exp_one);
            RelativeLayout rl_item_exp_two = (RelativeLayout) mListViewHeaderView.findViewById(R.id.rl_item_exp_two);
            RelativeLayout rl_item_exp_three = (RelativeLayout) mListViewHeaderView.findViewById(R.id.rl_item_exp_three);

            String buildOwnerArchiveIdOne = buildBiddInfoVOList.get(0).getBuildOwnerArchiveId();
            String buildOwnerArchiveIdTwo = buildBiddInfoVOList.get(1).getBuildOwnerArchiveId();
            String buildOwnerArchiveIdThree = buildBiddInfoVOList.get(2).getBuildOwnerArchiveId();

            itemClick(rl_item_exp_one, buildOwnerArchiveIdOne);
            itemClick(rl_item_exp_two, buildOwnerArchiveIdTwo);
            itemClick(rl_item_exp_three, buildOwnerArchiveIdThree);

            setExpInfo(0, buildBiddInfoVOList, img_head_one, tv_name_one, rbv_star_one, tv_sale_one, tv_rent_one);
            setExpInfo(1, buildBiddInfoVOList, img_head_two, tv_name_two, rbv_star_two, tv_sale_two, tv_rent_two);
            setExpInfo(2, buildBiddInfoVOList, img_head_three, tv_name_three, rbv_star_three, tv_sale_three, tv_rent_three);

            listView.addHeaderView(mListViewHeaderView);
        }
    }

    /**
     * Adds a click listener only when the id is non-null. A click opens the login screen when no
     * user info is stored, and the agent detail page otherwise.
     */
    private void itemClick(RelativeLayout relativeLayout, final String buildOwnerArchiveId) {
        if (buildOwnerArchiveId != null) {
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext != null) {
                        if (PersonalRepository.getInstance().getUserInfos() == null) {
                            mContext.startActivity(new Intent(mContext, LoginActivityForWechatOrAli.class));
                        } else {
                            mContext.startActivity(AgentDetailActivity.getStartIntent(buildOwnerArchiveId));
                        }
                    }
                }
            });
        }
    }

    /**
     * 数据初始化，在小区专家界面
     *
     * @param i
     */
    private void setExpInfo(int i, List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOList, CircleImageView img_head_one, TextView tv_name_one,
                            RatingBar rbv_star_one, TextView tv_sale_one, TextView tv_rent_one) {
        ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean = buildBiddInfoVOList.get(i);
        String buildOwnerName = buildBiddInfoVOListBean.getBuildOwnerName();
        if (buildOwnerName != null) {
            tv_name_one.setText(buildOwnerName);
        }
        int saleNum = buildBiddInfoVOListBean.getSaleNum();
        int leaseNum = buildBiddInfoVOListBean.getLeaseNum();
        tv_sale_one.setText("出售:" + saleNum);
        tv_rent_one.setText("出租:" + leaseNum);
        String starLevel = buildBiddInfoVOListBean.getStarLevel();
        float starLevelInt = Float.parseFloat(starLevel);
        rbv_star_one.setRating(starLevelInt);
        String buildOwnerPicUrl = buildBiddInfoVOListBean.getBuildOwnerPicUrl();
        if (buildOwnerPicUrl != null) {
            // Loads with the application context, so the request is not bound to the activity, and
            // falls back to default_agent_head on error. When the URL is null the image view keeps
            // its layout default.
            Glide.with(MyApplication.getContext())
                    .load(new CustomImageSizeModelFutureStudio(buildOwnerPicUrl))
                    .error(R.drawable.default_agent_head)
                    .into(img_head_one);
        }
    }


    /**
     * 小区专家一个人
     *
     * @param buildBiddInfoVOListBean
     */
    private void setCommunityAgentInfo(final ExpertVillageModel.BuildBiddInfoVOListBean buildBiddInfoVOListBean, final HouseListModel.CommunityExpert communityExpert) {
        if (buildBiddInfoVOListBean != null) {
            if (listView.getHeaderViewsCount() == 0) {
                String buildOwnerName = buildBiddInfoVOListBean.getBuildOwnerName();
                String buildOwnerPicUrl = buildBiddInfoVOListBean.getBuildOwnerPicUrl();
                String integrity = buildBiddInfoVOListBean.getBuildIntegrity();
                String isOpenRent = buildBiddInfoVOListBean.getIsOpenRent();
                mListViewHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_community_expert_header_info, null);
                mListViewHeaderView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                ImageView mImgHead = (ImageView) mListViewHeaderView.findViewById(R.id.img_head);
                RelativeLayout mRelaHead = (RelativeLayout) mListViewHeaderView.findViewById(R.id.rela_head);
                ImageView view = (ImageView) mListViewHeaderView.findViewById(R.id.img_integrity);
                ImageView mImageMonthPay = (ImageView) mListViewHeaderView.findViewById(R.id.image_month_pay);
                TextView mTvAgentName = (TextView) mListViewHeaderView.findViewById(R.id.tv_community_expert_name);
                TextView view1 = (TextView) mListViewHeaderView.findViewById(R.id.tv_phone_number);
                TextView mTvEntrustAgent = (TextView) mListViewHeaderView.findViewById(R.id.tv_entrust_agent);
                TextView mTvCell = (TextView) mListViewHeaderView.findViewById(R.id.tv_call);
                ImageView ivIntegrity = (ImageView) mListViewHeaderView.findViewById(R.id.img_integrity);
                mListViewHeaderView.findViewById(R.id.view).setVisibility(View.VISIBLE);
                // The integrity badge is shown only for "1"; a null value leaves the layout's
                // default visibility.
                if (integrity != null) {
                    if (integrity.equals("1")) {
                        ivIntegrity.setVisibility(View.VISIBLE);
                    } else {
                        ivIntegrity.setVisibility(View.GONE);
                    }
                }

                mRelaHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext != null) {
                            if (PersonalRepository.getInstance().getUserInfos() == null) {
                                mContext.startActivity(new Intent(mContext, LoginActivityForWechatOrAli.class));
                            } else {
                                mContext.startActivity(AgentDetailActivity.getStartIntent(buildBiddInfoVOListBean.getBuildOwnerArchiveId()));
                            }
                        }
                    }
                });

                // Draws the photo cropped to a circle with GlideCircleTransform, showing
                // agent_nearby_location_default while loading and on failure.
                Glide.with(MyApplication.getContext())
                        .load(new CustomImageSizeModelFutureStudio(buildOwnerPicUrl))
                        .bitmapTransform(new GlideCircleTransform(mContext))
                        .placeholder(R.drawable.agent_nearby_location_default)
                        .error(R.drawable.agent_nearby_location_default)
                        .into(mImgHead);
                // The month-pay icon is shown only for "1"; null keeps the layout default.
                if (isOpenRent != null) {
                    if (isOpenRent.equals("1")) {
                        mImageMonthPay.setVisibility(View.VISIBLE);
                    } else {
                        mImageMonthPay.setVisibility(View.GONE);
                    }
                }
                mTvAgentName.setText(buildOwnerName);
                mTvCell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showHouseAgentMessageTypeChoiceDialog(communityExpert);
                    }
                });

                mTvEntrustAgent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // When the expert's archive id is on the NIM blacklist, only a toast
                        // appears; otherwise the entrust menu opens.
                        boolean black = NIMClient.getService(FriendService.class).isInBlackList(communityExpert.getBuildOwnerArchiveId());
                        if (black) {
                            Toast.makeText(mContext, "你已把对方屏蔽，暂时不能发起此服务", Toast.LENGTH_SHORT).show();
                        } else {
                            showReleaseDialog(communityExpert);
                        }
                    }
                });
                listView.addHeaderView(mListViewHeaderView);
            }
        }
    }


    /**
     * Offers three contact routes for the expert: in-app chat, a hidden-number call and a normal
     * phone call. The host must be a BaseActivity, since two routes cast mContext to it. Chat goes
     * ahead only when needLogin returns false; otherwise the dialog stays open.
     */
    private void showHouseAgentMessageTypeChoiceDialog(final HouseListModel.CommunityExpert communityExpert) {
        final ChoiceMessageTypeDialog choiceMessageTypeDialog = new ChoiceMessageTypeDialog(mContext, 7);
        choiceMessageTypeDialog.setOnMessageTypeChoiceListener(new ChoiceMessageTypeDialog.OnMessageTypeChoiceListener() {
            @Override
            public void onIMChoose() {
                if (!((BaseActivity) mContext).needLogin()) {
                    choiceMessageTypeDialog.dismiss();
                    ((BaseActivity) mContext).startchat(communityExpert.getBuildOwnerArchiveId(), communityExpert.getCityId(), "2", null, caseType, null);
                }
            }

            @Override
            public void onHideCallChoose() {
                ((BaseActivity) mContext).callYunXinPhone(communityExpert.getBuildOwnerArchiveId(), communityExpert.getCityId(), "2", null, caseType, null);
                choiceMessageTypeDialog.dismiss();

            }

            @Override
            public void onCallChoose() {
                choiceMessageTypeDialog.dismiss();
                callUtils.callNromal((Activity) mContext, communityExpert.getBuildOwnerMobile(), communityExpert.getBuildOwnerArchiveId(), "2", communityExpert.getCityId(), "2", null, caseType, null);
            }
        });

        choiceMessageTypeDialog.show();
    }


    /**
     * Builds the entrust menu for case type "1" (buy or sell) or "2" (rent or let). caseType never
     * changes after construction, so for any other value the field stays null and nothing is
     * shown.
     */
    private void showReleaseDialog(final HouseListModel.CommunityExpert communityExpert) {
        if ("1".equals(caseType)) {
            mSystemRecommendDialog = new MoreMenuSelectDialog(mContext, Arrays.asList(new String[]{"我要买房", "我是房东，我要卖房"}));
        } else if ("2".equals(caseType)) {
            mSystemRecommendDialog = new MoreMenuSelectDialog(mContext, Arrays.asList(new String[]{"我要租房", "我是房东，我要出租"}));
        }
        if (mSystemRecommendDialog == null) {
            return;
        }
        mSystemRecommendDialog.setOnItemSelectedListener(new MoreMenuSelectDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Intent intent = new Intent();
                // Item 0 opens ReleaseEntrustActivity with vip_type "1"; item 1 opens
                // RegisterSaleOrLeaseActivity with the case type. When checkCurrentIsRealLocate
                // fails, the handler returns without dismissing the menu or starting anything.
                switch (position) {
                    case 0:
                        if (((BaseActivity) mContext).checkCurrentIsRealLocate()) {

                            intent.setClass(mContext, ReleaseEntrustActivity.class);
                            intent.putExtra("case_type", caseType);
                            intent.putExtra("vip_type", "1");
                        } else {
                            return;
                        }
                        break;
                    case 1:
                        if (((BaseActivity) mContext).checkCurrentIsRealLocate()) {
                            if ("1".equals(caseType)) {
                                intent.setClass(mContext, RegisterSaleOrLeaseActivity.class);
                                intent.putExtra("INTENT_PARAM_CASE_TYPE", "1");
                            } else if ("2".equals(caseType)) {
                                intent.setClass(mContext, RegisterSaleOrLeaseActivity.class);
                                intent.putExtra("INTENT_PARAM_CASE_TYPE", "2");
                            }
                        } else {
                            return;
                        }
                        break;
                }
                // Every started screen receives the expert as an AgentModel. serviceRegs "3,7"
                // becomes the array ["3","7"], and an empty or null value leaves the reg ids
                // unset.
                AgentModel agent = new AgentModel();
                agent.setUserName(communityExpert.getBuildOwnerName());
                agent.setId(communityExpert.getBuildOwnerArchiveId());
                agent.setBuy_money(communityExpert.getBuyMoney());
                agent.setRent_money(communityExpert.getRentMoney());
                agent.setPortrait(communityExpert.getBuildOwnerPicUrl());
                if (!TextUtils.isEmpty(communityExpert.getServiceRegs())) {
                    String[] serviceRegs = communityExpert.getServiceRegs().split(",");
                    agent.setRegIds(serviceRegs);
                }
                intent.putExtra("agent", agent);

                mSystemRecommendDialog.dismiss();
                mContext.startActivity(intent);
            }
        });
        mSystemRecommendDialog.show();
    }

    /**
     * Opens the dialer with the number filled in but not dialled, and does nothing for a null or
     * empty number.
     */
    private void callPhone(String number) {
        if (!TextUtils.isEmpty(number)) {
            String phone = "tel:" + number;

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(phone));
            mContext.startActivity(intent);
        }
    }

}
