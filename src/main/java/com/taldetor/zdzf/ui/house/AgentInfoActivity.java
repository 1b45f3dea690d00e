/*
 * Shows one agent, loaded by archive id, above a paged list of that agent's houses for the chosen
 * case type. The agent request and the first house page both start in onCreate. AgentSubscriber
 * fills the card and stores mAgent, which call and entrust need. HouseSubscriber hands each page
 * to showHouses with a flag that tells a refresh from a load-more. The page field is shared by
 * both house requests: refreshHouses resets it to 1, and showHouses advances it after each
 * non-empty page.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.data.repository.SearchRepository;
import com.taldetor.zdzf.model.AgentModel;
import com.taldetor.zdzf.model.HouseListBean;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.house.adapter.HouseListAdapter;
import com.taldetor.zdzf.ui.widget.refresh.PullActions;
import com.taldetor.zdzf.ui.widget.refresh.RefreshLayout;
import com.taldetor.zdzf.util.CallUtils;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.glide.CustomImageSizeModelFutureStudio;
import com.taldetor.zdzf.util.glide.GlideCircleTransform;

import java.util.List;

/**
 * An agent's page: the agent's card, the agent's houses for sale or for rent (paged), and chat,
 * call and "entrust to this agent" buttons.
 */
public class AgentInfoActivity extends BaseActivity {

    public static final String INTENT_PARAM_TYPE = "INTENT_PARAM_TYPE";
    public static final String INTENT_PARAM_ARCHIVE_ID = "INTENT_PARAM_ARCHIVE_ID";

    /** Opens the page of the agent with the archive id, on the houses of the case type ("1" sale, "2" rent). */
    public static void jumpToAgentInfoActivity(Context context, String type, String archiveId) {
        Intent intent = new Intent(context, AgentInfoActivity.class);
        intent.putExtra(INTENT_PARAM_TYPE, type);
        intent.putExtra(INTENT_PARAM_ARCHIVE_ID, archiveId);
        context.startActivity(intent);
    }

    ImageView mImgHead;
    TextView mTvName;
    TextView mTvSign;
    RatingBar mRatingBar;
    RadioGroup mRadioCaseType;
    RefreshLayout refreshLayout;
    ListView listView;
    TextView mTvEmpty;

    String archiveId;
    String caseType;
    String cityId;
    AgentModel mAgent;
    HouseListAdapter adapter;
    /**
     * The next page to request. It starts at 1 and grows only when a page comes back with houses.
     */
    int page = 1;
    private final CallUtils callUtils = new CallUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_info);
        mImgHead = (ImageView) findViewById(R.id.img_head);
        mTvName = (TextView) findViewById(R.id.tv_agent_name);
        mTvSign = (TextView) findViewById(R.id.tv_desc);
        mRatingBar = (RatingBar) findViewById(R.id.rating_bar);
        mRadioCaseType = (RadioGroup) findViewById(R.id.radio_group);
        refreshLayout = (RefreshLayout) findViewById(R.id.load_dataView);
        listView = (ListView) findViewById(R.id.house_listView);
        mTvEmpty = (TextView) findViewById(R.id.tv_empty_desc);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.linear_im).setOnClickListener(v -> chat());
        findViewById(R.id.linear_call).setOnClickListener(v -> call());
        findViewById(R.id.tv_entrust_agent).setOnClickListener(v -> entrust());
        archiveId = getIntent().getStringExtra(INTENT_PARAM_ARCHIVE_ID);
        // Any value other than "2", including a missing extra, is treated as "1".
        caseType = "2".equals(getIntent().getStringExtra(INTENT_PARAM_TYPE)) ? "2" : "1";
        // cityId stays null when no current location is known, and it is then passed to the
        // adapter, chat and call as null.
        if (CommonRepository.getInstance().getCurrentLocate() != null) {
            cityId = CommonRepository.getInstance().getCurrentLocate().getCityID();
        }
        // The radio is checked before its listener is attached, so this first check cannot trigger
        // a reload while adapter is still null.
        mRadioCaseType.check("1".equals(caseType) ? R.id.rb_sale : R.id.rb_lease);
        mRadioCaseType.setOnCheckedChangeListener((group, checkedId) -> {
            caseType = checkedId == R.id.rb_lease ? "2" : "1";
            adapter.setCase_type(caseType);
            refreshHouses();
        });
        adapter = new HouseListAdapter(this, caseType, cityId);
        listView.setAdapter(adapter);
        // Pull-to-refresh restarts from page 1. Pull-up asks for the current page value.
        refreshLayout.setPullListener(new PullActions(this::refreshHouses, this::loadMoreHouses));
        // bindToLifecycle ties the request to this activity's lifecycle. The agent and the first
        // houses load in parallel, so either may arrive first.
        SearchRepository.getInstance().searchAgentById(archiveId)
                .compose(this.<AgentModel>bindToLifecycle())
                .subscribe(new AgentSubscriber(this));
        refreshHouses();
    }

    void showAgent(AgentModel agent) {
        mAgent = agent;
        mTvName.setText(agent.getUserName());
        mTvSign.setText(agent.getBrokerSign());
        // An empty grade leaves the rating bar as it is.
        if (!TextUtils.isEmpty(agent.getGrade())) {
            mRatingBar.setRating(Float.parseFloat(agent.getGrade()));
        }
        Glide.with(this).load(new CustomImageSizeModelFutureStudio(agent.getPortrait()))
                .placeholder(R.drawable.default_agent_head)
                .transform(new GlideCircleTransform(this)).into(mImgHead);
    }

    void refreshHouses() {
        page = 1;
        showProgressBar();
        HouseListRepository.getInstance().getAgentHouseListById(archiveId, page, caseType)
                .compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new HouseSubscriber(this, true));
    }

    void loadMoreHouses() {
        HouseListRepository.getInstance().getAgentHouseListById(archiveId, page, caseType)
                .compose(this.<HouseListModel>bindToLifecycle())
                .subscribe(new HouseSubscriber(this, false));
    }

    void showHouses(List<HouseListBean> list, boolean refresh) {
        if (refresh) {
            // A refresh clears the old houses even when the new page is empty, so the empty text
            // then shows.
            adapter.cleanData();
        }
        // Example: after a first page of houses, page is 2, so the next load-more asks for page 2.
        // An empty page leaves page unchanged and passes true to refreshComplete for a load-more
        // and false for a refresh.
        if (list != null && !list.isEmpty()) {
            page++;
            adapter.addData(list);
            refreshLayout.refreshComplete();
        } else {
            refreshLayout.refreshComplete(!refresh);
        }
        mTvEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    void chat() {
        if (!needLogin()) {
            // Before the agent has loaded, or when the agent has no IM id, the archive id is used
            // as the chat id.
            startchat(mAgent == null || TextUtils.isEmpty(mAgent.getImId()) ? archiveId : mAgent.getImId(),
                    cityId, "2", null, caseType, null);
        }
    }

    void call() {
        // Calling does nothing until the agent has loaded.
        if (mAgent == null) {
            return;
        }
        // The 400 number is preferred. The plain phone is used only when it is empty.
        String phone = TextUtils.isEmpty(mAgent.getPhone400Num()) ? mAgent.getPhone() : mAgent.getPhone400Num();
        if (TextUtils.isEmpty(phone)) {
            PromptUtil.showToast("暂时无法获取联系方式");
            return;
        }
        callUtils.callNromal(this, phone, archiveId, "2", cityId, "2", null, caseType, null);
    }

    /** Entrusts the user's buy or rent need to this agent. */
    void entrust() {
        // Any one of these stops the entrust: no agent loaded yet, a login still needed, or
        // checkCurrentIsRealLocate failing.
        if (mAgent == null || needLogin() || !checkCurrentIsRealLocate()) {
            return;
        }
        Intent intent = new Intent(this, ReleaseEntrustActivity.class);
        // The current case type and the loaded agent are passed, so the entrust form opens for
        // this agent.
        intent.putExtra("case_type", caseType);
        intent.putExtra("vip_type", "1");
        intent.putExtra("agent", mAgent);
        startActivity(intent);
    }

    static class AgentSubscriber extends DefaultSubscriber<AgentModel> {
        private final AgentInfoActivity activity;

        AgentSubscriber(AgentInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNext(AgentModel agent) {
            super.onNext(agent);
            // A null agent is ignored, which leaves the card empty and mAgent null.
            if (agent != null) {
                activity.showAgent(agent);
            }
        }
    }

    static class HouseSubscriber extends DefaultSubscriber<HouseListModel> {
        private final AgentInfoActivity activity;
        private final boolean refresh;

        HouseSubscriber(AgentInfoActivity activity, boolean refresh) {
            this.activity = activity;
            this.refresh = refresh;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure both the progress bar and the pull state are ended. page stays where it
            // was, so a retry asks for the same page.
            activity.dismissProgressBar();
            activity.refreshLayout.refreshComplete();
        }

        @Override
        public void onNext(HouseListModel result) {
            super.onNext(result);
            activity.dismissProgressBar();
            // A null result is handled as an empty page.
            activity.showHouses(result == null ? null : result.getHouseList(), refresh);
        }
    }
}
