/*
 * Shows a paged list of house listings for one case type, optionally limited to a build id, with
 * price, room, sort and "more" filters and a header of agents for that build. Every filter and the
 * page number live in one shared request map; each filter change writes to it and calls
 * autoRefresh, which resets to page 1 and reloads. A pull-up adds the next page from the same map.
 * Each first-page success also fetches the agent list and rebuilds the list header with one, two
 * or three agent cards. The views must be bound in onCreateView before onViewCreated runs
 * initData.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.model.HouseListModel.CommunityExpert;
import com.taldetor.zdzf.model.SelectMoreBean;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.account.AgentDetailActivity;
import com.taldetor.zdzf.ui.entrust.widget.CircleImageView;
import com.taldetor.zdzf.ui.house.adapter.HouseListAdapter;
import com.taldetor.zdzf.ui.widget.ChoiceMessageTypeDialog;
import com.taldetor.zdzf.ui.widget.FilterMorePopupWindow;
import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;
import com.taldetor.zdzf.ui.widget.SelectPriceOrHouseTypePopupWindow;
import com.taldetor.zdzf.ui.widget.SortPopupWindow;
import com.taldetor.zdzf.ui.widget.adapter.SelectMorePopWindowAdapter;
import com.taldetor.zdzf.ui.widget.refresh.OnPullListener;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.util.CallUtils;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CommunityHouseFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onViewCreated; a fragment created any
     * other way gets null for all four values.
     */
    public static String ARGUS_CASE_TYPE = "argus_case_type";
    public static String ARGUS_BUILD_NAME = "argus_build_name";
    public static String ARGUS_BUILD_ID = "argus_build_id";
    public static String ARGUS_ARCHIVE_ID = "argus_archive_id";
    /**
     * Set in onCreateView and released in onDestroyView; the ViewBinder throws if it is unbound
     * twice.
     */
    Unbinder unbinder;
    @BindView(R.id.check_more)
    CheckBox check_more;
    @BindView(R.id.check_house_type)
    CheckBox check_house_type;
    @BindView(R.id.check_price)
    CheckBox check_price;
    @BindView(R.id.frame_list)
    FrameLayout frame_list;

    @BindView(R.id.linear_start_entrust)
    LinearLayout mLinearStartEntrust;
    @BindView(R.id.linear_title)
    LinearLayout mLinearTitle;
    @BindView(R.id.house_listView)
    ListView listView;
    @BindView(R.id.rl_sort_map_view)
    RelativeLayout rlSortMapView;
    @BindView(R.id.load_dataView)
    RefreshLayout refreshLayout;
    @BindView(R.id.rela_enpty_list)
    RelativeLayout rela_enpty_list;
    @BindView(R.id.sort)
    ImageView sort;

    private HouseListAdapter adapter;
    /**
     * Lazily created in onCheckedChanged on first use; opening one of the three popups dismisses
     * the other two.
     */
    private FilterMorePopupWindow filterMorePopupWindow;
    private SelectPriceOrHouseTypePopupWindow mPopupWindow_price;
    private SelectPriceOrHouseTypePopupWindow mPopupWindow_house_type;

    /**
     * Drives most branches: "1" selects the sale arrays and 万元 unit, "2" and "3" select rent
     * arrays. Any other value leaves the price and room arrays null.
     */
    private String case_type;
    private String buildName;
    private String buildId;
    private String archiveId;
    private CallUtils callUtils = new CallUtils();
    private MoreMenuSelectDialog mSystemRecommendDialog;

    private HouseListRepository houseListRepository;
    /**
     * Next page number to request: refreshData resets it to 1 and each non-empty result bumps it,
     * so after the first page arrives it reads 2.
     */
    private int page;
    /**
     * The single set of request parameters shared by refresh, load-more and every filter callback;
     * keys are the constants below.
     */
    private HashMap<String, String>map;
    /**
     * Keys for the request map; only some are written in this class, and the others are declared
     * but never put.
     */
    private final String CASE_TYPE ="caseType";
    private final String CITY_ID ="cityId";
    private final String USER_ID ="youyouUserId";
    private final String PAGE ="pageNum";
    private final String REGION_ID ="regionId";
    private final String ROOM_NUM ="room";
    private final String AREA ="area";
    private final String PRICE ="price";
    private final String USEAGE_ID ="houseUseage";
    private final String HOUSE_FITMENT ="houseFitment";
    private final String TAGS_IDS ="tagId";
    private final String KEYWORD ="buildName";
    private final String SECTION_ID ="sectionId";
    private final String BUILD_ID ="buildId";
    private final String SORT ="sort";
    private final String RE_SOURCE ="reSource";
    private final String LNG ="lng";
    private final String LAT ="lat";
    private final String RADIUS ="radius";
    private final String SUBWAY =" sw_id";
    private final String STATION ="station_id";

    /**
     * Display arrays and their *_update twins are read at the same index: the text shown to the
     * user comes from the plain array and the request value from the _update array.
     */
    private String[] priceArray;
    private String[] houseTypeArray;
    private String[] priceArray_update;
    private String[] houseTypeArray_update;
    private String[] sortArray;
    private String[] sortArray_update;

    /**
     * Appended to typed custom prices and passed to the price popup; initData sets it to 万元 for
     * sale and 元 otherwise.
     */
    private String unit = "元";

    private String cityId;
    /**
     * Groups of options for the "more" popup, built once in initSelectMoreData; which groups
     * appear depends on case_type.
     */
    private List<List<SelectMoreBean>> selectMoreDatas;

    /**
     * Stays false in this class and is passed to every getHouseList call.
     */
    private boolean isNearby = false;//是否以我为圆心

    /**
     * Packs the four values into the fragment's arguments so onViewCreated can read them back.
     */
    public static CommunityHouseFragment newInstance(String case_type, String buildName, String buildId, String archiveId) {
        Bundle args = new Bundle();
        args.putString(ARGUS_CASE_TYPE, case_type);
        args.putString(ARGUS_BUILD_NAME, buildName);
        args.putString(ARGUS_BUILD_ID, buildId);
        args.putString(ARGUS_ARCHIVE_ID, archiveId);
        CommunityHouseFragment fragment = new CommunityHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_community_house, container, false);
        // Binding happens before returning the root view, so the annotated fields are set by the
        // time onViewCreated calls initData.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments leave all four fields null; initData then sends a null case type and
        // skips the build id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            case_type = bundle.getString(ARGUS_CASE_TYPE);
            buildId = bundle.getString(ARGUS_BUILD_ID);
            buildName = bundle.getString(ARGUS_BUILD_NAME);
            archiveId = bundle.getString(ARGUS_ARCHIVE_ID);
        }
        //获取当前城市
        CityModel cityModel = CommonRepository.getInstance().getCurrentLocate();
        // With no current location cityId stays null and is still put into the request map.
        if (cityModel != null)
            cityId = cityModel.getCityID();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView clears the bound fields and detaches the listeners.
        unbinder.unbind();
    }

    /**
     * Builds the request map, the adapter and the filter arrays, then starts the first load.
     * Called once from onViewCreated.
     */
    private void initData() {
        houseListRepository = HouseListRepository.getInstance();
        page = 1;
        map = new HashMap<>();
        // Base parameters that no filter ever removes: case type, city, page and, for a logged-in
        // user, the user id.
        map.put(CASE_TYPE,case_type);
        map.put(CITY_ID,cityId);
        map.put(PAGE, String.valueOf(page));
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            map.put(USER_ID, PersonalRepository.getInstance().getUserInfos().getUserId());
        }
        // buildId is only sent when non-empty; an empty or null id means the list is not limited
        // to one build.
        if (!TextUtils.isEmpty(buildId)){
            map.put(BUILD_ID,buildId);
        }
        adapter = new HouseListAdapter(getActivity(), case_type,cityId,false);
        adapter.setIsfromCollect(true);
        adapter.setBrokerArchiveId(archiveId);
        listView.setAdapter(adapter);
        // The first request starts before the filter arrays below are loaded; those arrays are
        // only read later, when a popup opens or a choice is made.
        autoRefresh();
        // Sale, rent and joint-rent cases differ in price unit, price button label and which
        // arrays back the popups. The joint-rent case pairs its own room display array with the
        // shared room _update array.
        if( "1".equals(case_type)){
            unit = "万元";
            check_price.setText("价格");
            priceArray = getResources().getStringArray(R.array.sale_price_Array);
            houseTypeArray = getResources().getStringArray(R.array.house_type_Array);
            priceArray_update = getResources().getStringArray(R.array.sale_price_Array_update);
            houseTypeArray_update = getResources().getStringArray(R.array.house_type_Array_update);
        }else if("2".equals(case_type)){
            unit = "元";
            check_price.setText("租金");
            priceArray = getResources().getStringArray(R.array.lease_price_Array);
            houseTypeArray = getResources().getStringArray(R.array.house_type_Array);
            priceArray_update = getResources().getStringArray(R.array.lease_price_Array_update);
            houseTypeArray_update = getResources().getStringArray(R.array.house_type_Array_update);
        }else if("3".equals(case_type)){
            unit = "元";
            check_price.setText("租金");
            priceArray = getResources().getStringArray(R.array.joint_rent_price_Array);
            houseTypeArray = getResources().getStringArray(R.array.joint_rent_house_type_Array);
            priceArray_update = getResources().getStringArray(R.array.joint_rent_price_Array_update);
            houseTypeArray_update = getResources().getStringArray(R.array.house_type_Array_update);
        }
        sortArray = getResources().getStringArray(R.array.sort_array);
        sortArray_update = getResources().getStringArray(R.array.sort_array_update);

        // Pull-down restarts from page 1 through refreshData; pull-up sends the current page
        // number, which the last success already advanced.
        refreshLayout.setPullListener(new OnPullListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData(map);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                map.put(PAGE, String.valueOf(page));
                loadData(map);
            }
        });
        initSelectMoreData();
    }


    /**
     * Each SelectMoreBean carries its group number, label, group title, request key and request
     * value. The first "不限" entry has a null key and value.
     */
    private void initSelectMoreData() {
        selectMoreDatas = new ArrayList<>();

        List<SelectMoreBean> selectMoreBeanList1 = new ArrayList<>();
        selectMoreBeanList1.add(new SelectMoreBean(1, "不限", "来源", null, null, true));
        selectMoreBeanList1.add(new SelectMoreBean(1, "业主房源", "来源", RE_SOURCE, "0", true));
        selectMoreBeanList1.add(new SelectMoreBean(1, "经纪人", "来源", RE_SOURCE, "1", true));

        List<SelectMoreBean> selectMoreBeanList2 = new ArrayList<>();
        // Area values are "min:max" strings; the open-ended top band uses 99999 as its upper
        // bound, so "110以上" sends "110:99999".
        selectMoreBeanList2.add(new SelectMoreBean(2, "50以下", "面积(平米)", AREA, "0:50", true));
        selectMoreBeanList2.add(new SelectMoreBean(2, "50-70", "面积(平米)", AREA, "50:70", true));
        selectMoreBeanList2.add(new SelectMoreBean(2, "70-90", "面积(平米)", AREA, "70:90", true));
        selectMoreBeanList2.add(new SelectMoreBean(2, "90-110", "面积(平米)", AREA, "90:110", true));
        selectMoreBeanList2.add(new SelectMoreBean(2, "110以上", "面积(平米)", AREA, "110:99999", true));

        List<SelectMoreBean> selectMoreBeanList3 = new ArrayList<>();
        selectMoreBeanList3.add(new SelectMoreBean(3, "住宅", "类型", USEAGE_ID, "1", true));
        selectMoreBeanList3.add(new SelectMoreBean(3, "别墅", "类型", USEAGE_ID, "2", true));
        selectMoreBeanList3.add(new SelectMoreBean(3, "商铺", "类型", USEAGE_ID, "3", true));
        selectMoreBeanList3.add(new SelectMoreBean(3, "写字楼", "类型", USEAGE_ID, "4", true));
        selectMoreBeanList3.add(new SelectMoreBean(3, "其他", "类型", USEAGE_ID, "8", true));

        // Group 6 is inserted before group 4 in every case below, so the popup lists finish before
        // features.
        List<SelectMoreBean> selectMoreBeanList6 = new ArrayList<>();
        selectMoreBeanList6.add(new SelectMoreBean(6, "毛坯房", "装修", HOUSE_FITMENT, "1", true));
        selectMoreBeanList6.add(new SelectMoreBean(6, "普通装修", "装修", HOUSE_FITMENT, "2", true));
        selectMoreBeanList6.add(new SelectMoreBean(6, "精装修", "装修", HOUSE_FITMENT, "3", true));
        selectMoreBeanList6.add(new SelectMoreBean(6, "豪华装修", "装修", HOUSE_FITMENT, "6", true));

        List<SelectMoreBean> selectMoreBeanList4 = new ArrayList<>();
        // The feature group passes false as the last argument where every other group passes true.
        selectMoreBeanList4.add(new SelectMoreBean(4, "两证齐全", "特色", TAGS_IDS, "1", false));
        selectMoreBeanList4.add(new SelectMoreBean(4, "满两年", "特色", TAGS_IDS, "2", false));
        selectMoreBeanList4.add(new SelectMoreBean(4, "免税", "特色", TAGS_IDS, "3", false));
        selectMoreBeanList4.add(new SelectMoreBean(4, "急售", "特色", TAGS_IDS, "4", false));
        selectMoreBeanList4.add(new SelectMoreBean(4, "低于市价", "特色", TAGS_IDS, "6", false));
        selectMoreBeanList4.add(new SelectMoreBean(4, "顶楼花园", "特色", TAGS_IDS, "7", false));
        selectMoreBeanList4.add(new SelectMoreBean(4, "底楼花园", "特色", TAGS_IDS, "8", false));
        selectMoreBeanList4.add(new SelectMoreBean(4, "带车位", "特色", TAGS_IDS, "64", false));
        selectMoreBeanList4.add(new SelectMoreBean(4, "地下室", "特色", TAGS_IDS, "96", false));

        // Sale shows the source group only when the current location's flag is non-empty and not
        // "0". Rent always shows it. Joint rent shows only area and finish.
        if ("1".equals(case_type)) {
            if (TextUtils.isEmpty(CommonRepository.getInstance().getCurrentLocate().getOpenOwnerhouseFlag())
                    || "0".equals(CommonRepository.getInstance().getCurrentLocate().getOpenOwnerhouseFlag())) {
                //不显示业主房源
                selectMoreDatas.add(selectMoreBeanList2);
                selectMoreDatas.add(selectMoreBeanList3);
                selectMoreDatas.add(selectMoreBeanList6);
                selectMoreDatas.add(selectMoreBeanList4);
            } else {
                selectMoreDatas.add(selectMoreBeanList1);
                selectMoreDatas.add(selectMoreBeanList2);
                selectMoreDatas.add(selectMoreBeanList3);
                selectMoreDatas.add(selectMoreBeanList6);
                selectMoreDatas.add(selectMoreBeanList4);
            }
        } else if ("2".equals(case_type)) {
            selectMoreDatas.add(selectMoreBeanList1);
            selectMoreDatas.add(selectMoreBeanList2);
            selectMoreDatas.add(selectMoreBeanList3);
            selectMoreDatas.add(selectMoreBeanList6);
        }else if("3".equals(case_type)){
            selectMoreDatas.add(selectMoreBeanList2);
            selectMoreDatas.add(selectMoreBeanList6);
        }
    }

    /**
     * Scrolls the list back to the top, shows the progress bar, and reloads page 1 with the
     * current map; every filter change ends here.
     */
    private void autoRefresh() {
        listView.setSelectionAfterHeaderView();
        showProgressBar();
        refreshData(map);
    }

    /**
     * Loads page 1 and replaces the list contents. On success with data page becomes 2, so the
     * next pull-up asks for page 2.
     */
    private void refreshData(HashMap<String, String> map) {
        page = 1;
        map.put(PAGE, String.valueOf(page));
        houseListRepository.getHouseList(map, isNearby)
                .compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<HouseListModel>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Both progress and error popups are cleared on completion, so a
                        // successful retry hides an error popup left by an earlier failure.
                        dismissProgressBar();
                        dismissSystemErrorPopupWindow();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                        // The error popup is anchored to frame_list; its retry button reaches
                        // onSystemErrorTryAgainClick, which calls autoRefresh again.
                        refreshLayout.refreshComplete();
                        showSystemErrorPopupWindow(frame_list);
                    }

                    @Override
                    public void onNext(HouseListModel houseListModelHousesResult) {
                        super.onNext(houseListModelHousesResult);
                        // Like loadData, a response with no house list is treated as an empty
                        // list.
                        List<HouseListBean> listdata = houseListModelHousesResult.getHouseList();
                        // Two separate toasts can appear: one for getTotal and one for
                        // getTrueHouseNum, each only when its count is above 0.
                        if (houseListModelHousesResult.getTotal() > 0) {
                            PromptUtil.showToast("该区域有"+String.valueOf(houseListModelHousesResult.getTotal())+"套房源");
                        }
                        if (houseListModelHousesResult.getTrueHouseNum() > 0) {
                            PromptUtil.showToast("共"+String.valueOf(houseListModelHousesResult.getTrueHouseNum())+"套房源");
                        }
                        //小区三类人
                        CommunityExpert communityExpert = houseListModelHousesResult.getCommunityExpert();
                        // Runs on every page-1 success, including empty ones. Its callback can set
                        // frame_list visible when agents exist, whatever the branch below decided.
                        setCommunityAgentThreeTypeInfo(communityExpert);
                        // With data, the adapter is cleared before adding, so a refresh never
                        // appends to the old pages, and pull-to-refresh is enabled.
                        if (listdata != null && listdata.size() > 0) {
                            page++;
                            adapter.cleanData();
                            adapter.addData(listdata);
                            listView.setSelection(0);
                            frame_list.setVisibility(View.VISIBLE);
                            rela_enpty_list.setVisibility(View.GONE);
                            mLinearStartEntrust.setVisibility(View.GONE);
                            rlSortMapView.setVisibility(View.VISIBLE);
                            refreshLayout.setEnabled(true);
                        } else {
                            adapter.cleanData();
                            rlSortMapView.setVisibility(View.GONE);
                            refreshLayout.setEnabled(false);
                            frame_list.setVisibility(View.GONE);
                            // Joint rent shows rela_enpty_list; other case types show
                            // mLinearStartEntrust as the empty state.
                            if ("3".equals(case_type)) {
                                rela_enpty_list.setVisibility(View.VISIBLE);
                            } else {
                                mLinearStartEntrust.setVisibility(View.VISIBLE);
                            }
                        }
                        dismissProgressBar();
                        refreshLayout.refreshComplete();
                    }
                });
    }

    /**
     * Fetches the agents for buildId and rebuilds the list header. The communityExpert argument is
     * used only by the call and entrust buttons of the one-agent header. A null buildId skips the
     * request, so no header is shown.
     */
    private void setCommunityAgentThreeTypeInfo(final CommunityExpert communityExpert) {
        if (buildId != null){
            houseListRepository.getExpertVillageList(cityId, buildId).compose(this.<ExpertVillageModel>bindToLifecycle())
                    .subscribe(new DefaultSubscriber<ExpertVillageModel>() {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Failures only log; an existing header stays as it was.
                            Log.e("===z","异常信息e = "+e.toString());
                        }

                        @Override
                        public void onNext(ExpertVillageModel result) {
                            super.onNext(result);

                            // Removing the previous header first keeps repeated refreshes from
                            // stacking headers; the getHeaderViewsCount checks below then see 0
                            // and add a new one.
                            removeHeaderView(mListViewHeaderView);
                            List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOList = result.getBuildBiddInfoVOList();
                            // An empty result returns after the removal, so the list ends with no
                            // header.
                            if (buildBiddInfoVOList == null || buildBiddInfoVOList.size() == 0){
                                return;
                            }
                            frame_list.setVisibility(View.VISIBLE);
                            int size = buildBiddInfoVOList.size();
                            // One agent gets the detailed header, two the two-card header, and any
                            // count of three or more the three-card header, which shows only the
                            // first three entries.
                            switch (size){
                                case 1:
                                    // Adds a header only when none is present, so a header left in
                                    // place by a failed removal is not duplicated.
                                    if (listView.getHeaderViewsCount() == 0) {
                                        final ExpertVillageModel.BuildBiddInfoVOListBean bean = buildBiddInfoVOList.get(0);
                                        if (bean != null){
                                            String buildOwnerName = bean.getBuildOwnerName();
                                            String buildOwnerPicUrl = bean.getBuildOwnerPicUrl();
                                            String buildIntegrity = bean.getBuildIntegrity();
                                            String isOpenRent = bean.getIsOpenRent();

                                            // Inflated with a null parent because
                                            // ListView.addHeaderView supplies the layout
                                            // parameters.
                                            mListViewHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_community_expert_simple_header, null);
                                            ImageView mImgHead = (ImageView) mListViewHeaderView.findViewById(R.id.img_head);
                                            TextView mTvCell = (TextView) mListViewHeaderView.findViewById(R.id.tv_call);

                                            ImageView ivIntegrity = (ImageView) mListViewHeaderView.findViewById(R.id.img_integrity);
                                            ImageView ivMonthPay = (ImageView) mListViewHeaderView.findViewById(R.id.image_month_pay);

                                            TextView mTvAgentName = (TextView) mListViewHeaderView.findViewById(R.id.tv_community_expert_name);
                                            TextView mTvEntrustAgent = (TextView) mListViewHeaderView.findViewById(R.id.tv_entrust_agent);
                                            // 跳转经纪人详情
                                            mListViewHeaderView.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Opening agent details requires login; needLogin
                                                    // decides and, when it returns true, nothing is
                                                    // started here.
                                                    if (!needLogin()) {
                                                         startActivity(AgentDetailActivity.getStartIntent(bean.getBuildOwnerArchiveId()));
                                                    }
                                                }
                                            });
                                            // A null flag leaves the badge at whatever visibility
                                            // the layout defines; only "1" shows it, any other
                                            // value hides it.
                                            if (isOpenRent != null) {
                                                if (isOpenRent.equals("1")){
                                                    ivMonthPay.setVisibility(View.VISIBLE);
                                                }else {
                                                    ivMonthPay.setVisibility(View.GONE);
                                                }
                                            }

                                            if (buildIntegrity != null){
                                                if (buildIntegrity.equals("1")) {
                                                    ivIntegrity.setVisibility(View.VISIBLE);
                                                }else {
                                                    ivIntegrity.setVisibility(View.GONE);
                                                }
                                            }
                                            if (buildOwnerPicUrl != null){
                                                // The avatar is only requested when a URL exists;
                                                // the placeholder shows while it loads and the
                                                // circle transform crops it.
                                                Glide.with(getActivity()).load(new CustomImageSizeModelFutureStudio(buildOwnerPicUrl))
                                                        .bitmapTransform(new GlideCircleTransform(getActivity()))
                                                        .placeholder(R.drawable.default_agent_head)
                                                        .into(mImgHead);
                                            }
                                            if(buildOwnerName!=null){
                                                mTvAgentName.setText(buildOwnerName);
                                            }

                                            mTvCell.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // A null communityExpert turns the call button into
                                                    // a no-op. The entrust button does the same.
                                                    if (communityExpert != null){
                                                        showHouseAgentMessageTypeChoiceDialog(communityExpert);
                                                    }
                                                }
                                            });
                                            mTvEntrustAgent.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    if (communityExpert != null){
                                                        showReleaseDialog(communityExpert);
                                                    }
                                                }
                                            });
                                            // The header is added after its views and listeners
                                            // are set up, so it appears ready on first display.
                                            listView.addHeaderView(mListViewHeaderView);
                                        }
                                    }
                                    break;
                                case 2:
                                    if (listView.getHeaderViewsCount() == 0) {
                                        mListViewHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_community_expert_two_persons_header, null);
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
                                        // A null archive id leaves that card without a click
                                        // listener, as itemClick decides.
                                        final String buildOwnerArchiveIdOne = buildBiddInfoVOList.get(0).getBuildOwnerArchiveId();
                                        final String buildOwnerArchiveIdTwo = buildBiddInfoVOList.get(1).getBuildOwnerArchiveId();
                                        itemClick(rl_item_exp_one,buildOwnerArchiveIdOne);
                                        itemClick(rl_item_exp_two,buildOwnerArchiveIdTwo);

                                        setExpInfo(0,buildBiddInfoVOList,img_head_one,tv_name_one, rbv_star_one,tv_sale_one,tv_rent_one);
                                        setExpInfo(1,buildBiddInfoVOList,img_head_two,tv_name_two, rbv_star_two,tv_sale_two,tv_rent_two);
                                        listView.addHeaderView(mListViewHeaderView);
                                    }
                                    break;
                                default:
                                    if (listView.getHeaderViewsCount() == 0) {
                                        mListViewHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_community_expert_three_persons_header, null);
                                        CircleImageView img_head_one = (CircleImageView) mListViewHeaderView.findViewById(R.id.img_head_one);
                                        TextView tv_name_one = (TextView) mListViewHeaderView.findViewById(R.id.tv_name_one);
                                        TextView tv_sale_one = (TextView) mListViewHeaderView.findViewById(R.id.tv_sale_one);
                                        TextView tv_rent_one = (TextView) mListViewHeaderView.findViewById(R.id.tv_rent_one);
                                        RatingBar rbv_star_one = (RatingBar) mListViewHeaderView.findViewById(R.id.rbv_star_one);

                                        CircleImageView img_head_two = (CircleImageView) mListViewHeaderView.findViewById(R.id.img_head_two);
                                        TextView tv_name_two = (TextView) mListViewHeaderView.findViewById(R.id.tv_name_two);
                                        TextView tv_sale_two = (TextView) mListViewHeaderView.findViewById(R.id.tv_sale_two);
                                        TextView tv_rent_two = (TextView) mListViewHeaderView.findViewById(R.id.tv_rent_two);
                                        RatingBar rbv_star_two = (RatingBar) mListViewHeaderView.findViewById(R.id.rbv_star_two);

                                        CircleImageView img_head_three = (CircleImageView) mListViewHeaderView.findViewById(R.id.img_head_three);
                                        TextView tv_name_three = (TextView) mListViewHeaderView.findViewById(R.id.tv_name_three);
                                        TextView tv_sale_three = (TextView) mListViewHeaderView.findViewById(R.id.tv_sale_three);
                                        TextView tv_rent_three = (TextView) mListViewHeaderView.findViewById(R.id.tv_rent_three);
                                        RatingBar rbv_star_three = (RatingBar) mListViewHeaderView.findViewById(R.id.rbv_star_three);

                                        RelativeLayout rl_item_exp_one = (RelativeLayout) mListViewHeaderView.findViewById(R.id.rl_item_exp_one);
                                        RelativeLayout rl_item_exp_two = (RelativeLayout) mListViewHeaderView.findViewById(R.id.rl_item_exp_two);
                                        RelativeLayout rl_item_exp_three = (RelativeLayout) mListViewHeaderView.findViewById(R.id.rl_item_exp_three);
                                        final String buildOwnerArchiveIdOne = buildBiddInfoVOList.get(0).getBuildOwnerArchiveId();
                                        final String buildOwnerArchiveIdTwo = buildBiddInfoVOList.get(1).getBuildOwnerArchiveId();
                                        final String buildOwnerArchiveIdThree = buildBiddInfoVOList.get(2).getBuildOwnerArchiveId();
                                        itemClick(rl_item_exp_one,buildOwnerArchiveIdOne);
                                        itemClick(rl_item_exp_two,buildOwnerArchiveIdTwo);
                                        itemClick(rl_item_exp_three,buildOwnerArchiveIdThree);


                                        setExpInfo(0,buildBiddInfoVOList,img_head_one,tv_name_one, rbv_star_one,tv_sale_one,tv_rent_one);
                                        setExpInfo(1,buildBiddInfoVOList,img_head_two,tv_name_two, rbv_star_two,tv_sale_two,tv_rent_two);
                                        setExpInfo(2,buildBiddInfoVOList,img_head_three,tv_name_three, rbv_star_three,tv_sale_three,tv_rent_three);
                                        listView.addHeaderView(mListViewHeaderView);
                                    }
                                    break;
                            }
                        }
                    });
        }

    }
    /**
     * Holds the current list header so removeHeaderView can detach it on the next agent result;
     * null until the first header is built.
     */
    View mListViewHeaderView;
    final void removeHeaderView(View headerView){
        // Skips removal when the list has no headers at all.
        if (listView.getHeaderViewsCount() >= 1) {
            listView.removeHeaderView(headerView);
        }
    }
    /**
     * Attaches a login-gated click that opens agent details; with a null id the card gets no
     * listener and does nothing on tap.
     */
    final void itemClick(RelativeLayout relativeLayout,final String buildOwnerArchiveId){
        if (buildOwnerArchiveId != null){
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // 跳转经纪人详情
                    if (!needLogin()) {
                        startActivity(AgentDetailActivity.getStartIntent(buildOwnerArchiveId));
                    }
                }
            });
        }
    }

    /**
     * Fills one agent card from entry i of the list; the caller must ensure the list has more than
     * i entries.
     */
    final void setExpInfo(int i,List<ExpertVillageModel.BuildBiddInfoVOListBean> buildBiddInfoVOList,
                          CircleImageView img_head_one,
                          TextView tv_name_one,
                          RatingBar rbv_star_one,
                          TextView tv_sale_one,
                          TextView tv_rent_one) {
        ExpertVillageModel.BuildBiddInfoVOListBean bean = buildBiddInfoVOList.get(i);
        String buildOwnerName = bean.getBuildOwnerName();
        if (buildOwnerName != null){
            tv_name_one.setText(buildOwnerName);
        }
        int saleNum = bean.getSaleNum();
        int leaseNum = bean.getLeaseNum();
        // Counts are always shown, e.g. saleNum 3 and leaseNum 0 give "出售:3" and "出租:0".
        tv_sale_one.setText("出售:"+saleNum);
        tv_rent_one.setText("出租:"+leaseNum);
        String starLevel = bean.getStarLevel();
        if (starLevel != null){
            // The star level arrives as text and is parsed, e.g. "4.5" gives a rating of 4.5; a
            // null level keeps the bar's default.
            rbv_star_one.setRating(Float.parseFloat(starLevel));
        }
        String buildOwnerPicUrl = bean.getBuildOwnerPicUrl();
        if (buildOwnerPicUrl != null){
            Glide.with(getActivity())
                    .load(new CustomImageSizeModelFutureStudio(buildOwnerPicUrl))
                    .error(R.drawable.default_agent_head)
                    .into(img_head_one);
        }
    }

    //对话短信选择框
    final void showHouseAgentMessageTypeChoiceDialog(final CommunityExpert communityExpert) {
        // Offers chat, hidden call and normal call for the given agent, each using its archive id
        // and city id.
        final ChoiceMessageTypeDialog choiceMessageTypeDialog = new ChoiceMessageTypeDialog(getActivity(), 7);
        choiceMessageTypeDialog.setOnMessageTypeChoiceListener(new ChoiceMessageTypeDialog.OnMessageTypeChoiceListener() {
            @Override
            public void onIMChoose() {
                // Only the chat choice checks login; the two call choices go ahead without it.
                if (!needLogin()) {
                    choiceMessageTypeDialog.dismiss();
                    if (getActivity() != null && getActivity() instanceof BaseActivity)
                        ((BaseActivity) getActivity()).startchat(communityExpert.getBuildOwnerArchiveId(), communityExpert.getCityId(), "2",
                                null, case_type, null);
                }
            }

            @Override
            public void onHideCallChoose() {
                choiceMessageTypeDialog.dismiss();
                // Both BaseActivity actions are skipped when the fragment is not attached to a
                // BaseActivity.
                if (getActivity() != null && getActivity() instanceof BaseActivity)
                    ((BaseActivity) getActivity()).callYunXinPhone(communityExpert.getBuildOwnerArchiveId(), communityExpert.getCityId(), "2",
                            null, case_type, null);
            }

            @Override
            public void onCallChoose() {
                choiceMessageTypeDialog.dismiss();
                callUtils.callNromal(getActivity(), communityExpert.getBuildOwnerMobile(), communityExpert.getBuildOwnerArchiveId(), "2", communityExpert.getCityId(),
                        "2", null, case_type, null);
            }
        });
        choiceMessageTypeDialog.show();
    }

    //发布弹窗
    final void showReleaseDialog(final CommunityExpert communityExpert) {
        if ("1".equals(case_type)) {
            mSystemRecommendDialog = new MoreMenuSelectDialog(getActivity(), Arrays.asList(
                    "我要买房", "我是房东，我要卖房"));
        } else if ("2".equals(case_type)) {
            mSystemRecommendDialog = new MoreMenuSelectDialog(getActivity(), Arrays.asList(
                    "我要租房", "我是房东，我要出租"));
        } else {
            return;
        }
        mSystemRecommendDialog.setOnItemSelectedListener(new MoreMenuSelectDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                Intent intent = new Intent();
                // Item 0 goes to ReleaseEntrustActivity, item 1 to RegisterSaleOrLeaseActivity;
                // both give up silently when checkCurrentIsRealLocate returns false.
                switch (position) {
                    case 0:
                        // When the host is not a BaseActivity, no class is set on the intent but
                        // it is still started below.
                        if (getActivity() != null && getActivity() instanceof BaseActivity) {
                            if (((BaseActivity) getActivity()).checkCurrentIsRealLocate()) {
                                intent.setClass(getActivity(), ReleaseEntrustActivity.class);
                                intent.putExtra("case_type", case_type);
                                intent.putExtra("vip_type", "1");
                            } else {
                                return;
                            }
                        }
                        break;

                    case 1:
                        if (getActivity() != null && getActivity() instanceof BaseActivity) {
                            if (!((BaseActivity) getActivity()).checkCurrentIsRealLocate()) {
                                return;
                            }
                        }
                        if ("1".equals(case_type)) {
                            intent.setClass(getActivity(), RegisterSaleOrLeaseActivity.class);
                            intent.putExtra("INTENT_PARAM_CASE_TYPE", "1");
                        } else if ("2".equals(case_type)) {
                            intent.setClass(getActivity(), RegisterSaleOrLeaseActivity.class);
                            intent.putExtra("INTENT_PARAM_CASE_TYPE", "2");
                        }
                        break;
                }

                // The same agent data is attached whichever item was chosen, so the next screen
                // knows which agent the request is for.
                AgentModel agentModel = new AgentModel();
                agentModel.setUserName(communityExpert.getBuildOwnerName());
                agentModel.setId(communityExpert.getBuildOwnerArchiveId());
                agentModel.setBuy_money(communityExpert.getBuyMoney());
                agentModel.setRent_money(communityExpert.getRentMoney());
                agentModel.setPortrait(communityExpert.getBuildOwnerPicUrl());
                if (!TextUtils.isEmpty(communityExpert.getServiceRegs())) {
                    // A comma list such as "3,5" becomes the array ["3","5"]; an empty or null
                    // value leaves the reg ids unset.
                    String[] serviceRegs = communityExpert.getServiceRegs().split(",");
                    agentModel.setRegIds(serviceRegs);
                }
                intent.putExtra("agent", agentModel);
                mSystemRecommendDialog.dismiss();
                startActivity(intent);
            }
        });
        mSystemRecommendDialog.show();
    }

    private void call(String phoneNum) {
        // An empty or null number does nothing; otherwise the dialer opens with a "tel:" URI for
        // it.
        if (!TextUtils.isEmpty(phoneNum)) {
            String str = "tel:" + phoneNum;
            Intent mIntent = new Intent();
            mIntent.setAction(Intent.ACTION_DIAL);
            mIntent.setData(Uri.parse(str));
            startActivity(mIntent);
        }
    }

    /**
     * Retry from the error popup repeats the full page-1 load with the current filters.
     */
    @Override
    protected void onSystemErrorTryAgainClick() {
        super.onSystemErrorTryAgainClick();
        autoRefresh();
    }

    /**
     * Appends the next page using the same map; page is only advanced when rows come back, so a
     * failed load is retried with the same page number.
     */
    private void loadData(HashMap<String, String> map) {
        houseListRepository.getHouseList(map, isNearby)
                .compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<HouseListModel>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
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
                        List<HouseListBean> listdata = houseListModelHousesResult.getHouseList();
                        if (listdata != null && listdata.size() > 0) {
                            page++;
                            // Adds to the existing rows without clearing, unlike refreshData.
                            adapter.addData(listdata);
                        } else {
                            // An empty page calls refreshComplete(true), leaving page unchanged.
                            refreshLayout.refreshComplete(true);
                        }
                    }
                });
    }

    /*排序*/
    private SortPopupWindow sortPopupWindow;

    @OnClick(R.id.sort)
    void setSort() {
        if (sortPopupWindow == null) {
            // The listener calls autoRefresh before dismissing, so the reload starts while the
            // popup closes.
            sortPopupWindow = new SortPopupWindow(getActivity(), sortArray, 0, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 removes the sort key; other positions send sortArray_update at
                    // that index.
                    if (position == 0) {
                        map.remove(SORT);
                        autoRefresh();
                        sortPopupWindow.setPos(position);
                        sortPopupWindow.dismiss();
                    } else {
                        map.put(SORT, sortArray_update[position]);
                        autoRefresh();
                        sortPopupWindow.setPos(position);
                        sortPopupWindow.dismiss();
                    }
                }
            });
        }
        sortPopupWindow.showAtLocation(sort, Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.ibtn_map)
    void gotoMapActivity() {
        // Passes the case type and city id, not the active filters.
        Intent intent = new Intent(getActivity(), MapActivity.class);
        intent.putExtra("case_type", case_type);
        intent.putExtra("cityId", cityId);
        startActivity(intent);
    }

    @OnClick(R.id.btn_release)
    public void releaseEntrust() {
        Intent intent = new Intent(getActivity(), ReleaseEntrustActivity.class);
        intent.putExtra("case_type", case_type);
        startActivity(intent);
    }

    /**
     * Removes every key the "more" popup can set, then reloads.
     */
    private void cleanSelectMoreRefresh() {
        map.remove(RE_SOURCE);
        map.remove(AREA);
        map.remove(USEAGE_ID);
        map.remove(HOUSE_FITMENT);
        map.remove(TAGS_IDS);
        autoRefresh();
    }

    /**
     * Receives up to five key and value pairs from the "more" popup, one per slot; a null key
     * means nothing is chosen in that slot.
     */
    private SelectMorePopWindowAdapter.ChooseMoreData chooseMoreData = new SelectMorePopWindowAdapter.ChooseMoreData() {
        @Override
        public void chooseData(String uploadKey1, String uploadValue1, String uploadKey2, String uploadValue2, String uploadKey3, String uploadValue3,
                               String uploadKey4, String uploadValue4, String uploadKey5, String uploadValue5) {
            // All five keys null counts as clearing the filter: the button colour resets and the
            // five keys are removed.
            if (uploadKey1 == null && uploadKey2 == null && uploadKey3 == null && uploadKey4 == null && uploadKey5 == null) {
                check_more.setTextColor(ContextCompat.getColorStateList(getActivity(),
                        R.color.filter_btn_color));
                cleanSelectMoreRefresh();
            } else {
                // For a null key the matching fixed key is removed; otherwise the key sent by the
                // popup is put. For example slot 2 with key AREA and value "50:70" sets area to
                // "50:70".
                if (uploadKey1 == null) {
                    map.remove(RE_SOURCE);
                } else {
                    map.put(uploadKey1, uploadValue1);
                }
                if (uploadKey2 == null) {
                    map.remove(AREA);
                } else {
                    map.put(uploadKey2, uploadValue2);
                }
                if (uploadKey3 == null) {
                    map.remove(USEAGE_ID);
                } else {
                    map.put(uploadKey3, uploadValue3);
                }
                if (uploadKey4 == null) {
                    map.remove(HOUSE_FITMENT);
                } else {
                    map.put(uploadKey4, uploadValue4);
                }
                if (uploadKey5 == null) {
                    map.remove(TAGS_IDS);
                } else {
                    map.put(uploadKey5, uploadValue5);
                }
                autoRefresh();
                // The button turns orange whenever at least one slot is set.
                check_more.setTextColor(ContextCompat.getColor(getActivity(),R.color.title_orange));
            }
        }
    };

    @OnCheckedChanged({R.id.check_more, R.id.check_house_type, R.id.check_price})
    void onCheckedChanged(CheckBox view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.check_more:
                if (isChecked) {
                    if (filterMorePopupWindow == null) {
                        filterMorePopupWindow = new FilterMorePopupWindow(getActivity(), check_more, selectMoreDatas, 1);
                        filterMorePopupWindow.setChooseMoreDataListener(chooseMoreData);
                    }

                    if (mPopupWindow_price != null) {
                        mPopupWindow_price.dismiss();
                    }
                    if (mPopupWindow_house_type != null) {
                        mPopupWindow_house_type.dismiss();
                    }
                    filterMorePopupWindow.showAsDropDown(mLinearTitle);
                } else {
                    if (filterMorePopupWindow != null) {
                        filterMorePopupWindow.dismiss();
                    }
                }
                break;

            case R.id.check_house_type:
                if (isChecked) {
                    if (mPopupWindow_house_type == null) {
                        mPopupWindow_house_type = new SelectPriceOrHouseTypePopupWindow(check_house_type, houseTypeArray,
                                getActivity(), selectCategory_houseType);
                    }
                    if (mPopupWindow_price != null) {
                        mPopupWindow_price.dismiss();
                    }
                    if (filterMorePopupWindow != null) {
                        filterMorePopupWindow.dismiss();
                    }

                    mPopupWindow_house_type.showAsDropDown(mLinearTitle);
                } else {
                    if (mPopupWindow_house_type != null) {
                        mPopupWindow_house_type.dismiss();
                    }
                }
                break;

            case R.id.check_price:
                if (isChecked) {
                    if (mPopupWindow_price == null) {
                        // The custom-price input, unit and listener are set only when the popup is
                        // first created; later openings reuse that setup.
                        mPopupWindow_price = new SelectPriceOrHouseTypePopupWindow(check_price,priceArray,
                                getActivity(), selectCategory_price);
                        mPopupWindow_price.showCustomPrice(unit);
                        mPopupWindow_price.setInputPriceListener(inputPrice);
                    }
                    if (mPopupWindow_house_type != null) {
                        mPopupWindow_house_type.dismiss();
                    }
                    if (filterMorePopupWindow != null) {
                        filterMorePopupWindow.dismiss();
                    }

                    mPopupWindow_price.showAsDropDown(mLinearTitle);
                } else {
                    if (mPopupWindow_price != null) {
                        mPopupWindow_price.dismiss();
                    }
                }
                break;
        }
    }

    /**
     * Position 0 clears the price filter and restores the default label for the case type; other
     * positions send priceArray_update at that index and show priceArray at that index.
     */
    private SelectPriceOrHouseTypePopupWindow.OnChoosePriceOrHouseType selectCategory_price = new SelectPriceOrHouseTypePopupWindow.OnChoosePriceOrHouseType() {
        @Override
        public void chooseValue(int position) {
            if (position == 0) {
                if ("1".equals(case_type)) {
                    check_price.setText("价格");
                } else {
                    check_price.setText("租金");
                }
                check_price.setTextColor(ContextCompat.getColorStateList(getActivity(),
                        R.color.filter_btn_color));
                map.remove(PRICE);
                autoRefresh();
            } else {
                map.put(PRICE, priceArray_update[position]);
                autoRefresh();
                check_price.setText(priceArray[position]);
                check_price.setTextColor(ContextCompat.getColor(getActivity(),
                        R.color.title_orange));
            }
        }
    };

    /**
     * Turns typed bounds into a "min:max" price value; an empty bound is filled with 0 for the
     * minimum or 1000000 for the maximum.
     */
    SelectPriceOrHouseTypePopupWindow.InputPrice inputPrice = new SelectPriceOrHouseTypePopupWindow.InputPrice() {
        @Override
        public void inputPrice(String pricemin, String pricemax) {
            // Both fields empty shows a prompt and leaves the popup open and the map unchanged.
            if ("".equals(pricemin) && "".equals(pricemax)) {
                PromptUtil.showToast("请输入价格");
            } else {
                if ("".equals(pricemax)) {
                    mPopupWindow_price.dismiss();
                    check_price.setText(pricemin + unit + "以上");
                    check_price.setTextColor(ContextCompat.getColor(getActivity(),
                            R.color.title_orange));
                    // For sale, min "100" with empty max shows "100万元以上" and sends "100:1000000".
                    map.put(PRICE, pricemin + ":" + 1000000);
                    autoRefresh();
                } else if ("".equals(pricemin)) {
                    mPopupWindow_price.dismiss();
                    check_price.setText(pricemax + unit + "以下");
                    check_price.setTextColor(ContextCompat.getColor(getActivity(),
                            R.color.title_orange));
                    // For rent, empty min with max "3000" shows "3000元以下" and sends "0:3000".
                    map.put(PRICE, 0 + ":" + pricemax);
                    autoRefresh();
                } else if (Integer.valueOf(pricemin) > Integer.valueOf(pricemax)) {
                    PromptUtil.showToast("请输入正确价格");
                } else {
                    mPopupWindow_price.dismiss();
                    check_price.setText(pricemin + "-" + pricemax + unit);
                    check_price.setTextColor(ContextCompat.getColor(getActivity(),
                            R.color.title_orange));
                    map.put(PRICE, pricemin + ":" + pricemax);
                    autoRefresh();
                }
            }
        }
    };

    /**
     * Position 0 clears the room filter and resets the label to "户型"; other positions send
     * houseTypeArray_update at that index and show houseTypeArray at that index.
     */
    private SelectPriceOrHouseTypePopupWindow.OnChoosePriceOrHouseType selectCategory_houseType = new SelectPriceOrHouseTypePopupWindow.OnChoosePriceOrHouseType() {
        @Override
        public void chooseValue(int position) {
            if (position == 0) {
                check_house_type.setText("户型");
                check_house_type.setTextColor(ContextCompat.getColorStateList(getActivity(),
                        R.color.filter_btn_color));
                map.remove(ROOM_NUM);
                autoRefresh();
            }else{
                map.put(ROOM_NUM,houseTypeArray_update[position]);
                autoRefresh();
                check_house_type.setText(houseTypeArray[position]);
                check_house_type.setTextColor(ContextCompat.getColor(getActivity(),
                        R.color.title_orange));
            }
        }
    };
}
