/*
 * Shows the result of one house valuation from the AssessmentModel passed in the Intent. onCreate
 * writes the house line and, when the model and a located city both exist, sends two independent
 * requests built from the same house fields. The inquiry result goes through InquirySubscriber to
 * showInquiry or showNoData, which fill the top prices. The full data goes through
 * AllDataSubscriber to showAllData, which fills the community prices, the trend chart, the nearby
 * communities and the city price. The two results may arrive in either order, because each touches
 * only its own views.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.AssessmentModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.ChartView;
import com.taldetor.zdzf.ui.apartment.adapter.EvaulateNeighbourhoodAdapter;
import com.taldetor.zdzf.ui.apartment.model.AssessmentInfoModel;
import com.taldetor.zdzf.ui.apartment.model.InquiryModel;
import com.taldetor.zdzf.ui.apartment.viewholder.AssessmentLastViewHolder;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseActivity;

import java.util.Locale;

/**
 * 房价评估结果：评估总价、单价和小区均价，小区均价环比/同比与走势图，周边小区，城市均价；"我要卖房"去登记出售。
 */
public class EvaluateResultActivity extends BaseActivity {

    /**
     * The extra key under which getStartIntent stores the model and onCreate reads it back as a
     * Serializable.
     */
    public static final String INTENT_PARAM_ASSESSMENT = "AssessmentModel";

    public static Intent getStartIntent(Context context, AssessmentModel assessmentModel) {
        Intent intent = new Intent(context, EvaluateResultActivity.class);
        intent.putExtra(INTENT_PARAM_ASSESSMENT, assessmentModel);
        return intent;
    }

    TextView tvHouseInfo;
    ListView listviewNeighbourhood;
    LinearLayout layoutNearby;
    LinearLayout bottom;
    TextView tvGotoEvaluate;
    ScrollView scrolEvaluate;
    ImageView imgEvaluateNodata;
    ViewStub viewstubEvaluateTopNodata;
    LinearLayout linEvaluateTop;
    View viewTopSplit;
    LinearLayout linEvaluate;
    View viewSpiltEvaluate;
    TextView tvMonth;
    TextView tvYear;
    TextView tvPrice;
    ChartView chartView;
    TextView tvBuildNameCicle;
    TextView tvRegion;
    TextView tvCity;
    TextView tvCounterTotalPrice;
    TextView tvCounterSalePrice;
    TextView tvCounterAveragePrice;
    LinearLayout includeLast;
    View contentView;

    AssessmentModel assessmentModel;
    EvaulateNeighbourhoodAdapter neighbourhoodAdapter;
    AssessmentLastViewHolder lastViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_result);
        // Binding must come before any view field is used below.
        ButterKnife.bind(this);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("评估结果");
        neighbourhoodAdapter = new EvaulateNeighbourhoodAdapter(this);
        listviewNeighbourhood.setAdapter(neighbourhoodAdapter);
        // The holder wraps the included city-price row, and showAllData writes into it later.
        lastViewHolder = new AssessmentLastViewHolder(includeLast);
        assessmentModel = (AssessmentModel) getIntent().getSerializableExtra(INTENT_PARAM_ASSESSMENT);
        // Without a model or a located city, no request is sent and the top shows the no-data
        // stub. The lower sections keep whatever visibility the layout gives them.
        if (assessmentModel == null || CommonRepository.getInstance().getCurrentLocate() == null) {
            showNoData();
            return;
        }
        AssessmentModel m = assessmentModel;
        // For example, a build name "X", an area of 89, and a room count "3" with hall 2 and
        // toilet 1 give "X 89㎡ 3室2厅1卫". When the room count is empty, only "X 89㎡" is shown.
        StringBuilder info = new StringBuilder(m.getBuildName()).append(" ").append(m.getHouseArea()).append("㎡");
        if (!TextUtils.isEmpty(m.getRoomNum())) {
            info.append(" ").append(m.getRoomNum()).append("室").append(m.getHallNum()).append("厅").append(m.getToiletNum()).append("卫");
        }
        tvHouseInfo.setText(info);
        String cityId = CommonRepository.getInstance().getCurrentLocate().getCityID();
        // Only InquirySubscriber dismisses this progress bar, on success or error. The second
        // request leaves it alone.
        showProgressBar();
        // The city comes from the current located place, and every other argument is read straight
        // from the model, in the order the repository takes them.
        ApartmentRepository.getInstance().getInquiryResults(cityId, m.getBuildId(), m.getHouseType(), m.getHouseArea(), m.getFloor(),
                m.getTotalfloor(), m.getRoomNum(), m.getHallNum(), m.getToiletNum(), m.getHouseTotalPrice(), m.getCaseId(),
                m.getCaseType(), m.getReSource(), m.getFloorBuilding(), m.getBuiltedTime(), m.getToward(), m.getHouseNumber(),
                m.getRenovation())
                .compose(this.<InquiryModel>bindToLifecycle())
                .subscribe(new InquirySubscriber(this));
        // This runs in parallel with the inquiry request above. bindToLifecycle drops both results
        // once the activity is gone.
        ApartmentRepository.getInstance().getAssessAllData(cityId, m.getBuildId(), m.getHouseType(), m.getHouseArea(), m.getFloor(),
                m.getTotalfloor(), m.getRoomNum(), m.getHallNum(), m.getToiletNum())
                .compose(this.<AssessmentInfoModel>bindToLifecycle())
                .subscribe(new AllDataSubscriber(this));
    }

    /** 评估总价（万元）、单价和小区均价 */
    void showInquiry(InquiryModel inquiry) {
        // A null inquiry is handled like a failed request: the top block is swapped for the
        // no-data stub.
        if (inquiry == null) {
            showNoData();
            return;
        }
        linEvaluateTop.setVisibility(View.VISIBLE);
        // The total price arrives as a string in 元 and is shown in 万 with one decimal. For
        // example, "1234567" becomes 123.4567 and is shown as "123.5万".
        double total = Double.parseDouble(inquiry.getTotalprice());
        tvCounterTotalPrice.setText(String.format(Locale.CHINA, "%.1f万", total / 10000));
        tvCounterSalePrice.setText(inquiry.getPrice() + "元/㎡");
        tvCounterAveragePrice.setText(inquiry.getBuildPrice() + "元/㎡");
    }

    /**
     * Hides the top prices and the split line, and shows the no-data layout held in the ViewStub.
     */
    void showNoData() {
        linEvaluateTop.setVisibility(View.GONE);
        viewTopSplit.setVisibility(View.GONE);
        // After its first inflate, a ViewStub is removed from its parent, so getParent() becomes
        // null. This check lets showNoData be called again without a second inflate, which would
        // throw IllegalStateException.
        if (viewstubEvaluateTopNodata.getParent() != null) {
            viewstubEvaluateTopNodata.inflate();
        }
    }

    /** 小区均价、环比同比与走势，周边小区，城市均价 */
    void showAllData(AssessmentInfoModel data) {
        // A null value is what AllDataSubscriber passes on a request error. The whole lower part
        // then gives way to the no-data image.
        if (data == null) {
            imgEvaluateNodata.setVisibility(View.VISIBLE);
            linEvaluate.setVisibility(View.GONE);
            layoutNearby.setVisibility(View.GONE);
            return;
        }
        imgEvaluateNodata.setVisibility(View.GONE);
        if (data.getBuildData() != null) {
            linEvaluate.setVisibility(View.VISIBLE);
            tvPrice.setText(data.getBuildData().getUnitPrice());
            tvMonth.setText(data.getBuildData().getRatioByLastMonthForPrice());
            tvYear.setText(data.getBuildData().getRatioByLastYearForPrice());
        } else {
            linEvaluate.setVisibility(View.GONE);
        }
        // The three names label the chart's lines and its legend. The chart is shown only if
        // PriceChart found at least one price in the three monthly lists.
        AssessmentInfoModel.BuildTrendDataBean trend = data.getBuildTrendData();
        if (trend != null) {
            tvBuildNameCicle.setText(trend.getBuildName());
            tvRegion.setText(trend.getRegName());
            tvCity.setText(trend.getCityName());
            chartView.setBuildName(trend.getBuildName());
            chartView.setRegName(trend.getRegName());
            chartView.setCityName(trend.getCityName());
            chartView.setVisibility(PriceChart.show(chartView, trend.getHouse(), trend.getRegion(), trend.getCity()) ? View.VISIBLE : View.GONE);
        } else {
            chartView.setVisibility(View.GONE);
        }
        AssessmentInfoModel.RoundDataBean round = data.getRoundData();
        // The nearby section and its split line appear only for a non-empty list, so an empty list
        // hides them just as null does.
        if (round != null && round.getBuildRound() != null && !round.getBuildRound().isEmpty()) {
            layoutNearby.setVisibility(View.VISIBLE);
            viewSpiltEvaluate.setVisibility(View.VISIBLE);
            neighbourhoodAdapter.setData(round.getBuildRound());
        } else {
            layoutNearby.setVisibility(View.GONE);
            viewSpiltEvaluate.setVisibility(View.GONE);
        }
        String cityPrice = data.getCityUnitPrice();
        String cityRatio = data.getCityRatioByMonthPrice();
        // The city row depends only on the city price. The change rate is written only when a
        // ratio is also present.
        if (!TextUtils.isEmpty(cityPrice)) {
            includeLast.setVisibility(View.VISIBLE);
            lastViewHolder.setTextAveragePrice(cityPrice);
            if (!TextUtils.isEmpty(cityRatio)) {
                // The sign moves from the text into the flag. For example, "-2.3%" is shown as
                // "2.3%" with false, and "1.5%" is shown as is with true. trim() lets a leading
                // space before the minus still count as negative.
                lastViewHolder.setTextChangeRate(cityRatio.replace("-", ""), !cityRatio.trim().startsWith("-"), this);
            }
        } else {
            includeLast.setVisibility(View.GONE);
        }
    }

    /** 我要卖房 */
    void gotoRegisterSaleActivity() {
        startActivity(RegisterSaleOrLeaseActivity.navigateToRegist(this, "1"));
    }

    /**
     * Static, holding the activity explicitly, and subscribed through bindToLifecycle, so
     * callbacks reach only a live activity. Both outcomes end the progress bar.
     */
    static class InquirySubscriber extends DefaultSubscriber<InquiryModel> {
        private final EvaluateResultActivity activity;

        InquirySubscriber(EvaluateResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
            activity.showNoData();
        }

        @Override
        public void onNext(InquiryModel inquiry) {
            super.onNext(inquiry);
            activity.dismissProgressBar();
            activity.showInquiry(inquiry);
        }
    }

    /**
     * An error is mapped to showAllData(null), so a failed request and an empty response look the
     * same on screen.
     */
    static class AllDataSubscriber extends DefaultSubscriber<AssessmentInfoModel> {
        private final EvaluateResultActivity activity;

        AllDataSubscriber(EvaluateResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.showAllData(null);
        }

        @Override
        public void onNext(AssessmentInfoModel data) {
            super.onNext(data);
            activity.showAllData(data);
        }
    }
}
