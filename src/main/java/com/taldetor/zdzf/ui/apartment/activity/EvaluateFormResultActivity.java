/*
 * Shows the assessment result for the AssessmentModel passed in the intent and offers follow-up
 * actions. onCreate fills the house section from the model and then requests the inquiry result
 * for the current city; ResultSubscriber routes the outcome to showResult or showNoData. Only a
 * result with a total price is kept in evaluateInfo. That success starts two more lifecycle-bound
 * requests, the building's price trend and a rent inquiry built from the same model, and each
 * fills its own row. The mortgage and share buttons need evaluateInfo, so they do nothing until a
 * result arrives.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.AssessmentModel;
import com.taldetor.zdzf.model.ShareItemBean;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.apartment.model.BrokenLineModel;
import com.taldetor.zdzf.ui.apartment.model.InquiryFormModel;
import com.taldetor.zdzf.ui.apartment.model.InquiryModel;
import com.taldetor.zdzf.ui.house.MortgageActivity;
import com.taldetor.zdzf.ui.house.RegisterLeaseActivity;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseActivity;
import com.taldetor.zdzf.ui.widget.ShareDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 房价评估——估价结果：评估总价、单价、小区环比、参考租金和可贷金额，房屋信息；
 * 可去贷款、卖房、出租、看房价走势，或回到录入页补充更多信息。
 */
public class EvaluateFormResultActivity extends BaseActivity {

    public static final String INTENT_PARAM_ASSESSMENT = "AssessmentModel";

    /**
     * The model travels as a Serializable extra, matching the getSerializableExtra read in
     * onCreate.
     */
    public static Intent call2Evaluate(Context context, AssessmentModel assessmentModel) {
        Intent intent = new Intent(context, EvaluateFormResultActivity.class);
        intent.putExtra(INTENT_PARAM_ASSESSMENT, assessmentModel);
        return intent;
    }

    TextView txtEvaluateTitle;
    View noDataView;
    View linearContent;
    TextView txtTotalMoney;
    TextView txtPrice;
    TextView txtPercent;
    ImageView imgArrow;
    TextView txtRentPrice;
    TextView txtMortgagePrice;
    TextView txtGoMortgage;
    TextView txtAddress;
    TextView txtUseage;
    TextView txtDecoration;
    TextView txtFloor;
    TextView txtHouseDetail;
    TextView txtBuiltArea;
    TextView txtTowards;
    TextView txtTotalFloor;
    TextView txtEvaluateTime;
    TextView txtRentTitle;
    TextView txtMortgageTitle;
    TextView mTxtCompleteMore;
    TextView mTvShare;
    View mBtnBack;
    TextView mTvTitle;
    View mImgCrown;
    View mLinearTitle;
    View mLinearTotalPrice;
    TextView mTxtTrend;
    View mLinearInfo;
    TextView txtSaleHouse;
    TextView txtGoRent;
    View mLinearRentMortgageInfo;
    View mLinearHouseInfo;
    View mTotalContent;
    WebView mWeb;

    /**
     * Read once from the intent; when it is null only the no-data view is shown.
     */
    AssessmentModel assessmentModel;
    InquiryFormModel evaluateInfo;
    /**
     * Read once at creation and reused by all three requests, so a later city change does not
     * affect this screen.
     */
    String cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_form_result);
        ButterKnife.bind(this);
        mTvTitle.setText("估价结果");
        assessmentModel = (AssessmentModel) getIntent().getSerializableExtra(INTENT_PARAM_ASSESSMENT);
        if (CommonRepository.getInstance().getCurrentLocate() != null) {
            cityId = CommonRepository.getInstance().getCurrentLocate().getCityID();
        }
        // Without a model or a current city nothing is requested and the house section stays
        // unfilled.
        if (assessmentModel == null || cityId == null) {
            showNoData();
            return;
        }
        showHouseInfo();
        showProgressBar();
        ApartmentRepository.getInstance().getInquiryResultsNew(cityId, assessmentModel)
                .compose(this.<InquiryFormModel>bindToLifecycle())
                .subscribe(new ResultSubscriber(this));
    }

    private void showHouseInfo() {
        AssessmentModel m = assessmentModel;
        txtEvaluateTitle.setText(m.getBuildName());
        // The ternary covers the whole concatenation: with floorBuilding empty the address is the
        // building name alone; otherwise it is floorBuilding plus houseNumber, so "3栋" and "501"
        // give "3栋501".
        txtAddress.setText(TextUtils.isEmpty(m.getFloorBuilding()) ? m.getBuildName() : m.getFloorBuilding()
                + (TextUtils.isEmpty(m.getHouseNumber()) ? "" : m.getHouseNumber()));
        // Uses the same coding as the register screen: "2" is villa and anything else is
        // residence.
        txtUseage.setText("2".equals(m.getHouseType()) ? "别墅" : "住宅");
        txtDecoration.setText(orDash(m.getRenovation()));
        txtFloor.setText(TextUtils.isEmpty(m.getFloor()) ? "--" : m.getFloor() + "层");
        StringBuilder room = new StringBuilder();
        if (!TextUtils.isEmpty(m.getRoomNum())) room.append(m.getRoomNum()).append("室");
        if (!TextUtils.isEmpty(m.getHallNum())) room.append(m.getHallNum()).append("厅");
        if (!TextUtils.isEmpty(m.getToiletNum())) room.append(m.getToiletNum()).append("卫");
        txtHouseDetail.setText(room.length() == 0 ? "--" : room.toString());
        txtBuiltArea.setText(m.getHouseArea() + "㎡");
        txtTowards.setText(orDash(m.getToward()));
        txtTotalFloor.setText(TextUtils.isEmpty(m.getTotalfloor()) ? "--" : "共" + m.getTotalfloor() + "层");
        // The evaluation time is the device's date when the screen opens, not a value from the
        // server.
        txtEvaluateTime.setText("评估时间：" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
    }

    void showResult(InquiryFormModel result) {
        // A result with no total price counts as no result, and evaluateInfo stays null.
        if (result == null || TextUtils.isEmpty(result.getTotalprice())) {
            showNoData();
            return;
        }
        // The only assignment of evaluateInfo, so mortgage and share stay inert after a failed or
        // empty result.
        evaluateInfo = result;
        noDataView.setVisibility(View.GONE);
        linearContent.setVisibility(View.VISIBLE);
        txtTotalMoney.setText(result.getTotalprice());
        txtPrice.setText("单价 " + result.getPrice() + "元/㎡");
        txtMortgageTitle.setText("可贷金额（万元）");
        // Prefers HftDyTotalPrice and falls back to TotalDyPrice when it is empty; when both are
        // empty, -- is shown.
        String loan = TextUtils.isEmpty(result.getHftDyTotalPrice()) ? result.getTotalDyPrice() : result.getHftDyTotalPrice();
        txtMortgagePrice.setText(orDash(loan));
        // The follow-up requests start only here, so the trend and rent rows keep their layout
        // defaults when the main result fails.
        ApartmentRepository.getInstance().getPriceTrend(cityId, assessmentModel.getBuildId())
                .compose(this.<BrokenLineModel>bindToLifecycle())
                .subscribe(new TrendSubscriber(this));
        AssessmentModel m = assessmentModel;
        // Eighteen arguments are passed by position, so their order must match getInquiryResults'
        // parameter list exactly.
        ApartmentRepository.getInstance().getInquiryResults(cityId, m.getBuildId(), m.getHouseType(), m.getHouseArea(), m.getFloor(),
                m.getTotalfloor(), m.getRoomNum(), m.getHallNum(), m.getToiletNum(), m.getHouseTotalPrice(), m.getCaseId(),
                m.getCaseType(), m.getReSource(), m.getFloorBuilding(), m.getBuiltedTime(), m.getToward(), m.getHouseNumber(),
                m.getRenovation())
                .compose(this.<InquiryModel>bindToLifecycle())
                .subscribe(new RentSubscriber(this));
    }

    /** 小区均价环比上月 */
    void showTrend(BrokenLineModel trend) {
        if (trend == null || TextUtils.isEmpty(trend.getRatioByLastMonthForPrice())) {
            txtPercent.setVisibility(View.GONE);
            imgArrow.setVisibility(View.GONE);
            return;
        }
        String ratio = trend.getRatioByLastMonthForPrice().trim();
        // A leading minus marks a drop. For example, " -2.5% " trims to "-2.5%" and shows 2.5%
        // with the down arrow, while "3%" shows the up arrow. replace removes every minus sign,
        // not only the first.
        boolean drop = ratio.startsWith("-");
        txtPercent.setVisibility(View.VISIBLE);
        imgArrow.setVisibility(View.VISIBLE);
        txtPercent.setText("小区均价环比上月 " + ratio.replace("-", ""));
        imgArrow.setImageResource(drop ? R.drawable.evaluate_down : R.drawable.evaluate_up);
    }

    void showRent(InquiryModel inquiry) {
        txtRentTitle.setText("参考租金（元/月）");
        // A rent of "0" is shown as -- in the same way as a missing rent.
        txtRentPrice.setText(inquiry == null || TextUtils.isEmpty(inquiry.getRent()) || "0".equals(inquiry.getRent())
                ? "--" : inquiry.getRent());
    }

    void showNoData() {
        noDataView.setVisibility(View.VISIBLE);
        linearContent.setVisibility(View.GONE);
    }

    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.txt_complete_more:
                // 回到录入页并展开"更多信息"
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.txt_go_mortgage:
                if (evaluateInfo != null) {
                    startActivity(MortgageActivity.getStartIntent(this, evaluateInfo, assessmentModel));
                }
                break;
            case R.id.txt_trend:
                if (assessmentModel != null) {
                    // Only assessmentModel is checked, so the trend screen may receive a null
                    // evaluateInfo.
                    startActivity(HousePriceTrendForNewActivity.getStartIntent(this, assessmentModel, evaluateInfo));
                }
                break;
            case R.id.txt_sale_house:
                startActivity(RegisterSaleOrLeaseActivity.navigateToRegist(this, "1"));
                break;
            case R.id.txt_go_rent:
                Intent intent = new Intent(this, RegisterLeaseActivity.class);
                // This literal key is the same string as INTENT_PARAM_ASSESSMENT.
                intent.putExtra("AssessmentModel", assessmentModel);
                intent.putExtra("isOnlyShowZZ", true);
                startActivity(intent);
                break;
            case R.id.tv_share:
                if (evaluateInfo != null) {
                    ShareDialog dialog = new ShareDialog(this);
                    // The share text joins the title view's current text with the total price, and
                    // the last argument is the current API's php cookie, or null when no API is
                    // set.
                    dialog.initShareContext(new ShareItemBean("房屋估价", txtEvaluateTitle.getText() + " 评估总价"
                            + evaluateInfo.getTotalprice() + "万元", null,
                            CommonRepository.getInstance().getCurrentApi() == null ? null : CommonRepository.getInstance().getCurrentApi().getPhp_cookie()));
                    dialog.show();
                }
                break;
            default:
                break;
        }
    }

    private static String orDash(String s) {
        return TextUtils.isEmpty(s) ? "--" : s;
    }

    static class ResultSubscriber extends DefaultSubscriber<InquiryFormModel> {
        private final EvaluateFormResultActivity activity;

        ResultSubscriber(EvaluateFormResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
            // Failure shows the no-data view, just as an empty total price does.
            activity.showNoData();
        }

        @Override
        public void onNext(InquiryFormModel result) {
            // The parent's onNext runs before any UI change, which applies to all three
            // subscribers.
            super.onNext(result);
            activity.dismissProgressBar();
            activity.showResult(result);
        }
    }

    static class TrendSubscriber extends DefaultSubscriber<BrokenLineModel> {
        private final EvaluateFormResultActivity activity;

        TrendSubscriber(EvaluateFormResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed trend request hides the ratio and arrow, the same as a missing ratio.
            activity.showTrend(null);
        }

        @Override
        public void onNext(BrokenLineModel trend) {
            super.onNext(trend);
            activity.showTrend(trend);
        }
    }

    static class RentSubscriber extends DefaultSubscriber<InquiryModel> {
        private final EvaluateFormResultActivity activity;

        RentSubscriber(EvaluateFormResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failed rent request shows -- in the rent row.
            activity.showRent(null);
        }

        @Override
        public void onNext(InquiryModel inquiry) {
            super.onNext(inquiry);
            activity.showRent(inquiry);
        }
    }
}
