/*
 * Runs the agent page. onCreate reads the archive id and current city and wires the tab, follow,
 * chat and find-house buttons through small listener classes that call back into static methods
 * here. It then starts one zipped request for the agent archive, its service zone and page 1 of
 * the sale list. The fields caseType and page are shared state: caseType ("1" sale, "2" rent, "6"
 * new) picks both the request and the adapter, and page is the next page to fetch. Every request
 * is tied to the activity lifecycle and ends in one of the nested subscriber classes, which call
 * back into the show methods.
 */
package com.taldetor.zdzf.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.MyApplication;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.AgentRepository;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.model.AgentDetailNewHouseListModel;
import com.taldetor.zdzf.model.AgentInfoDetailModel;
import com.taldetor.zdzf.model.AgentServiceZoneModel;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.model.UserModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.account.adapter.NewBuildHouseListAdapter;
import com.taldetor.zdzf.ui.house.CommunityHouseActivity;
import com.taldetor.zdzf.ui.account.widget.NestedScrollingListView;
import com.taldetor.zdzf.ui.house.adapter.HouseListAdapter;
import com.taldetor.zdzf.ui.house.widget.LoadingView;
import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;
import com.taldetor.zdzf.ui.widget.refresh.PullActions;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.util.Arrays;
import java.util.List;

import rx.Observable;

/**
 * An agent's page: the archive (photo, name, shop, regions, days with us, services), the
 * communities the agent serves, the agent's houses for sale, for rent and new, following the
 * agent, chatting with the agent and entrusting a search to the agent.
 */
public class AgentDetailActivity extends BaseActivity {

    /**
     * Intent extra key for the agent's archive id, read in onCreate and sent with every request.
     */
    public static final String EXTRA_ARCHIVE_ID = "archiveId";

    ImageView thumb;
    TextView name;
    TextView shopName;
    TextView serviceZoneTop;
    TextView rangeNum;
    TextView joinNum;
    TextView serviceCount;
    TextView serviceCount30;
    LinearLayout serviceZone;
    TextView sale;
    TextView rent;
    TextView newly;
    NestedScrollingListView list;
    LinearLayout follow;
    LinearLayout mLlServiceZone;
    TextView chartOnline;
    TextView powerFindHouse;
    TextView mTvFollow;
    TextView mItsResource;
    RefreshLayout refreshLayout;
    LoadingView mLoadingView;
    View statusBar;

    String archiveId;
    String cityId;
    /**
     * Current house type, changed only by the tab handlers; it starts on sale, matching the first
     * load.
     */
    String caseType = "1";
    /**
     * Next page to request: 1 before anything loads, 2 after a first page that brought items.
     */
    int page = 1;
    /**
     * Null until the archive loads, or when it comes back null; follow and find-house do nothing
     * while it is null.
     */
    AgentInfoDetailModel mAgentInfo;
    HouseListAdapter adapter;
    NewBuildHouseListAdapter newAdapter;

    public static Intent getStartIntent(String archiveId) {
        // Built on the application context, so FLAG_ACTIVITY_NEW_TASK is needed to start an
        // activity from outside an Activity.
        return new Intent(MyApplication.getContext(), AgentDetailActivity.class)
                .putExtra(EXTRA_ARCHIVE_ID, archiveId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_detail);
        ButterKnife.bind(this);
        archiveId = getIntent().getStringExtra(EXTRA_ARCHIVE_ID);
        // Empty city id when no location is known.
        cityId = CommonRepository.getInstance().getCurrentLocate() == null ? ""
                : CommonRepository.getInstance().getCurrentLocate().getCityID();
        initView();
        firstPullInfo();
    }

    void initView() {
        // The same house adapter serves sale and rent; only its case type changes on a tab switch.
        adapter = new HouseListAdapter(this, caseType, cityId);
        list.setAdapter(adapter);
        newAdapter = new NewBuildHouseListAdapter(this);
        newAdapter.setArchiveId(archiveId);
        sale.setOnClickListener(AgentSaleTabClickListener.create(this));
        rent.setOnClickListener(AgentRentTabClickListener.create(this));
        newly.setOnClickListener(AgentNewHouseTabClickListener.create(this));
        follow.setOnClickListener(AgentFollowClickListener.create(this));
        chartOnline.setOnClickListener(AgentChatClickListener.create(this));
        powerFindHouse.setOnClickListener(AgentFindHouseClickListener.create(this));
        // Pull-down resets to page 1 and replaces the list; pull-up asks for the current page and
        // appends to it.
        refreshLayout.setPullListener(new PullActions(() -> {
            page = 1;
            loadHouses(true);
        }, () -> loadHouses(false)));
        // Only highlights the sale tab; caseType is already "1", so no load starts here.
        selectTab(sale);
    }

    String youyouUserId() {
        UserModel user = PersonalRepository.getInstance().getUserInfos();
        // Empty user id when nobody is logged in, so the requests still go out for a guest.
        return user == null ? "" : user.getUserId();
    }

    /** The archive, the service zone and the first page of houses, together. */
    void firstPullInfo() {
        // The three requests are fired together and the zip waits for all of them; if any fails,
        // FirstSubscriber only hides the loading view and nothing else is filled in.
        mLoadingView.setVisibility(View.VISIBLE);
        Observable.zip(AgentRepository.getInstance().getAgentInfoById(archiveId, youyouUserId()),
                AgentRepository.getInstance().getAgentServiceZoneById(archiveId, youyouUserId()),
                HouseListRepository.getInstance().getAgentHouseListById(archiveId, 1, caseType),
                AgentInfoZipFunction.create())
                .compose(this.bindToLifecycle())
                .subscribe(new FirstSubscriber(this));
    }

    static Object combineAgentInfo(AgentInfoDetailModel info, AgentServiceZoneModel zone, HouseListModel houses) {
        // Index order (0 archive, 1 service zone, 2 houses) is what showAll casts by.
        return new Object[]{info, zone, houses};
    }

    void showAll(Object[] all) {
        mLoadingView.setVisibility(View.GONE);
        setAgentInfo((AgentInfoDetailModel) all[0]);
        setServiceData((AgentServiceZoneModel) all[1]);
        // Page is set to 1 so that showHouses, given a non-empty list, moves it to 2 for the first
        // load-more.
        page = 1;
        showHouses((HouseListModel) all[2], true);
    }

    void setAgentInfo(AgentInfoDetailModel info) {
        mAgentInfo = info;
        // mAgentInfo is stored even when null, so the null checks in toggleFollow and
        // openFindHouse see it.
        if (info == null) {
            return;
        }
        name.setText(info.getUserName());
        shopName.setText(info.getDeptName());
        serviceZoneTop.setText(info.getServiceRegs());
        // Old region text is removed first so a reload does not stack a second copy.
        serviceZone.removeAllViews();
        TextView regions = new TextView(this);
        regions.setText(info.getRegName());
        serviceZone.addView(regions);
        rangeNum.setText(info.getStarLevel());
        // Example: "120" shows as "120天"; an empty or null value shows nothing.
        joinNum.setText(TextUtils.isEmpty(info.getJoinYouyouDay()) ? "" : info.getJoinYouyouDay() + "天");
        serviceCount.setText(info.getServicNum());
        serviceCount30.setText(info.getDkNum());
        // Sex "0" picks the 她 wording; any other value, null included, picks 他.
        boolean her = TextUtils.equals(info.getUserSex(), "0");
        mItsResource.setText(her ? "她的房源" : "他的房源");
        follow.setSelected("1".equals(info.getIsAttention()));
        // The text follows the selected state set just above: selected shows 已关注, otherwise 关注
        // plus the pronoun.
        mTvFollow.setText(follow.isSelected() ? "已关注" : "关注" + (her ? "她" : "他"));
        if (!TextUtils.isEmpty(info.getUserPhoto())) {
            Glide.with(this).load(info.getUserPhoto()).placeholder(R.drawable.default_loading)
                    .transform(new GlideCircleTransform(this)).into(thumb);
        }
    }

    void setServiceData(AgentServiceZoneModel zone) {
        // Cleared before the null check, so a missing list leaves the section empty rather than
        // stale.
        mLlServiceZone.removeAllViews();
        if (zone == null || zone.getList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        for (AgentServiceZoneModel.AgentServiceInfo info : zone.getList()) {
            TextView item = (TextView) inflater.inflate(R.layout.item_agent_service_zone, mLlServiceZone, false);
            // Example: name A, average 30000, null unit, 5 on sale and 2 for rent give "A  均价30000
            // 在售5  在租2"; a null unit is dropped, not printed as null.
            item.setText(info.getBuildName() + "  均价" + info.getAvgPrice() + (info.getPriceUnit() == null ? "" : info.getPriceUnit())
                    + "  在售" + info.getSaleNum() + "  在租" + info.getLeaseNum());
            item.setOnClickListener(AgentServiceZoneClickListener.create(this, info));
            mLlServiceZone.addView(item);
        }
    }

    static void openServiceZoneBuild(AgentDetailActivity activity, AgentServiceZoneModel.AgentServiceInfo info, View view) {
        Intent intent = new Intent(activity, CommunityHouseActivity.class);
        // The community opens on the same house type as the tab selected here.
        intent.putExtra("case_type", activity.caseType);
        intent.putExtra("build_id", info.getBuildId());
        intent.putExtra("build_name", info.getBuildName());
        activity.startActivity(intent);
    }

    static void showSaleTab(AgentDetailActivity activity, View view) {
        activity.switchCaseType("1", activity.sale);
    }

    static void showRentTab(AgentDetailActivity activity, View view) {
        activity.switchCaseType("2", activity.rent);
    }

    static void showNewHouseTab(AgentDetailActivity activity, View view) {
        activity.switchCaseType("6", activity.newly);
    }

    /** Unfollowing asks first; following goes straight. */
    static void toggleFollow(AgentDetailActivity activity, View view) {
        // When needLogin reports true, or the archive has not loaded, the tap does nothing here.
        if (activity.needLogin() || activity.mAgentInfo == null) {
            return;
        }
        // The follow view's selected state is the current follow status, as set in setAgentInfo.
        if (activity.follow.isSelected()) {
            MoreMenuSelectDialog dialog = new MoreMenuSelectDialog(activity, Arrays.asList("取消关注"));
            dialog.setOnItemSelectedListener(AgentUnfollowMenuListener.create(activity, dialog));
            dialog.show();
        } else {
            activity.followAgent(1);
        }
    }

    static void onUnfollowMenuSelected(AgentDetailActivity activity, MoreMenuSelectDialog dialog, int position) {
        dialog.dismiss();
        // Position 0 is the menu's only item; the dialog is closed whatever the position.
        if (position == 0) {
            activity.followAgent(0);
        }
    }

    static void openChat(AgentDetailActivity activity, View view) {
        if (!activity.needLogin()) {
            // startchat runs only when needLogin reports false, with the current caseType as the
            // type passed.
            activity.startchat(activity.archiveId, activity.cityId, "2", null, activity.caseType, null);
        }
    }

    /** Entrusting a search: the user's buy need goes to this agent. */
    static void openFindHouse(AgentDetailActivity activity, View view) {
        if (activity.needLogin() || activity.mAgentInfo == null) {
            return;
        }
        Intent intent = new Intent();
        // The target is named by a class string, so renaming that class breaks this only at run
        // time.
        intent.setClassName(activity, "com.taldetor.zdzf.ui.house.PrivilegeFindHouseActivity");
        intent.putExtra("archiveId", activity.archiveId);
        intent.putExtra("case_type", activity.caseType);
        activity.startActivity(intent);
    }

    /** status 1 follows, 0 unfollows. */
    void followAgent(int status) {
        // The button is turned off before the request, so further taps are ignored while it is
        // off; FollowSubscriber receives the view to act on when the answer comes.
        follow.setEnabled(false);
        showProgressBar();
        AgentRepository.getInstance().followAgent(cityId, youyouUserId(), status, archiveId)
                .compose(this.bindToLifecycle())
                .subscribe(new FollowSubscriber(this, follow));
    }

    void selectTab(TextView tab) {
        for (TextView t : new TextView[]{sale, rent, newly}) {
            // Exactly one tab ends up selected; the chosen one gets the first colour and the
            // others the second.
            t.setSelected(t == tab);
            t.setTextColor(t == tab ? 0xFFFF8A00 : 0xFF333333);
        }
    }

    void switchCaseType(String type, TextView tab) {
        // Highlighting happens even when the type is unchanged; only the reload is skipped then.
        selectTab(tab);
        if (type.equals(caseType)) {
            return;
        }
        caseType = type;
        adapter.setCase_type(type);
        // The new-house type swaps in its own adapter, while sale and rent share the house
        // adapter.
        list.setAdapter("6".equals(type) ? newAdapter : adapter);
        // A new type always restarts at page 1 and replaces the list.
        page = 1;
        loadHouses(true);
    }

    /** New houses (caseType 6) come from the agent's new-house list, the others from the agent's houses. */
    void loadHouses(boolean refresh) {
        if ("6".equals(caseType)) {
            HouseListRepository.getInstance().getNewHouseListById(page, archiveId)
                    .compose(this.<AgentDetailNewHouseListModel>bindToLifecycle())
                    .subscribe(new NewHouseSubscriber(this, refresh));
            return;
        }
        HouseListRepository.getInstance().getAgentHouseListById(archiveId, page, caseType)
                .compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new HouseSubscriber(this, refresh));
    }

    void showHouses(HouseListModel model, boolean refresh) {
        if (refresh) {
            adapter.cleanData();
        }
        // A null model or a null list is treated as empty.
        List<com.taldetor.zdzf.model.HouseListBean> houses = model == null ? null : model.getHouseList();
        if (houses != null && !houses.isEmpty()) {
            // Page advances only on a non-empty result, so an empty load-more leaves it pointing
            // at the same page.
            page++;
            adapter.addData(houses);
            refreshLayout.refreshComplete();
        } else {
            // The flag passed is true only for an empty load-more and false for an empty refresh.
            refreshLayout.refreshComplete(!refresh);
        }
    }

    void showNewHouses(AgentDetailNewHouseListModel model, boolean refresh) {
        if (refresh) {
            newAdapter.clear();
        }
        // Mirrors showHouses for the new-house list, the page rules included.
        List<AgentDetailNewHouseListModel.NewHouseModel> houses = model == null ? null : model.getList();
        if (houses != null && !houses.isEmpty()) {
            page++;
            newAdapter.addData(houses);
            newAdapter.notifyDataSetChanged();
            refreshLayout.refreshComplete();
        } else {
            refreshLayout.refreshComplete(!refresh);
        }
    }

    static class FirstSubscriber extends DefaultSubscriber<Object> {
        final AgentDetailActivity activity;

        FirstSubscriber(AgentDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only the loading view is hidden; the archive, zones and houses stay unfilled.
            activity.mLoadingView.setVisibility(View.GONE);
        }

        @Override
        public void onNext(Object o) {
            activity.showAll((Object[]) o);
        }
    }

    static class HouseSubscriber extends DefaultSubscriber<HouseListModel> {
        final AgentDetailActivity activity;
        final boolean refresh;

        HouseSubscriber(AgentDetailActivity activity, boolean refresh) {
            this.activity = activity;
            this.refresh = refresh;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Stops the pull indicator; page is unchanged, so the next pull asks for the same page
            // again.
            activity.refreshLayout.refreshComplete();
        }

        @Override
        public void onNext(HouseListModel model) {
            activity.showHouses(model, refresh);
        }
    }

    static class NewHouseSubscriber extends DefaultSubscriber<AgentDetailNewHouseListModel> {
        final AgentDetailActivity activity;
        final boolean refresh;

        NewHouseSubscriber(AgentDetailActivity activity, boolean refresh) {
            this.activity = activity;
            this.refresh = refresh;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.refreshLayout.refreshComplete();
        }

        @Override
        public void onNext(AgentDetailNewHouseListModel model) {
            activity.showNewHouses(model, refresh);
        }
    }
}
