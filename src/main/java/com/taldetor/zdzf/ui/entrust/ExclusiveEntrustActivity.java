/*
 * Shows the exclusive entrust page a broker shared by share id, and either a form to entrust him
 * or the status of an entrust the user already made with him. The requests run as a chain:
 * loadBroker's result calls findExistingEntrust, whose result or failure goes to showExistence,
 * which settles caseType and calls loadHouseData. One progress bar spans the first two requests.
 * With no entrust, the two-tab form is shown and submit sends the current tab's fields as an
 * order. ExclusiveEntrustPageChangeListener writes currentFragment and caseType here on tab
 * changes and reloads the houses.
 */
package com.taldetor.zdzf.ui.entrust;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.PublishdoneRepository;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.EntrustOrderResult;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.model.ResultDataWithUrlModel;
import com.taldetor.zdzf.model.VipBrokerModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.entrust.adapter.ExclusiveEntrustAdapter;
import com.taldetor.zdzf.ui.entrust.widget.ExtensionTabLayout;
import com.taldetor.zdzf.ui.entrust.widget.NewStatusBar;
import com.taldetor.zdzf.ui.widget.ListViewForScrollView;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 独家委托: a broker shared his exclusive entrust page (by its share id). The user sees the
 * broker and his houses, and either entrusts him to find a house (buy or rent, one tab each) or,
 * having done so already, follows that entrust.
 */
public class ExclusiveEntrustActivity extends BaseActivity {

    /**
     * Used both as the intent extra key and as the query parameter read from a view intent's data
     * URI.
     */
    public static final String EXTRA_SHARE_ID = "shareId";

    FrameLayout mFrameRedMoney;
    TextView mTvRedMoney;
    TextView mTvHouseInfo;
    TextView mTvOrderInfo;
    NewStatusBar mStatusBar;
    TextView mTvEntrustDetail;
    LinearLayout mLinOrderInfo;
    LinearLayout mLinFillEntrust;
    ImageView mAgentHead;
    TextView mAgentName;
    RatingBar mRatingBar;
    TextView mTvBrokerPhone;
    TextView mEntrustArea;
    ExtensionTabLayout mTabLayout;
    ViewPager mViewPager;
    LinearLayout mLinearAgentName;
    Button mBtnPublishCommissioned;
    ListViewForScrollView mListviewData;
    LinearLayout mLinAgentHouses;
    View statusBar;

    String shareId;
    /** The broker who shared the page. */
    VipBrokerModel brokerInfoModel;
    /** The user's exclusive entrust with this broker, when there is one. */
    EntrustListModel.ListBean entrustInfoVO;
    private EntrustListModel.ListBean.EntrustUsersBean entrustAgent;
    /**
     * Set only by showExistence; the page listener reads it so that an existing entrust's case
     * type survives tab switches.
     */
    boolean isExistence;
    /**
     * Page case type that drives the house query: "3" sends caseType "1" and every other value
     * sends "2". It starts as "3" to match the first tab.
     */
    String caseType = "3";
    /**
     * Pages in tab order, with index 0 built for "3" and index 1 for "4". The pager adapter,
     * getPageTitle and the page listener all index this list, so their order must stay in step.
     */
    final List<Fragment> fragmentList = new ArrayList<>();
    ExclusiveEntrustFragment currentFragment;
    private ExclusiveEntrustAdapter houseAdapter;

    public static Intent getCallingIntent(Context context, String shareId) {
        Intent intent = new Intent(context, ExclusiveEntrustActivity.class);
        intent.putExtra(EXTRA_SHARE_ID, shareId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclusive_entrust);
        ButterKnife.bind(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("独家委托");
        shareId = getIntent().getStringExtra(EXTRA_SHARE_ID);
        // A view intent carries the share id as a URI query parameter instead of an extra, so that
        // is the fallback when the extra is empty.
        if (TextUtils.isEmpty(shareId) && getIntent().getData() != null) {
            shareId = getIntent().getData().getQueryParameter(EXTRA_SHARE_ID);
        }
        // These three sections stay hidden until showExistence and HouseSubscriber decide whether
        // they have content.
        mFrameRedMoney.setVisibility(View.GONE);
        mLinOrderInfo.setVisibility(View.GONE);
        mLinAgentHouses.setVisibility(View.GONE);
        houseAdapter = new ExclusiveEntrustAdapter(this);
        mListviewData.setAdapter(houseAdapter);

        fragmentList.add(ExclusiveEntrustFragment.newInstance("3"));
        fragmentList.add(ExclusiveEntrustFragment.newInstance("4"));
        mViewPager.setAdapter(new FormPagerAdapter(getSupportFragmentManager()));
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ExclusiveEntrustPageChangeListener(this));
        // Set by hand because no page-selected callback comes for the first page. showExistence
        // reads it when the user has no entrust.
        currentFragment = (ExclusiveEntrustFragment) fragmentList.get(0);

        loadBroker();
    }

    /** The two form pages, 求购 and 求租. */
    private class FormPagerAdapter extends FragmentPagerAdapter {
        FormPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "我要买房" : "我要租房";
        }
    }

    /**
     * Returns "" when no user is logged in, so requests get an empty id and never a null.
     */
    private String userId() {
        return PersonalRepository.getInstance().getUserInfos() == null ? "" : PersonalRepository.getInstance().getUserInfos().getUserId();
    }

    /**
     * Returns "" when there is no current location.
     */
    private String cityId() {
        return CommonRepository.getInstance().getCurrentLocate() == null ? "" : CommonRepository.getInstance().getCurrentLocate().getCityID();
    }

    /**
     * Starts the request chain. The progress bar shown here is dismissed by whichever later
     * request ends the chain.
     */
    private void loadBroker() {
        showProgressBar();
        PublishdoneRepository.getInstance().getVipEntrustInit(shareId, userId())
                .compose(this.<VipBrokerModel>bindToLifecycle())
                .subscribe(new BrokerSubscriber());
    }

    /**
     * onNext leaves the progress bar up, because the entrust lookup it starts dismisses it.
     */
    private class BrokerSubscriber extends DefaultSubscriber<VipBrokerModel> {
        @Override
        public void onError(Throwable e) {
            // A failed broker load ends the chain: no entrust lookup and no house list follow, and
            // brokerInfoModel stays null, so submit does nothing.
            super.onError(e);
            dismissProgressBar();
        }

        @Override
        public void onNext(VipBrokerModel broker) {
            showBroker(broker);
            findExistingEntrust();
        }
    }

    /**
     * Stores the broker before anything else reads it; showExistence and the page listener rely on
     * brokerInfoModel being set. The rating bar is always hidden here.
     */
    void showBroker(VipBrokerModel broker) {
        brokerInfoModel = broker;
        mAgentName.setText(broker.getBrokerName());
        mTvBrokerPhone.setText(broker.getBrokerMobile());
        mEntrustArea.setText(broker.getCompName());
        mRatingBar.setVisibility(View.GONE);
        Glide.with(this).load(broker.getBrokerPhoto()).placeholder(R.drawable.default_agent_portrait)
                .error(R.drawable.default_agent_portrait).transform(new GlideCircleTransform(this)).into(mAgentHead);
    }

    /** Whether the user already entrusted this broker exclusively: among his entrusts. */
    private void findExistingEntrust() {
        PublishdoneRepository.getInstance().getEntrustListInfo(cityId(), "1", userId(), "")
                .compose(this.<EntrustListModel>bindToLifecycle())
                .subscribe(new EntrustListSubscriber());
    }

    private class EntrustListSubscriber extends DefaultSubscriber<EntrustListModel> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dismissProgressBar();
            // A failed lookup is handled as having no entrust, so the form is still shown and the
            // houses still load.
            showExistence(null, null);
        }

        @Override
        public void onNext(EntrustListModel model) {
            dismissProgressBar();
            EntrustListModel.ListBean found = null;
            EntrustListModel.ListBean.EntrustUsersBean agent = null;
            if (model.getList() != null) {
                for (EntrustListModel.ListBean bean : model.getList()) {
                    // Only entries with isVip "1" that have a user list are searched.
                    if (!"1".equals(bean.getIsVip()) || bean.getEntrustUsers() == null) {
                        continue;
                    }
                    for (EntrustListModel.ListBean.EntrustUsersBean user : bean.getEntrustUsers()) {
                        // Matches on the broker archive id. If the broker has a null archive id,
                        // nothing ever matches and the form is shown.
                        if (brokerInfoModel.getArchiveId() != null && brokerInfoModel.getArchiveId().equals(user.getBrokerArchiveId())) {
                            found = bean;
                            agent = user;
                            break;
                        }
                    }
                    // Leaves the outer loop as well, so the first matching entrust in list order
                    // wins.
                    if (found != null) {
                        break;
                    }
                }
            }
            showExistence(found, agent);
        }
    }

    /**
     * Called only after showBroker, so brokerInfoModel is non-null here. It sets the entrust and
     * its agent together, and the agent is non-null exactly when the entrust is.
     */
    void showExistence(EntrustListModel.ListBean entrust, EntrustListModel.ListBean.EntrustUsersBean agent) {
        entrustInfoVO = entrust;
        entrustAgent = agent;
        isExistence = entrust != null;
        mLinOrderInfo.setVisibility(isExistence ? View.VISIBLE : View.GONE);
        mLinFillEntrust.setVisibility(isExistence ? View.GONE : View.VISIBLE);
        mBtnPublishCommissioned.setVisibility(isExistence ? View.GONE : View.VISIBLE);
        if (isExistence) {
            caseType = entrust.getCaseType();
            mTvHouseInfo.setText(entrust.getInfoSubject());
            mTvOrderInfo.setText("委托时间：" + (entrust.getInfoCreateTime() == null ? "" : entrust.getInfoCreateTime()));
            // Entrust case types "1" and "2" use the house status layout and all others the
            // customer one. The end node comes from the agent's push and require statuses.
            boolean houseEntrust = "1".equals(caseType) || "2".equals(caseType);
            mStatusBar.setType(houseEntrust ? NewStatusBar.TYPE_HOUSE : NewStatusBar.TYPE_CUSTOMER);
            mStatusBar.setEndNode(EntrustDetailActivity.endNode(agent.getPushStatus(), agent.getRequireStatus(), houseEntrust));
        } else {
            // A fragment's case type is null until its view is created, so a first-page value of
            // null falls back to "3".
            caseType = currentFragment.getCaseType() == null ? "3" : currentFragment.getCaseType();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("archiveId", brokerInfoModel.getArchiveId());
        params.put("cityId", cityId());
        // Only "3" maps to "1". For example, an existing entrust with case type "1", "2" or "4"
        // sends caseType "2".
        params.put("caseType", "3".equals(caseType) ? "1" : "2");
        loadHouseData(params);
    }

    /** The broker's houses of the kind the user looks for. */
    void loadHouseData(HashMap<String, String> params) {
        HouseListRepository.getInstance().getAgentHouseList(params)
                .compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new HouseSubscriber());
    }

    private class HouseSubscriber extends DefaultSubscriber<HouseListModel> {
        @Override
        public void onNext(HouseListModel model) {
            // A null or empty list hides the section, but the adapter still receives the list as
            // given.
            boolean empty = model.getHouseList() == null || model.getHouseList().isEmpty();
            mLinAgentHouses.setVisibility(empty ? View.GONE : View.VISIBLE);
            // Reads caseType when the response arrives, so a tab switch in between changes the
            // kind passed to the adapter.
            houseAdapter.setData(model.getHouseList(), "3".equals(caseType) ? "1" : "2");
        }
    }

    /** The existing entrust with this broker. */
    public void gotoEntrustDetail() {
        // A non-null entrustAgent implies entrustInfoVO was set with it, so the city id lookup
        // cannot hit a null entrust.
        if (entrustAgent != null) {
            startActivity(EntrustDetailActivity.getCallDetail(this, entrustAgent.getPushLogId(), entrustInfoVO.getCityId()));
        }
    }

    /** Entrusts the broker exclusively with what the current page asks for. */
    public void submit() {
        if (needLogin()) {
            return;
        }
        // Nothing is sent before the broker has loaded, because the order needs his archive id.
        if (brokerInfoModel == null) {
            return;
        }
        ExclusiveEntrustFragment form = currentFragment;
        // Only sections and price are required; rooms and fitment may stay "", which sends open
        // bounds and no fitment.
        String missing = form.missing();
        if (missing != null) {
            PromptUtil.showToast(missing);
            return;
        }
        String rooms = form.room;
        showProgressBar();
        // bound splits the "low:high" strings; for example rooms "5:99" gives "5" and "99", and
        // rooms "2" gives "2" for both ends. The current time in milliseconds and the share id are
        // sent with the order.
        PublishdoneRepository.getInstance().getEntrustOrderResult(form.getCaseType(), brokerInfoModel.getArchiveId(), userId(), 0, cityId(),
                form.regionIds(), form.regionNames(), "1", form.sectionIds(), form.sectionNames(),
                ExclusiveEntrustFragment.bound(rooms, false), ExclusiveEntrustFragment.bound(rooms, true),
                ExclusiveEntrustFragment.bound(form.price, false), ExclusiveEntrustFragment.bound(form.price, true),
                "", "", "", "1", "0", form.fitment, "", "", "", String.valueOf(System.currentTimeMillis()), "", "", "", "", shareId)
                .compose(this.<ResultDataWithUrlModel<EntrustOrderResult>>bindToLifecycle())
                .subscribe(new OrderSubscriber());
    }

    private class OrderSubscriber extends DefaultSubscriber<ResultDataWithUrlModel<EntrustOrderResult>> {
        @Override
        public void onError(Throwable e) {
            // On failure only the progress bar goes away, and the form stays filled for another
            // try.
            super.onError(e);
            dismissProgressBar();
        }

        @Override
        public void onNext(ResultDataWithUrlModel<EntrustOrderResult> result) {
            // On success the page opens the entrust list and closes itself, so a second submit
            // from this screen cannot follow.
            dismissProgressBar();
            PromptUtil.showToast("委托成功，经纪人将尽快联系您");
            EntrustActivity.jumpToEntrustList(ExclusiveEntrustActivity.this);
            finish();
        }
    }
}
