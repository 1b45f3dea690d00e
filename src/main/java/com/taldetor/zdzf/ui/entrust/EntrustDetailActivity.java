/*
 * Shows one entrust with one broker in one of six modes, chosen by a type code that the static
 * builders put into the intent with the broker, house, push log or city. onCreate reads that type
 * and hides the progress bar outside detail mode. Only on a fresh start does it put the matching
 * fragment into the container. Once setAgentInfo receives loaded details, it stores the broker,
 * its shield state and its progress node, and shows the More button in detail mode. The More popup
 * is a list of labels, and onMore switches on the same labels to chat, push, edit, shield or
 * report. Shielding changes local state only after the repository call succeeds.
 */
package com.taldetor.zdzf.ui.entrust;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.PersonalRepository;
import com.taldetor.zdzf.data.repository.SheildRepository;
import com.taldetor.zdzf.model.EntrustDetailListBean;
import com.taldetor.zdzf.model.EntrustListModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.entrust.widget.EntrustManagePopupWindow;
import com.taldetor.zdzf.ui.entrust.widget.NewStatusBar;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseModifyActivity;
import com.taldetor.zdzf.ui.widget.CenterTipsDialog;
import com.taldetor.zdzf.util.PromptUtil;
import com.netease.nim.demo.session.SessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One entrust with one broker. The same screen shows, by the way it was called, the details
 * (EntrustDetailFragment) or one of the evaluation pages; the get* methods build those calls.
 */
public class EntrustDetailActivity extends BaseActivity {

    /**
     * Only the agent and house keys are public, while the rest are private. Type, push log, city
     * and fromDetail can therefore only be set through the builders below. The broker and house
     * are read back with getSerializableExtra.
     */
    public static final String INTENT_PARAMS_AGENT = "intent_params_agent";
    public static final String INTENT_PARAMS_HOUSE = "intent_params_house";
    private static final String INTENT_PARAMS_TYPE = "intent_params_type";
    private static final String INTENT_PARAMS_PUSH_LOG_ID = "intent_params_push_log_id";
    private static final String INTENT_PARAMS_CITY_ID = "intent_params_city_id";
    private static final String INTENT_PARAMS_FROM_DETAIL = "intent_params_from_detail";

    /**
     * These codes pick the fragment in createFragment. A missing or unknown code falls through to
     * the detail fragment.
     */
    static final int TYPE_DETAIL = 0;
    static final int TYPE_SERVICE_EVALUATION = 1;
    static final int TYPE_TRANSACTION_EVALUATION = 2;
    static final int TYPE_LEASE_SALE_EVALUATION = 3;
    static final int TYPE_SHOW_LEASE_SALE = 4;
    static final int TYPE_HOUSE_EVALUATION = 5;

    /**
     * Each label is shown in the popup and is also the key onMore switches on, so renaming one
     * changes both the text and the dispatch.
     */
    private static final String MENU_PUSH = "召唤经纪人";
    private static final String MENU_EDIT = "修改委托";
    private static final String MENU_CHAT = "联系经纪人";
    private static final String MENU_SHIELD = "屏蔽经纪人";
    private static final String MENU_UNSHIELD = "解除屏蔽";
    private static final String MENU_REPORT = "举报经纪人";

    NewStatusBar mStatusBar;
    TextView mTvMore;

    /**
     * Read once in onCreate. It decides whether the status bar, the More button and the broker's
     * title appear.
     */
    private int type;
    /** The broker of this entrust: from the call, or from the details once they are loaded. */
    private EntrustListModel.ListBean.EntrustUsersBean agent;
    /**
     * Mirrors the broker's shield flag. setAgentInfo sets it from the loaded bean, and a
     * successful shield call flips it. While it is true, chat is refused.
     */
    private boolean isBlack;
    /**
     * Blocks chat in onMore. It is only set through setReport.
     */
    private boolean isReport;
    /** The report entry shows once a house of this broker was found fake (see AgentEvaluateDialog). */
    private boolean reportEnabled;

    /** The details of one entrust with one broker, by its push log. */
    public static Intent getCallDetail(Context context, String pushLogId, String cityId) {
        Intent intent = new Intent(context, EntrustDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_TYPE, TYPE_DETAIL);
        intent.putExtra(INTENT_PARAMS_PUSH_LOG_ID, pushLogId);
        intent.putExtra(INTENT_PARAMS_CITY_ID, cityId);
        return intent;
    }

    /** The evaluation of the platform's service for a finished entrust. */
    public static Intent getCallToServiceEvaluation(Context context, EntrustListModel.ListBean.EntrustUsersBean agent) {
        return getCallToServiceEvaluation(context, agent, false);
    }

    /**
     * The shorter overload passes false for fromDetail.
     */
    public static Intent getCallToServiceEvaluation(Context context, EntrustListModel.ListBean.EntrustUsersBean agent, boolean fromDetail) {
        Intent intent = new Intent(context, EntrustDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_TYPE, TYPE_SERVICE_EVALUATION);
        intent.putExtra(INTENT_PARAMS_AGENT, agent);
        intent.putExtra(INTENT_PARAMS_FROM_DETAIL, fromDetail);
        return intent;
    }

    /** The transaction's evaluations, once given. */
    public static Intent getCallTransactionEvaluation(Context context, EntrustListModel.ListBean.EntrustUsersBean agent) {
        Intent intent = new Intent(context, EntrustDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_TYPE, TYPE_TRANSACTION_EVALUATION);
        intent.putExtra(INTENT_PARAMS_AGENT, agent);
        return intent;
    }

    /** The transaction's evaluations of the broker this screen shows. */
    public static Intent getCallTransactionEvaluation(EntrustDetailActivity activity) {
        // A detail intent carries no agent extra, so in detail mode activity.agent stays null
        // until setAgentInfo has been called. Until then this builds an intent with a null broker.
        return getCallTransactionEvaluation(activity, activity.agent);
    }

    /** The owner evaluates the broker of a sold or let house. */
    public static Intent getCallLeaseSaleEvaluation(Context context, EntrustListModel.ListBean.EntrustUsersBean agent, EntrustListModel.ListBean house) {
        Intent intent = new Intent(context, EntrustDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_TYPE, TYPE_LEASE_SALE_EVALUATION);
        intent.putExtra(INTENT_PARAMS_AGENT, agent);
        intent.putExtra(INTENT_PARAMS_HOUSE, house);
        return intent;
    }

    /** The owner's evaluation of a sold or let house, once given. */
    public static Intent getCallShowLeaseSale(Context context, EntrustListModel.ListBean.EntrustUsersBean agent, EntrustListModel.ListBean house) {
        Intent intent = new Intent(context, EntrustDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_TYPE, TYPE_SHOW_LEASE_SALE);
        intent.putExtra(INTENT_PARAMS_AGENT, agent);
        intent.putExtra(INTENT_PARAMS_HOUSE, house);
        return intent;
    }

    /** The customer evaluates a house a broker showed. */
    public static Intent getCallHouseEvaluation(Context context, EntrustListModel.ListBean.EntrustUsersBean agent, EntrustDetailListBean.Detabean house) {
        Intent intent = new Intent(context, EntrustDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_TYPE, TYPE_HOUSE_EVALUATION);
        intent.putExtra(INTENT_PARAMS_AGENT, agent);
        intent.putExtra(INTENT_PARAMS_HOUSE, house);
        return intent;
    }

    /** The evaluation of a house of the broker this screen shows. */
    public static Intent getCallHouseEvaluation(EntrustDetailActivity activity, EntrustDetailListBean.Detabean house) {
        return getCallHouseEvaluation(activity, activity.agent, house);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_detail);
        mStatusBar = (NewStatusBar) findViewById(R.id.new_status_bar);
        mTvMore = (TextView) findViewById(R.id.action_save);
        findViewById(R.id.iv_back).setOnClickListener(v -> handleBack());
        mTvMore.setOnClickListener(v -> showMoreMenu());

        Intent intent = getIntent();
        // A missing type extra means detail mode.
        type = intent.getIntExtra(INTENT_PARAMS_TYPE, TYPE_DETAIL);
        // In detail mode this is null, because getCallDetail puts no agent.
        agent = (EntrustListModel.ListBean.EntrustUsersBean) intent.getSerializableExtra(INTENT_PARAMS_AGENT);
        mStatusBar.setVisibility(type == TYPE_DETAIL ? View.VISIBLE : View.GONE);
        // The More button stays hidden until setAgentInfo shows it, and it shows it only in detail
        // mode.
        mTvMore.setVisibility(View.GONE);

        // After recreation the fragment manager restores the fragment it already holds. Replacing
        // it again would throw away that fragment's restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, createFragment(intent))
                    .commit();
        }
    }

    private Fragment createFragment(Intent intent) {
        switch (type) {
            case TYPE_SERVICE_EVALUATION:
                return ServiceEvaluationFragment.newInstance(agent);
            case TYPE_TRANSACTION_EVALUATION:
                return TransactionEvaluationFragment.newInstance(agent);
            case TYPE_LEASE_SALE_EVALUATION:
                // The lease/sale types read the house as EntrustListModel.ListBean, while house
                // evaluation reads an EntrustDetailListBean.Detabean. An intent built with the
                // other class would fail this cast.
                return LeaseSaleEvalutionFragment.newInstance(agent, (EntrustListModel.ListBean) intent.getSerializableExtra(INTENT_PARAMS_HOUSE));
            case TYPE_SHOW_LEASE_SALE:
                return ShowLeaseSaleEvaluationFragment.newInstance(agent, (EntrustListModel.ListBean) intent.getSerializableExtra(INTENT_PARAMS_HOUSE));
            case TYPE_HOUSE_EVALUATION:
                return HouseEvaluationFragment.newInstance((EntrustDetailListBean.Detabean) intent.getSerializableExtra(INTENT_PARAMS_HOUSE), agent);
            case TYPE_DETAIL:
            default:
                // Both the push log and the city can be null if the intent came from somewhere
                // other than getCallDetail.
                return EntrustDetailFragment.newInstance(intent.getStringExtra(INTENT_PARAMS_PUSH_LOG_ID), false,
                        intent.getStringExtra(INTENT_PARAMS_CITY_ID));
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * The details tell the screen whose broker it shows: the progress bar follows the entrust's
     * kind and state, and the menu offers what can be done with this broker.
     */
    public void setAgentInfo(EntrustListModel.ListBean.EntrustUsersBean agentInfo) {
        if (agentInfo == null) {
            return;
        }
        // Replaces the broker from the intent. Later builders that take this activity and the More
        // actions use this bean.
        this.agent = agentInfo;
        isBlack = agentInfo.getIsShield();
        String caseType = agentInfo.getCaseType();
        // caseType "1" or "2" counts as a house entrust. moreMenu uses the same test to offer the
        // edit entry.
        boolean houseEntrust = "1".equals(caseType) || "2".equals(caseType);
        mStatusBar.setType(houseEntrust ? NewStatusBar.TYPE_HOUSE : NewStatusBar.TYPE_CUSTOMER);
        // Example: a house entrust with pushStatus "4" and requireStatus "1" reaches node 2. The
        // same statuses on a customer entrust reach node 4.
        mStatusBar.setEndNode(endNode(agentInfo.getPushStatus(), agentInfo.getRequireStatus(), houseEntrust));
        // Only rewardStatus "2" or "3" adds the complaint mark, with different text for each. Any
        // other status leaves the bar as it was.
        if ("2".equals(agentInfo.getRewardStatus()) || "3".equals(agentInfo.getRewardStatus())) {
            mStatusBar.setComplaints(true, "2".equals(agentInfo.getRewardStatus()) ? "投诉中" : "投诉结束",
                    getResources().getColor(R.color.orange), R.drawable.icon_status_report);
        }
        // The broker's name becomes the title only when it is non-empty. Otherwise the title stays
        // as it was.
        if (type == TYPE_DETAIL) {
            mTvMore.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(agentInfo.getBrokerName())) {
                setTitle(agentInfo.getBrokerName());
            }
        }
    }

    /** How far the entrust got: 1 ordered, 2 recommended / looked at, 3 shown, 4 done. */
    static int endNode(String pushStatus, String requireStatus, boolean houseEntrust) {
        // requireStatus "2" or pushStatus "10" means the end node for both kinds, before any other
        // status is looked at.
        if ("2".equals(requireStatus) || "10".equals(pushStatus)) {
            return 4;
        }
        if (houseEntrust) {
            // Example: pushStatus "5" gives 3 for a house entrust but 2 on the customer path
            // below. Statuses not listed fall back to node 1.
            if ("5".equals(pushStatus) || "6".equals(pushStatus) || "7".equals(pushStatus) || "9".equals(pushStatus)) {
                return 3;
            }
            if ("3".equals(pushStatus) || "4".equals(pushStatus)) {
                return 2;
            }
            return 1;
        }
        if ("4".equals(pushStatus)) {
            return 4;
        }
        if ("3".equals(pushStatus)) {
            return 3;
        }
        if ("2".equals(pushStatus) || "5".equals(pushStatus)) {
            return 2;
        }
        return 1;
    }

    /**
     * Lets a caller set the node directly, overriding what setAgentInfo computed.
     */
    public void setStatusbarEndNode(int endNode) {
        mStatusBar.setEndNode(endNode);
    }

    /**
     * A true-flagged house was evaluated as fake: with shield false the broker can be reported
     * from the menu, with true the report entry goes.
     */
    public void shieldFromEvaluateDialog(boolean shield) {
        // reportEnabled starts false, so the report entry only appears after this is called with
        // false.
        reportEnabled = !shield;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    EntrustListModel.ListBean.EntrustUsersBean getAgent() {
        return agent;
    }

    /** Back from here: the list reloads what changed. */
    public void handleBack() {
        // Both ways out set RESULT_OK, so the caller sees OK whether or not anything was changed
        // here.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    private List<String> moreMenu() {
        // Order: chat, push, then edit for house entrusts only, the shield toggle, then report.
        // Example: a house entrust, not shielded, report enabled gives five entries ending in
        // MENU_SHIELD and MENU_REPORT.
        List<String> menu = new ArrayList<>();
        menu.add(MENU_CHAT);
        menu.add(MENU_PUSH);
        // agent is non-null here, because showMoreMenu returns early without it.
        if ("1".equals(agent.getCaseType()) || "2".equals(agent.getCaseType())) {
            menu.add(MENU_EDIT);
        }
        menu.add(isBlack ? MENU_UNSHIELD : MENU_SHIELD);
        if (reportEnabled) {
            menu.add(MENU_REPORT);
        }
        return menu;
    }

    private void showMoreMenu() {
        if (agent == null) {
            return;
        }
        final List<String> menu = moreMenu();
        final EntrustManagePopupWindow popupWindow = new EntrustManagePopupWindow(this, menu);
        // The position indexes the same list instance handed to the popup, which is why that list
        // is kept in a final local.
        popupWindow.setOnItemClick((parent, view, position, id) -> {
            popupWindow.dismiss();
            onMore(menu.get(position));
        });
        popupWindow.showAsDropDown(mTvMore);
    }

    void onMore(String action) {
        switch (action) {
            case MENU_CHAT:
                // The shield check comes first, so a broker that is both shielded and under report
                // gets the shield message.
                if (isBlack) {
                    PromptUtil.showToast("您已把对方屏蔽，解除屏蔽后才能进行联系");
                } else if (isReport) {
                    PromptUtil.showToast("举报期暂时不能联系该经纪人");
                } else {
                    SessionHelper.startP2PSession(this, agent.getBrokerArchiveId(), agent.getCaseType(), agent.getPushLogId());
                }
                break;
            case MENU_PUSH:
                // Opens PushAgentActivity with the broker's case type, the vip case id under
                // "caseId" and the city.
                Intent intent = new Intent(this, PushAgentActivity.class);
                intent.putExtra("caseType", agent.getCaseType());
                intent.putExtra("caseId", agent.getVipCaseId());
                intent.putExtra("dataCityId", agent.getCityId());
                startActivity(intent);
                break;
            case MENU_EDIT:
                startActivity(RegisterSaleOrLeaseModifyActivity.getCallingIntent(this, agent.getVipCaseId(), agent.getCaseType(), agent.getCityId()));
                break;
            case MENU_SHIELD:
            case MENU_UNSHIELD:
                // Both labels land here. The target state is the inverse of isBlack, so the label
                // moreMenu showed always matches the action.
                shield(!isBlack, false);
                break;
            case MENU_REPORT:
                confirmReport();
                break;
            default:
                break;
        }
    }

    private void confirmReport() {
        final CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents("举报后将屏蔽该经纪人，平台核实后处理，确定举报吗？");
        dialog.setNegative("取消");
        dialog.setPositive("举报");
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedOk() {
                dialog.dismiss();
                // A confirmed report always asks for a shield, with fromReport set to true.
                shield(true, true);
            }

            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }
        });
    }

    /** Shields the broker (or lifts it); a report shields from the report page. */
    private void shield(final boolean shield, boolean fromReport) {
        showProgressBar();
        // Sends the current user's id, the broker's archive id, "1" to shield or "0" to lift, a
        // fixed "1", and the report flag.
        SheildRepository.getInstance().sheild(PersonalRepository.getInstance().getUserInfos().getUserId(),
                agent.getBrokerArchiveId(), shield ? "1" : "0", "1", fromReport)
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new DefaultSubscriber<ResultDataWithInfoModel<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    @Override
                    public void onNext(ResultDataWithInfoModel<Object> result) {
                        dismissProgressBar();
                        // State changes only on success. After an error isBlack keeps its old
                        // value, and the menu keeps offering the same action.
                        isBlack = shield;
                        // Writes the new flag into the shared broker bean, so intents built from
                        // this.agent afterwards carry it.
                        agent.setIsShield(shield ? "1" : "0");
                        PromptUtil.showToast(shield ? "屏蔽成功，对方无法主动联系您！" : "已解除屏蔽，去联系吧~");
                    }
                });
    }
}
