/*
 * Reads the ReleaseBean and ReleaseResult that getCallingIntent put in the intent, and formats
 * each summary row with ReleaseEntrustActivity's static text helpers. A row tap returns RESULT_OK
 * with the step the caller should reopen. The bottom button either opens
 * PayEntrustWillingMoneyActivity for a result or publishes at once through
 * ReleaseEntrustActivity.publish, and its label is chosen by the same test. A confirmed payment
 * result is handed straight up to this screen's caller.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.EntrustOrderResult;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.model.ReleaseResult;
import com.taldetor.zdzf.model.ResultDataWithUrlModel;
import com.taldetor.zdzf.ui.BaseActivity;

/**
 * 独家委托: the entrust the user gives one broker alone, read over before it goes. Each row opens
 * its step again on {@link ReleaseEntrustActivity}; the next step publishes it to that broker, or
 * first offers the intention money where the city asks one.
 */
public class ExclusiveReleaseEntrustActivity extends BaseActivity {

    TextView mTitleText;
    TextView mExpectedAreaTxt;
    LinearLayout mExpectedAreaView;
    TextView mHouseTypeTxt;
    LinearLayout mHouseTypeView;
    TextView mBuiltAreaTxt;
    LinearLayout mBuiltAreaView;
    TextView mPurchaseBudgetTxt;
    LinearLayout mPurchaseBudgetView;
    TextView mAgencyFeeTxt;
    LinearLayout mAgencyFeeView;
    Button btnNextStep;

    ReleaseBean mReleaseBean;
    ReleaseResult mReleaseResult;

    public static Intent getCallingIntent(Context context, ReleaseBean bean, ReleaseResult result) {
        Intent intent = new Intent(context, ExclusiveReleaseEntrustActivity.class);
        intent.putExtra(ReleaseEntrustActivity.EXTRA_RELEASE_BEAN, bean);
        intent.putExtra(ReleaseEntrustActivity.EXTRA_RELEASE_RESULT, result);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclusive_release_entrust);
        ButterKnife.bind(this);
        // Both extras are cast without checks. mReleaseBean is dereferenced just below, so the
        // intent has to carry it; mReleaseResult may be null and is null-checked wherever it is
        // read.
        mReleaseBean = (ReleaseBean) getIntent().getSerializableExtra(ReleaseEntrustActivity.EXTRA_RELEASE_BEAN);
        mReleaseResult = (ReleaseResult) getIntent().getSerializableExtra(ReleaseEntrustActivity.EXTRA_RELEASE_RESULT);
        String agentName = mReleaseBean.getAgent() == null ? "" : mReleaseBean.getAgent().getUserName();
        // Type "4" picks the rent title and any other type the buy title. With no agent, the
        // agent's name part is empty.
        mTitleText.setText(("4".equals(mReleaseBean.getType()) ? "独家委托" + agentName + "帮我租房" : "独家委托" + agentName + "帮我买房"));
        String place = ReleaseEntrustActivity.placeText(mReleaseBean);
        // The chosen community is appended to the area text with a space, or replaces the area
        // text when that is "不限". For example, area "A" with community "B" gives "A B", and area
        // "不限" with community "B" gives "B".
        if (mReleaseBean.isSelectedBuild() && mReleaseBean.getBuildName() != null) {
            place = "不限".equals(place) ? mReleaseBean.getBuildName() : place + " " + mReleaseBean.getBuildName();
        }
        mExpectedAreaTxt.setText(place);
        mHouseTypeTxt.setText(ReleaseEntrustActivity.houseTypeText(mReleaseBean));
        mBuiltAreaTxt.setText(ReleaseEntrustActivity.areaText(mReleaseBean));
        mPurchaseBudgetTxt.setText(ReleaseEntrustActivity.budgetText(mReleaseBean));
        mAgencyFeeTxt.setText(ReleaseEntrustActivity.feeText(mReleaseBean));
        // The label follows the same condition as onViewClicked's branch, so "下一步" always leads to
        // payment and "确认委托" always publishes directly.
        btnNextStep.setText(mReleaseResult != null && mReleaseResult.getPayIntentionMoney() ? "下一步" : "确认委托");
    }

    /** Back to the step the row belongs to. */
    void onClickedModify(View view) {
        // Maps the tapped row to the caller's step: the area row gives 0, the agency fee row gives
        // 2, and every other row (house type, area, budget) gives 1.
        int step;
        switch (view.getId()) {
            case R.id.linear_expected_area:
                step = 0;
                break;
            case R.id.linear_agency_fee:
                step = 2;
                break;
            default:
                step = 1;
                break;
        }
        // The caller reads EXTRA_STEP from this result. Nothing is published on this path.
        setResult(RESULT_OK, new Intent().putExtra(ReleaseEntrustActivity.EXTRA_STEP, step));
        finish();
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.btn_next_step) {
            if (mReleaseResult != null && mReleaseResult.getPayIntentionMoney()) {
                // REQUEST_CONFIRM is answered in onActivityResult, which closes this screen only
                // on RESULT_OK.
                startActivityForResult(PayEntrustWillingMoneyActivity.getCallingIntent(this, mReleaseBean, mReleaseResult),
                        ReleaseEntrustActivity.REQUEST_CONFIRM);
            } else {
                // The progress bar is shown here and left to PublishSubscriber. The request is
                // tied to this screen's lifecycle through bindToLifecycle.
                showProgressBar();
                ReleaseEntrustActivity.publish(mReleaseBean, false)
                        .compose(this.<ResultDataWithUrlModel<EntrustOrderResult>>bindToLifecycle())
                        .subscribe(new ReleaseEntrustActivity.PublishSubscriber(this));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed REQUEST_CONFIRM result closes this screen, passing the payment screen's
        // data on unchanged. A cancelled payment leaves the user here to try again.
        if (requestCode == ReleaseEntrustActivity.REQUEST_CONFIRM && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
