/*
 * Loads the current city's price summary and trend once and fills the screen from it. onCreate
 * hides the building and region labels. Without a current city it hides the evaluate section and
 * makes no request; otherwise it shows the city name and a progress bar and subscribes a
 * lifecycle-bound CityTrendSubscriber. Success and failure both dismiss the progress bar and go
 * through showCityTrend, with failure passing null. next opens the house-entry screen.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.model.CityModel;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.ChartView;
import com.taldetor.zdzf.ui.apartment.model.AssessmentInfoForNewModel;
import com.taldetor.zdzf.ui.apartment.model.BrokenLineModel;

import java.util.List;

/**
 * 房价评估——城市页：当前城市的二手房均价、昨日新增房源/客源/带看和均价走势，"下一步"进入评估信息录入。
 * Opened by the home menu's action com.taldetor.zdzf.ASSESSMENT.
 */
public class AssessmentHouseCityActivity extends BaseActivity {

    View statusBar;
    TextView mTvTitle;
    TextView mTvInfo;
    TextView mTvPrice;
    TextView mTvYesterdayNewHouse;
    TextView mTvYesterdayNewCustomer;
    TextView mTvYesterdayNewTakeLook;
    ChartView mChartview;
    TextView mTvBuildNameCicle;
    TextView mTvRegion;
    TextView mTvCity;
    LinearLayout mLinEvaluate;
    TextView mTvUpdateTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_house_city);
        ButterKnife.bind(this);
        mTvTitle.setText("房价评估");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // The chart shows the city's line only.
        mTvBuildNameCicle.setVisibility(View.GONE);
        mTvRegion.setVisibility(View.GONE);
        CityModel city = CommonRepository.getInstance().getCurrentLocate();
        // With no current city, no request is made and the progress bar is never shown, so nothing
        // needs dismissing.
        if (city == null) {
            mLinEvaluate.setVisibility(View.GONE);
            return;
        }
        mTvCity.setText(city.getCityName());
        showProgressBar();
        ApartmentRepository.getInstance().cityPriceTrend(city.getCityID())
                .compose(this.<AssessmentInfoForNewModel>bindToLifecycle())
                .subscribe(new CityTrendSubscriber(this));
    }

    void showCityTrend(AssessmentInfoForNewModel model) {
        // A null model hides the evaluate section, the same as when there is no city.
        if (model == null) {
            mLinEvaluate.setVisibility(View.GONE);
            return;
        }
        mLinEvaluate.setVisibility(View.VISIBLE);
        // Falls back to the name already shown by onCreate when the response carries none.
        String cityName = TextUtils.isEmpty(model.getCityName()) ? mTvCity.getText().toString() : model.getCityName();
        mTvCity.setText(cityName);
        // For example, cityName 杭州 with currentMonth 5 gives 杭州5月二手房均价; with no month the 月 part
        // is dropped.
        mTvInfo.setText(cityName + (TextUtils.isEmpty(model.getCurrentMonth()) ? "" : model.getCurrentMonth() + "月") + "二手房均价");
        mTvYesterdayNewHouse.setText(nullToZero(model.getHouseNum()));
        mTvYesterdayNewCustomer.setText(nullToZero(model.getCustNum()));
        mTvYesterdayNewTakeLook.setText(nullToZero(model.getDkNum()));
        mTvUpdateTime.setText(TextUtils.isEmpty(model.getMonths()) ? "" : "数据更新至" + model.getMonths());
        List<BrokenLineModel.DataBean> list = model.getList();
        // Without trend points the price shows -- and the chart is hidden.
        if (list == null || list.isEmpty()) {
            mTvPrice.setText("--");
            mChartview.setVisibility(View.GONE);
            return;
        }
        // The headline price is taken from the last point of the list.
        mTvPrice.setText(list.get(list.size() - 1).getPrice() + "元/㎡");
        mChartview.setCityName(cityName);
        // The chart stays visible only when PriceChart.show returns true.
        mChartview.setVisibility(PriceChart.show(mChartview, null, null, list) ? View.VISIBLE : View.GONE);
    }

    /** 下一步：录入评估信息 */
    void next() {
        startActivity(AssessmentHouseActivity.call2AssessmentHouseActivity(this));
    }

    /**
     * A null or empty count is shown as 0, so the three counters never appear blank.
     */
    private static String nullToZero(String s) {
        return TextUtils.isEmpty(s) ? "0" : s;
    }

    static class CityTrendSubscriber extends DefaultSubscriber<AssessmentInfoForNewModel> {
        private final AssessmentHouseCityActivity activity;

        CityTrendSubscriber(AssessmentHouseCityActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
            // Failure is shown the same way as a null model.
            activity.showCityTrend(null);
        }

        @Override
        public void onNext(AssessmentInfoForNewModel model) {
            super.onNext(model);
            // The progress bar is dismissed before rendering, on this path as on the error path.
            activity.dismissProgressBar();
            activity.showCityTrend(model);
        }
    }
}
