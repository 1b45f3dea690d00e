/*
 * Lets the user pick one reason from a fixed list and send it as a complaint about a listing. The
 * four identifiers in the start intent are read back only at send time, so the request always
 * carries the values the screen was opened with. onViewClicked checks in order: the rule toggle,
 * then a chosen reason, then login, and only then calls the repository. ReportSubscriber closes
 * the progress bar on either outcome and closes the screen only after a reply.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.HouseRepository;
import com.taldetor.zdzf.model.HouseReportModel;
import com.taldetor.zdzf.model.ResultDataWithInfoModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.house.adapter.HouseReportAdapter;
import com.taldetor.zdzf.util.PromptUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Report a house that is not as listed: pick one reason and send it; the rule line explains how
 * reports are handled.
 */
public class HouseReportActivity extends BaseActivity {

    public static final String INTENT_PARAM_ARCHIVE_ID = "INTENT_PARAM_ARCHIVE_ID";
    public static final String INTENT_PARAM_CASE_ID = "INTENT_PARAM_CASE_ID";
    public static final String INTENT_PARAM_CASE_TYPE = "INTENT_PARAM_CASE_TYPE";
    public static final String INTENT_PARAM_WX_ID = "INTENT_PARAM_WX_ID";

    /** The reasons a house can be reported for; the one picked is sent as the complaint item. */
    static final String[] REASONS = {"房源不存在", "房源已售出或已出租", "价格不真实", "图片与实际不符", "信息描述不真实", "经纪人无法联系"};

    /**
     * Packs the four identifiers under the keys above; onViewClicked reads them back with
     * getStringExtra, so a null passed here is sent as null.
     */
    public static Intent getStartIntent(Context context, String archiveId, String caseId, String caseType, String wxId) {
        Intent intent = new Intent(context, HouseReportActivity.class);
        intent.putExtra(INTENT_PARAM_ARCHIVE_ID, archiveId);
        intent.putExtra(INTENT_PARAM_CASE_ID, caseId);
        intent.putExtra(INTENT_PARAM_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAM_WX_ID, wxId);
        return intent;
    }

    RecyclerView mRecycleReport;
    TextView mTvRule;

    HouseReportAdapter adapter;
    /**
     * Filled once in onCreate in REASONS order and shared with the adapter, so an adapter index
     * picks the matching reason; index 2 sends the third reason's text.
     */
    final List<HouseReportModel> reasons = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_report);
        ButterKnife.bind(this);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        for (String reason : REASONS) {
            reasons.add(new HouseReportModel(reason));
        }
        adapter = new HouseReportAdapter();
        adapter.setData(reasons);
        mRecycleReport.setLayoutManager(new LinearLayoutManager(this));
        mRecycleReport.setAdapter(adapter);
    }

    /**
     * The rule description is only ever made visible here, never hidden again. Any other view
     * sends the report, and a negative selected index means no reason is chosen yet.
     */
    void onViewClicked(View v) {
        if (v.getId() == R.id.tv_rule) {
            findViewById(R.id.tv_rule_desc).setVisibility(View.VISIBLE);
            return;
        }
        int index = adapter.getSelectedIndex();
        if (index < 0) {
            PromptUtil.showToast("请选择举报原因");
            return;
        }
        // When needLogin() is true the method returns before the progress bar is shown, so nothing
        // is sent.
        if (needLogin()) {
            return;
        }
        Intent intent = getIntent();
        // Shown before subscribing; both onError and onNext in ReportSubscriber dismiss it, so
        // every path that reaches here ends with it hidden.
        showProgressBar();
        HouseRepository.getInstance().trueHouseCompalaint(intent.getStringExtra(INTENT_PARAM_ARCHIVE_ID),
                intent.getStringExtra(INTENT_PARAM_CASE_ID), intent.getStringExtra(INTENT_PARAM_CASE_TYPE),
                intent.getStringExtra(INTENT_PARAM_WX_ID), reasons.get(index).getText())
                .compose(this.<ResultDataWithInfoModel<Object>>bindToLifecycle())
                .subscribe(new ReportSubscriber(this));
    }

    /**
     * Holds the activity explicitly and is bound to its lifecycle through bindToLifecycle above.
     */
    static class ReportSubscriber extends DefaultSubscriber<ResultDataWithInfoModel<Object>> {
        private final HouseReportActivity activity;

        ReportSubscriber(HouseReportActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
        }

        @Override
        public void onNext(ResultDataWithInfoModel<Object> result) {
            super.onNext(result);
            activity.dismissProgressBar();
            // The server's info text wins when present, else the fixed success text; the screen
            // finishes after any reply whatever its content.
            PromptUtil.showToast(result == null || result.getInfo() == null ? "举报成功" : result.getInfo());
            activity.finish();
        }
    }
}
