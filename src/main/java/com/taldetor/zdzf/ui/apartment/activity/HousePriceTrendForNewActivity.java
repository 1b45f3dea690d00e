/*
 * Shows a community's price trend after a valuation, from the AssessmentModel and an optional
 * InquiryFormModel passed in the Intent. onCreate needs both the model and a located city to
 * request the trend. TrendSubscriber then passes the result to showTrend, which fills the price,
 * the monthly change, the chart and the list. showTrend then starts a second request for the
 * community's experts, because that request needs the build id from the trend. The bottom actions
 * open the mortgage, sale, lease or expert-entrust screens, and the mortgage action is offered
 * only when an InquiryFormModel was given.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.HouseListRepository;
import com.taldetor.zdzf.model.AssessmentModel;
import com.taldetor.zdzf.model.ExpertVillageModel;
import com.taldetor.zdzf.model.HouseListModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.ChartView;
import com.taldetor.zdzf.ui.apartment.model.InquiryFormModel;
import com.taldetor.zdzf.ui.apartment.model.TrendTotal;
import com.taldetor.zdzf.ui.house.HouseListActivity;
import com.taldetor.zdzf.ui.house.MortgageActivity;
import com.taldetor.zdzf.ui.house.RegisterLeaseActivity;
import com.taldetor.zdzf.ui.house.RegisterSaleOrLeaseActivity;
import com.taldetor.zdzf.ui.house.adapter.TrendAdapter;
import com.taldetor.zdzf.ui.widget.MoreMenuSelectDialog;

import java.util.Arrays;

/**
 * 小区房价走势（估价后）：小区均价及环比，小区、区域和城市的月均价走势图，小区在售房源，
 * 小区专家；可去贷款、委托卖房或出租。
 */
public class HousePriceTrendForNewActivity extends BaseActivity {

    /**
     * The extra keys used by getStartIntent and read back in onCreate. Both values travel as
     * Serializable.
     */
    public static final String INTENT_PARAM_ASSESSMENT = "AssessmentModel";
    public static final String INTENT_PARAM_EVALUATE_INFO = "EvaluateInfo";

    /**
     * evaluateInfo may be null. The loans entry is then hidden, and onViewClicked does nothing.
     */
    public static Intent getStartIntent(Context context, AssessmentModel assessmentModel, InquiryFormModel evaluateInfo) {
        Intent intent = new Intent(context, HousePriceTrendForNewActivity.class);
        intent.putExtra(INTENT_PARAM_ASSESSMENT, assessmentModel);
        intent.putExtra(INTENT_PARAM_EVALUATE_INFO, evaluateInfo);
        return intent;
    }

    View statusBar;
    LinearLayout mLinAssessmentBottom;
    NestedScrollView scrollView;
    LinearLayout mLinPriceTrend;
    ListView list;
    View mNoData;
    TextView mTvHouseInfo;
    TextView mTvBuildName;
    TextView mTvPrice;
    TextView mTvPriceGrowing;
    ChartView mChartview;
    TextView mTvBuildNameCicle;
    TextView mTvRegion;
    TextView mTvCity;
    ImageView mHeadExpert;
    ImageView mImageMonthPay;
    TextView mTvCommunityExpertName;
    ImageView mImageIntegrity;
    TextView mExpertDescribe;
    TextView mTvEntrustAgent;
    TextView mTvContact;
    LinearLayout mLinearLayout;
    LinearLayout mExpertLayout;
    LinearLayout mLinCommunityExpert;
    LinearLayout mLlExpertOnePerson;
    LinearLayout mLlExpertTwoPersons;
    LinearLayout mLlExpertThreePersons;
    TextView mTvLoans;

    AssessmentModel assessmentModel;
    InquiryFormModel evaluateInfo;
    HouseListModel.CommunityExpert communityExpert;
    TrendAdapter adapter;
    String cityId;
    /**
     * Held in a field so that onReleaseSelected can dismiss the same dialog it was chosen from.
     */
    private MoreMenuSelectDialog mReleaseDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_price_trend_for_new);
        ButterKnife.bind(this);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        assessmentModel = (AssessmentModel) getIntent().getSerializableExtra(INTENT_PARAM_ASSESSMENT);
        evaluateInfo = (InquiryFormModel) getIntent().getSerializableExtra(INTENT_PARAM_EVALUATE_INFO);
        // The loans button's visibility follows the same null check that onViewClicked repeats on
        // click.
        mTvLoans.setVisibility(evaluateInfo == null ? View.GONE : View.VISIBLE);
        adapter = new TrendAdapter(this);
        list.setAdapter(adapter);
        // cityId stays null when no place is located. The check below then ends in the no-data
        // view, without a request.
        if (CommonRepository.getInstance().getCurrentLocate() != null) {
            cityId = CommonRepository.getInstance().getCurrentLocate().getCityID();
        }
        if (assessmentModel == null || cityId == null) {
            showTrend(null);
            return;
        }
        mTvBuildName.setText(assessmentModel.getBuildName());
        // The house line shows only the build name and area. Rooms are not included here.
        mTvHouseInfo.setText(assessmentModel.getBuildName() + " " + assessmentModel.getHouseArea() + "㎡");
        showProgressBar();
        ApartmentRepository.getInstance().getTrendData(cityId, assessmentModel.getBuildId())
                .compose(this.<TrendTotal>bindToLifecycle())
                .subscribe(new TrendSubscriber(this));
    }

    void showTrend(TrendTotal trend) {
        // A trend without a unit price counts as no data, the same as a failed request.
        if (trend == null || TextUtils.isEmpty(trend.getUnitPrice())) {
            mNoData.setVisibility(View.VISIBLE);
            mLinPriceTrend.setVisibility(View.GONE);
            return;
        }
        mNoData.setVisibility(View.GONE);
        mLinPriceTrend.setVisibility(View.VISIBLE);
        mTvBuildName.setText(trend.getBuildName());
        mTvPrice.setText(trend.getUnitPrice() + "元/㎡");
        // A null ratio becomes "", so the text reads "环比上月 " and takes the second color. For
        // example, "-1.2%" starts with a minus and takes the first color, while "0.8%" takes the
        // second.
        String ratio = trend.getRatioByLastMonthForPrice() == null ? "" : trend.getRatioByLastMonthForPrice().trim();
        mTvPriceGrowing.setText("环比上月 " + ratio);
        mTvPriceGrowing.setTextColor(ratio.startsWith("-") ? 0xFF1BC964 : 0xFFFF6000);
        mTvBuildNameCicle.setText(trend.getBuildName());
        mTvRegion.setText(trend.getRegName());
        mTvCity.setText(trend.getCityName());
        mChartview.setBuildName(trend.getBuildName());
        mChartview.setRegName(trend.getRegName());
        mChartview.setCityName(trend.getCityName());
        // The return value is not used here, so the chart view stays visible even when no line has
        // a price.
        PriceChart.show(mChartview, trend.getHouse(), trend.getRegion(), trend.getCity());
        // The near-house flag is handed to the adapter before its data, so the rows are built with
        // the flag already set.
        adapter.isNearHouse(trend.getIsNearHouse());
        adapter.setData(trend);
        communityExpert = trend.getCommunityExpert();
        // This second request is started from here, not from onCreate, because it needs the build
        // id that only the trend returns. Each successful trend load starts it again.
        HouseListRepository.getInstance().getExpertVillageList(cityId, String.valueOf(trend.getBuildId()))
                .compose(this.<ExpertVillageModel>bindToLifecycle())
                .subscribe(new ExpertSubscriber(this));
    }

    /** Fills one expert slot of the two- or three-expert layouts. */
    void setExpInfo(ExpertVillageModel.BuildBiddInfoVOListBean bean, ImageView imgHead, TextView tvName,
                    RatingBar rbvStar, TextView tvSale, TextView tvRent) {
        // A missing expert leaves that slot's views as they were. HouseListActivity.showExpert
        // fills them otherwise.
        if (bean == null) {
            return;
        }
        HouseListActivity.showExpert(this, bean, imgHead, tvName, rbvStar, tvSale, tvRent);
    }

    /** The one-expert card's entrust: look for a house through the expert, or publish one's own. */
    void showReleaseDialog(HouseListModel.CommunityExpert communityExpert) {
        // The option index is passed unchanged to HouseListActivity.releaseIntent: 0 for buying, 1
        // for selling.
        mReleaseDialog = new MoreMenuSelectDialog(this, Arrays.asList("我要买房", "我是房东，我要卖房"));
        mReleaseDialog.setOnItemSelectedListener(position -> onReleaseSelected(communityExpert, position));
        mReleaseDialog.show();
    }

    void onReleaseSelected(HouseListModel.CommunityExpert communityExpert, int position) {
        // The dialog is dismissed before the location check, so it also closes when
        // checkCurrentIsRealLocate() stops the navigation.
        mReleaseDialog.dismiss();
        if (!checkCurrentIsRealLocate()) {
            return;
        }
        Intent intent = HouseListActivity.releaseIntent(this, "1", communityExpert, position);
        startActivity(intent);
    }

    /** 贷款 */
    void onViewClicked() {
        if (evaluateInfo != null) {
            // MortgageActivity receives both the valuation and the house model.
            startActivity(MortgageActivity.getStartIntent(this, evaluateInfo, assessmentModel));
        }
    }

    /** 委托卖房 */
    void entrustSale() {
        startActivity(RegisterSaleOrLeaseActivity.navigateToRegist(this, "1"));
    }

    /** 委托出租 */
    void entrustLease() {
        // The lease screen takes the model under the literal key "AssessmentModel" and the flag
        // isOnlyShowZZ set to true.
        Intent intent = new Intent(this, RegisterLeaseActivity.class);
        intent.putExtra("AssessmentModel", assessmentModel);
        intent.putExtra("isOnlyShowZZ", true);
        startActivity(intent);
    }

    /**
     * On an error the progress bar is dismissed and showTrend(null) shows the no-data view, the
     * same as an empty trend.
     */
    static class TrendSubscriber extends DefaultSubscriber<TrendTotal> {
        private final HousePriceTrendForNewActivity activity;

        TrendSubscriber(HousePriceTrendForNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
            activity.showTrend(null);
        }

        @Override
        public void onNext(TrendTotal trend) {
            super.onNext(trend);
            activity.dismissProgressBar();
            activity.showTrend(trend);
        }
    }
}
