/*
 * Lists a community's houses by sending one shared parameter map to HouseListRepository. Every
 * filter, sort or price action first edits that map and then calls autoRefresh. refreshData and
 * loadData send the map with a pageNum. RefreshSubscriber and LoadMoreSubscriber write their
 * results back into the activity's adapter, page counter and visibility state. A page-1 result
 * also starts the expert header request, whose item views get click listeners through itemClick
 * and are filled through setExpInfo. Filter popups and the sort popup are built on first use and
 * then kept, so their selected state lasts until the activity ends.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.model.SelectMoreBean;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.account.AgentDetailActivity;
import com.taldetor.zdzf.ui.entrust.widget.CircleImageView;
import com.taldetor.zdzf.ui.house.adapter.HouseListAdapter;
import com.taldetor.zdzf.ui.widget.ChoiceMessageTypeDialog;
import com.taldetor.zdzf.ui.widget.FilterMorePopupWindow;
import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;
import com.taldetor.zdzf.ui.widget.SelectPriceOrHouseTypePopupWindow;
import com.taldetor.zdzf.ui.widget.SortPopupWindow;
import com.taldetor.zdzf.ui.widget.adapter.SelectMorePopWindowAdapter;
import com.taldetor.zdzf.ui.widget.refresh.PullActions;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.util.CallUtils;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * One community's houses for sale ("1"), rent ("2") or shared rent ("3"), with price, room and
 * "more" filters, a sort menu and a header of the community's experts ({@link CommunityExpertHeaderSubscriber}).
 * Opened with the extras case_type, build_id and build_name (the price trend list's "see more").
 */
public class CommunityHouseActivity extends BaseActivity {

    LinearLayout mLinearTitle;
    CheckBox check_more;
    CheckBox check_house_type;
    CheckBox check_price;
    ListView listView;
    RefreshLayout refreshLayout;
    RelativeLayout rela_enpty_list;
    LinearLayout mLinearStartEntrust;
    FrameLayout frame_list;
    RelativeLayout rlSortMapView;
    ImageView sort;

    View mListViewHeaderView;
    HouseListAdapter adapter;
    String case_type;
    String buildId;
    String buildName;
    String cityId;
    /**
     * The next page that loadData will request. refreshData resets it to 1, and the subscribers
     * raise it only when a page comes back with items.
     */
    int page = 1;
    private final CallUtils callUtils = new CallUtils();
    /**
     * Query parameters shared by every list request. Keys set here stay until a later action
     * removes or overwrites them, so filters add up across refreshes.
     */
    private final HashMap<String, String> map = new HashMap<>();
    /**
     * The price and house-type label arrays and their _update twins are read by the same index.
     * The label is shown on the filter button and the _update value is sent as the query
     * parameter. Index 0 always means "no filter".
     */
    private String[] priceArray;
    private String[] priceArray_update;
    private String[] houseTypeArray;
    private String[] houseTypeArray_update;
    private String[] sortArray;
    private String[] sortArray_update;
    /**
     * Currency suffix used only when building a custom price label. onCreate switches it to 万元 for
     * sale listings.
     */
    private String unit = "元";
    private List<List<SelectMoreBean>> selectMoreDatas;
    private FilterMorePopupWindow filterMorePopupWindow;
    private SelectPriceOrHouseTypePopupWindow mPopupWindow_price;
    private SelectPriceOrHouseTypePopupWindow mPopupWindow_house_type;
    private SortPopupWindow sortPopupWindow;
    private MoreMenuSelectDialog mSystemRecommendDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_house);
        ButterKnife.bind(this);
        case_type = getIntent().getStringExtra("case_type");
        // A missing or empty extra falls back to sale listings, so every case_type branch below
        // always has a value.
        if (TextUtils.isEmpty(case_type)) {
            case_type = "1";
        }
        buildId = getIntent().getStringExtra("build_id");
        buildName = getIntent().getStringExtra("build_name");
        ((TextView) findViewById(R.id.tv_title)).setText(buildName);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        // With no current location, cityId stays null and is still put into the map and passed to
        // the adapter.
        if (city != null) {
            cityId = city.getCityID();
        }
        map.put("caseType", case_type);
        map.put("cityId", cityId);
        // The buildId key is added only when the extra is present. RefreshSubscriber also skips
        // the expert header request when buildId is null.
        if (!TextUtils.isEmpty(buildId)) {
            map.put("buildId", buildId);
        }
        if (PersonalRepository.getInstance().getUserInfos() != null) {
            map.put("youyouUserId", PersonalRepository.getInstance().getUserInfos().getUserId());
        }
        adapter = new HouseListAdapter(this, case_type, cityId, false);
        listView.setAdapter(adapter);
        // Sale ("1"), rent ("2") and any other value, treated as shared rent, each load their own
        // price arrays. Only shared rent uses a different house-type label array. All three share
        // houseTypeArray_update.
        if ("1".equals(case_type)) {
            unit = "万元";
            check_price.setText("价格");
            priceArray = getResources().getStringArray(R.array.sale_price_Array);
            priceArray_update = getResources().getStringArray(R.array.sale_price_Array_update);
            houseTypeArray = getResources().getStringArray(R.array.house_type_Array);
        } else if ("2".equals(case_type)) {
            check_price.setText("租金");
            priceArray = getResources().getStringArray(R.array.lease_price_Array);
            priceArray_update = getResources().getStringArray(R.array.lease_price_Array_update);
            houseTypeArray = getResources().getStringArray(R.array.house_type_Array);
        } else {
            check_price.setText("租金");
            priceArray = getResources().getStringArray(R.array.joint_rent_price_Array);
            priceArray_update = getResources().getStringArray(R.array.joint_rent_price_Array_update);
            houseTypeArray = getResources().getStringArray(R.array.joint_rent_house_type_Array);
        }
        houseTypeArray_update = getResources().getStringArray(R.array.house_type_Array_update);
        sortArray = getResources().getStringArray(R.array.sort_array);
        sortArray_update = getResources().getStringArray(R.array.sort_array_update);
        // Connects the layout's two pull gestures to refreshData, which restarts at page 1, and
        // loadData, which appends the next page.
        refreshLayout.setPullListener(new PullActions(this::refreshData, this::loadData));
        initSelectMoreData();
        // The first load happens here, after the map and arrays are ready, because the filter
        // callbacks depend on them.
        autoRefresh();
    }

    private void initSelectMoreData() {
        selectMoreDatas = new ArrayList<>();
        List<SelectMoreBean> area = new ArrayList<>();
        // Each bean's fourth argument is the map key and its fifth is the value sent. For example,
        // picking "50-70" sends area=50:70. chooseMore later receives these key and value pairs.
        area.add(new SelectMoreBean(2, "50以下", "面积(平米)", "area", "0:50", true));
        area.add(new SelectMoreBean(2, "50-70", "面积(平米)", "area", "50:70", true));
        area.add(new SelectMoreBean(2, "70-90", "面积(平米)", "area", "70:90", true));
        area.add(new SelectMoreBean(2, "90-110", "面积(平米)", "area", "90:110", true));
        area.add(new SelectMoreBean(2, "110以上", "面积(平米)", "area", "110:99999", true));
        List<SelectMoreBean> fitment = new ArrayList<>();
        fitment.add(new SelectMoreBean(6, "毛坯房", "装修", "houseFitment", "1", true));
        fitment.add(new SelectMoreBean(6, "普通装修", "装修", "houseFitment", "2", true));
        fitment.add(new SelectMoreBean(6, "精装修", "装修", "houseFitment", "3", true));
        fitment.add(new SelectMoreBean(6, "豪华装修", "装修", "houseFitment", "6", true));
        selectMoreDatas.add(area);
        selectMoreDatas.add(fitment);
    }

    void autoRefresh() {
        // Jumps back to the first item before reloading. A filter change therefore never leaves
        // the user scrolled deep into a list that is being replaced. The progress bar is dismissed
        // only by RefreshSubscriber.
        listView.setSelectionAfterHeaderView();
        showProgressBar();
        refreshData();
    }

    void refreshData() {
        // pageNum is written into the shared map, so loadData must overwrite it on every call.
        page = 1;
        map.put("pageNum", "1");
        HouseListRepository.getInstance().getHouseList(map, false)
                .compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new RefreshSubscriber(this));
    }

    void loadData() {
        // A failed load leaves page unchanged, so the next pull-up asks for the same page again.
        map.put("pageNum", String.valueOf(page));
        HouseListRepository.getInstance().getHouseList(map, false)
                .compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new LoadMoreSubscriber(this));
    }

    /** Page 1 replaces the list and reloads the expert header. */
    static class RefreshSubscriber extends DefaultSubscriber<HouseListModel> {
        private final CommunityHouseActivity activity;

        RefreshSubscriber(CommunityHouseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
            activity.refreshLayout.refreshComplete();
            activity.showSystemErrorPopupWindow(activity.frame_list);
        }

        @Override
        public void onNext(HouseListModel result) {
            super.onNext(result);
            activity.dismissProgressBar();
            activity.dismissSystemErrorPopupWindow();
            List<HouseListBean> list = result.getHouseList();
            if (activity.buildId != null) {
                // The header request starts before the list is rebuilt and runs on its own. It
                // also receives the community expert from this result, so the header and list come
                // from the same response.
                HouseListRepository.getInstance().getExpertVillageList(activity.cityId, activity.buildId)
                        .compose(activity.<ExpertVillageModel>bindToLifecycle())
                        .subscribe(new CommunityExpertHeaderSubscriber(activity, result.getCommunityExpert()));
            }
            // The adapter is cleared before the empty check, so an empty or null page 1 leaves no
            // stale rows behind.
            activity.adapter.cleanData();
            if (list != null && list.size() > 0) {
                // Page 1 is already shown, so the next loadData asks for page 2.
                activity.page = 2;
                activity.adapter.addData(list);
                activity.listView.setSelection(0);
                activity.frame_list.setVisibility(View.VISIBLE);
                activity.rela_enpty_list.setVisibility(View.GONE);
                activity.mLinearStartEntrust.setVisibility(View.GONE);
                activity.rlSortMapView.setVisibility(View.VISIBLE);
                activity.refreshLayout.setEnabled(true);
            } else {
                activity.rlSortMapView.setVisibility(View.GONE);
                // With no results, pull gestures are turned off and the list is hidden. Shared
                // rent ("3") shows the plain empty view, while sale and rent show the entrust
                // prompt instead.
                activity.refreshLayout.setEnabled(false);
                activity.frame_list.setVisibility(View.GONE);
                if ("3".equals(activity.case_type)) {
                    activity.rela_enpty_list.setVisibility(View.VISIBLE);
                } else {
                    activity.mLinearStartEntrust.setVisibility(View.VISIBLE);
                }
            }
            activity.refreshLayout.refreshComplete();
        }
    }

    static class LoadMoreSubscriber extends DefaultSubscriber<HouseListModel> {
        private final CommunityHouseActivity activity;

        LoadMoreSubscriber(CommunityHouseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.refreshLayout.refreshComplete();
        }

        @Override
        public void onNext(HouseListModel result) {
            super.onNext(result);
            List<HouseListBean> list = result == null ? null : result.getHouseList();
            if (list != null && list.size() > 0) {
                // Raised only on a non-empty page. For example, after a refresh page is 2, a
                // successful load fetches page 2 and sets page to 3.
                activity.page++;
                activity.adapter.addData(list);
                activity.refreshLayout.refreshComplete();
            } else {
                // An empty or null page passes true to refreshComplete and leaves page unchanged.
                activity.refreshLayout.refreshComplete(true);
            }
        }
    }

    @Override
    protected void onSystemErrorTryAgainClick() {
        // A retry goes through autoRefresh, so it always restarts at page 1 with the current
        // filters.
        autoRefresh();
    }

    final void removeHeaderView(View headerView) {
        // Removal is attempted only when the list has at least one header view.
        if (listView.getHeaderViewsCount() >= 1) {
            listView.removeHeaderView(headerView);
        }
    }

    final void itemClick(View view, String buildOwnerArchiveId) {
        // When the archive id is null, no listener is set and the item does not respond to taps.
        if (buildOwnerArchiveId != null) {
            view.setOnClickListener(CommunityExpertItemClickListener.create(this, buildOwnerArchiveId));
        }
    }

    static void openExpertPage(CommunityHouseActivity activity, String buildOwnerArchiveId, View view) {
        // The agent detail page opens only when needLogin() returns false.
        if (!activity.needLogin()) {
            activity.startActivity(AgentDetailActivity.getStartIntent(buildOwnerArchiveId));
        }
    }

    final void setExpInfo(int i, List<ExpertVillageModel.BuildBiddInfoVOListBean> list, CircleImageView imgHead,
                          TextView tvName, RatingBar rbvStar, TextView tvSale, TextView tvRent) {
        // i must be a valid index into list. The drawing itself is shared with
        // HouseListActivity.showExpert.
        HouseListActivity.showExpert(this, list.get(i), imgHead, tvName, rbvStar, tvSale, tvRent);
    }

    /** Chat, hidden-number call or plain call with the community's expert. */
    final void showHouseAgentMessageTypeChoiceDialog(HouseListModel.CommunityExpert communityExpert) {
        // A null expert means no dialog is shown at all.
        if (communityExpert == null) {
            return;
        }
        ChoiceMessageTypeDialog dialog = new ChoiceMessageTypeDialog(this, 7);
        dialog.setOnMessageTypeChoiceListener(new ExpertContactListener(this, dialog, communityExpert));
        dialog.show();
    }

    static class ExpertContactListener implements ChoiceMessageTypeDialog.OnMessageTypeChoiceListener {
        private final CommunityHouseActivity activity;
        private final ChoiceMessageTypeDialog dialog;
        private final HouseListModel.CommunityExpert expert;

        ExpertContactListener(CommunityHouseActivity activity, ChoiceMessageTypeDialog dialog, HouseListModel.CommunityExpert expert) {
            this.activity = activity;
            this.dialog = dialog;
            this.expert = expert;
        }

        @Override
        public void onIMChoose() {
            // Chat is the only choice that checks login first. The dialog stays open when
            // needLogin() returns true.
            if (!activity.needLogin()) {
                dialog.dismiss();
                activity.startchat(expert.getBuildOwnerArchiveId(), expert.getCityId(), "2", null, activity.case_type, null);
            }
        }

        @Override
        public void onCallChoose() {
            dialog.dismiss();
            activity.callUtils.callNromal(activity, expert.getBuildOwnerMobile(), expert.getBuildOwnerArchiveId(), "2",
                    expert.getCityId(), "2", null, activity.case_type, null);
        }

        @Override
        public void onHideCallChoose() {
            dialog.dismiss();
            activity.callYunXinPhone(expert.getBuildOwnerArchiveId(), expert.getCityId(), "2", null, activity.case_type, null);
        }
    }

    final void showReleaseDialog(HouseListModel.CommunityExpert communityExpert) {
        // The two menu labels depend on whether this is sale ("1") or rent and shared rent. The
        // chosen position is passed on to startChosenRelease, which builds the intent with
        // HouseListActivity.releaseIntent.
        mSystemRecommendDialog = new MoreMenuSelectDialog(this, "1".equals(case_type)
                ? Arrays.asList("我要买房", "我是房东，我要卖房")
                : Arrays.asList("我要租房", "我是房东，我要出租"));
        mSystemRecommendDialog.setOnItemSelectedListener(CommunityReleaseMenuSelectedListener.create(this, communityExpert));
        mSystemRecommendDialog.show();
    }

    static void startChosenRelease(CommunityHouseActivity activity, HouseListModel.CommunityExpert communityExpert, int position) {
        // When checkCurrentIsRealLocate() fails, the method returns before dismissing, so the menu
        // stays open.
        if (!activity.checkCurrentIsRealLocate()) {
            return;
        }
        Intent intent = HouseListActivity.releaseIntent(activity, activity.case_type, communityExpert, position);
        activity.mSystemRecommendDialog.dismiss();
        activity.startActivity(intent);
    }

    void onCheckedChanged(CheckBox view, boolean isChecked) {
        // Unchecking a filter button closes only its own popup, and only if that popup was ever
        // created.
        if (!isChecked) {
            if (view == check_price && mPopupWindow_price != null) {
                mPopupWindow_price.dismiss();
            } else if (view == check_house_type && mPopupWindow_house_type != null) {
                mPopupWindow_house_type.dismiss();
            } else if (view == check_more && filterMorePopupWindow != null) {
                filterMorePopupWindow.dismiss();
            }
            return;
        }
        // Checking one button closes the other two popups, so at most one filter dropdown is open
        // at a time.
        if (view != check_price && mPopupWindow_price != null) {
            mPopupWindow_price.dismiss();
        }
        if (view != check_house_type && mPopupWindow_house_type != null) {
            mPopupWindow_house_type.dismiss();
        }
        if (view != check_more && filterMorePopupWindow != null) {
            filterMorePopupWindow.dismiss();
        }
        if (view == check_price) {
            // Created once, with the custom min and max entry bound to inputPrice. Later taps
            // reuse the same window and its selection.
            if (mPopupWindow_price == null) {
                mPopupWindow_price = new SelectPriceOrHouseTypePopupWindow(check_price, priceArray, this, this::choosePrice);
                mPopupWindow_price.showCustomPrice(unit);
                mPopupWindow_price.setInputPriceListener(this::inputPrice);
            }
            mPopupWindow_price.showAsDropDown(mLinearTitle);
        } else if (view == check_house_type) {
            if (mPopupWindow_house_type == null) {
                mPopupWindow_house_type = new SelectPriceOrHouseTypePopupWindow(check_house_type, houseTypeArray, this, this::chooseHouseType);
            }
            mPopupWindow_house_type.showAsDropDown(mLinearTitle);
        } else {
            if (filterMorePopupWindow == null) {
                filterMorePopupWindow = new FilterMorePopupWindow(this, check_more, selectMoreDatas, 1);
                filterMorePopupWindow.setChooseMoreDataListener((SelectMorePopWindowAdapter.ChooseMoreData) this::chooseMore);
            }
            filterMorePopupWindow.showAsDropDown(mLinearTitle);
        }
    }

    void choosePrice(int position) {
        // Position 0 clears the filter and restores the default label and color for the current
        // case type. Any other position sends priceArray_update at that index and shows priceArray
        // at that index.
        if (position == 0) {
            check_price.setText("1".equals(case_type) ? "价格" : "租金");
            check_price.setTextColor(ContextCompat.getColorStateList(this, R.color.filter_btn_color));
            map.remove("price");
        } else {
            map.put("price", priceArray_update[position]);
            check_price.setText(priceArray[position]);
            check_price.setTextColor(ContextCompat.getColor(this, R.color.title_orange));
        }
        autoRefresh();
    }

    void inputPrice(String min, String max) {
        // At least one bound is required. Both are compared only when both are filled.
        if ("".equals(min) && "".equals(max)) {
            PromptUtil.showToast("请输入价格");
            return;
        }
        if (!"".equals(min) && !"".equals(max) && Integer.valueOf(min) > Integer.valueOf(max)) {
            PromptUtil.showToast("请输入正确价格");
            return;
        }
        // An empty bound is replaced by 0 or 1000000. For a sale, min "" and max "300" send
        // price=0:300 with label "300万元以下". Min "100" and max "" send 100:1000000 with label
        // "100万元以上".
        map.put("price", ("".equals(min) ? "0" : min) + ":" + ("".equals(max) ? "1000000" : max));
        check_price.setText("".equals(max) ? min + unit + "以上" : "".equals(min) ? max + unit + "以下" : min + "-" + max + unit);
        check_price.setTextColor(ContextCompat.getColor(this, R.color.title_orange));
        // mPopupWindow_price is certain to exist here, since this callback is registered only when
        // that window is created.
        mPopupWindow_price.dismiss();
        autoRefresh();
    }

    void chooseHouseType(int position) {
        // Works like choosePrice but on the room key. Index 0 removes it, and other indexes send
        // houseTypeArray_update at the same position.
        if (position == 0) {
            check_house_type.setText("户型");
            check_house_type.setTextColor(ContextCompat.getColorStateList(this, R.color.filter_btn_color));
            map.remove("room");
        } else {
            map.put("room", houseTypeArray_update[position]);
            check_house_type.setText(houseTypeArray[position]);
            check_house_type.setTextColor(ContextCompat.getColor(this, R.color.title_orange));
        }
        autoRefresh();
    }

    void chooseMore(String k1, String v1, String k2, String v2, String k3, String v3, String k4, String v4, String k5, String v5) {
        // Both "more" keys are removed first, so a section left unselected this time no longer
        // filters the list.
        map.remove("area");
        map.remove("houseFitment");
        String[][] chosen = {{k1, v1}, {k2, v2}, {k3, v3}, {k4, v4}, {k5, v5}};
        boolean any = false;
        for (String[] kv : chosen) {
            // A slot with a null key is skipped. For example, choosing only an area range puts
            // that single key and leaves houseFitment absent.
            if (kv[0] != null) {
                map.put(kv[0], kv[1]);
                any = true;
            }
        }
        // The button turns orange only when at least one pair was applied.
        check_more.setTextColor(any ? ContextCompat.getColor(this, R.color.title_orange) : ContextCompat.getColor(this, R.color.filter_btn_color));
        autoRefresh();
    }

    void setSort() {
        if (sortPopupWindow == null) {
            // Built once with position 0 selected. The same window is reused afterwards, so it
            // keeps the last chosen position.
            sortPopupWindow = new SortPopupWindow(this, sortArray, 0, this::onSortChosen);
        }
        sortPopupWindow.showAtLocation(sort, Gravity.BOTTOM, 0, 0);
    }

    void onSortChosen(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 drops the sort key. Other positions send sortArray_update at the same index.
        if (position == 0) {
            map.remove("sort");
        } else {
            map.put("sort", sortArray_update[position]);
        }
        // The selection is stored on the window before it closes, so reopening it shows the
        // current sort.
        sortPopupWindow.setPos(position);
        sortPopupWindow.dismiss();
        autoRefresh();
    }

    void gotoMapActivity() {
        Intent intent = new Intent(this, MapActivity.class);
        // Only the case type and city are passed. The community id and the active filters are not
        // sent to the map screen.
        intent.putExtra("case_type", case_type);
        intent.putExtra("cityId", cityId);
        startActivity(intent);
    }

    void releaseEntrust() {
        Intent intent = new Intent(this, ReleaseEntrustActivity.class);
        intent.putExtra("case_type", case_type);
        startActivity(intent);
    }
}
