/*
 * Shows a community's price trend. onCreate sets the title from the building name, adds a header
 * above the list, and requests trend data for the city and building ids from the intent.
 * TrendSubscriber hands the result, or null on error, to showTrend. showTrend fills the header
 * texts, builds chart series for the community, region and city on a shared six-tick y-axis, and
 * passes the data to the trend adapter. Missing data or a missing average price shows a no-data
 * view instead of the header.
 */
package com.taldetor.zdzf.ui.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.data.repository.ApartmentRepository;
import com.taldetor.zdzf.ui.BaseActivity;
import com.taldetor.zdzf.ui.ChartView;
import com.taldetor.zdzf.ui.apartment.model.BrokenLineModel;
import com.taldetor.zdzf.ui.apartment.model.TrendTotal;
import com.taldetor.zdzf.ui.house.adapter.TrendAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A community's price trend: its average price and the changes on last month and last year, the
 * monthly prices of the community, its region and its city in a chart, and the community's houses
 * for sale below.
 */
public class HousePriceTrendActivity extends BaseActivity {

    /**
     * Extra keys read back in onCreate. getStartIntent writes all three.
     */
    public static final String INTENT_PARAM_CITY_ID = "INTENT_PARAM_CITY_ID";
    public static final String INTENT_PARAM_BUILD_ID = "INTENT_PARAM_BUILD_ID";
    public static final String INTENT_PARAM_BUILD_NAME = "INTENT_PARAM_BUILD_NAME";

    public static Intent getStartIntent(Context context, String cityId, String buildId, String buildName) {
        Intent intent = new Intent(context, HousePriceTrendActivity.class);
        intent.putExtra(INTENT_PARAM_CITY_ID, cityId);
        intent.putExtra(INTENT_PARAM_BUILD_ID, buildId);
        intent.putExtra(INTENT_PARAM_BUILD_NAME, buildName);
        return intent;
    }

    ListView list;
    TextView mTvTitle;
    View mNoData;

    View mHeader;
    TrendAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_price_trend);
        ButterKnife.bind(this);
        String buildName = getIntent().getStringExtra(INTENT_PARAM_BUILD_NAME);
        // A null or empty name gives the bare title. Otherwise the name is put in front of it.
        mTvTitle.setText(TextUtils.isEmpty(buildName) ? "房价走势" : buildName + "房价走势");
        mHeader = LayoutInflater.from(this).inflate(R.layout.header_house_price_trend, list, false);
        // The false argument makes the header unselectable, so taps on it are not list item
        // clicks.
        list.addHeaderView(mHeader, null, false);
        adapter = new TrendAdapter(this);
        list.setAdapter(adapter);
        // TrendSubscriber hides this progress bar on both success and error.
        showProgressBar();
        ApartmentRepository.getInstance().getTrendData(getIntent().getStringExtra(INTENT_PARAM_CITY_ID),
                getIntent().getStringExtra(INTENT_PARAM_BUILD_ID))
                .compose(this.<TrendTotal>bindToLifecycle())
                .subscribe(new TrendSubscriber(this));
    }

    void onViewClicked(View v) {
        finish();
    }

    void showTrend(TrendTotal trend) {
        // On missing data the method returns before the adapter is updated, so the adapter keeps
        // its earlier content.
        if (trend == null || TextUtils.isEmpty(trend.getUnitPrice())) {
            mNoData.setVisibility(View.VISIBLE);
            mHeader.setVisibility(View.GONE);
            return;
        }
        mNoData.setVisibility(View.GONE);
        ((TextView) mHeader.findViewById(R.id.tv_month)).setText("均价 " + trend.getUnitPrice() + "元/㎡");
        ((TextView) mHeader.findViewById(R.id.tv_month_percent)).setText("环比上月 " + nullToEmpty(trend.getRatioByLastMonthForPrice()));
        ((TextView) mHeader.findViewById(R.id.tv_year_percent)).setText("同比去年 " + nullToEmpty(trend.getRatioByLastYearForPrice()));
        ChartView chart = (ChartView) mHeader.findViewById(R.id.chartview);
        // all collects every price of the three series so the y-axis range covers them together.
        List<Double> all = new ArrayList<>();
        Series house = series(trend.getHouse(), all);
        Series region = series(trend.getRegion(), all);
        Series city = series(trend.getCity(), all);
        // With no usable prices the chart is left untouched, but the adapter below is still
        // filled.
        if (!all.isEmpty()) {
            double min = all.get(0), max = all.get(0);
            for (double v : all) {
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
            List<Double> y = new ArrayList<>();
            // The range is split into five steps of at least 1. Example: prices from 30000 to
            // 35500 give step 1100 and ticks 30000, 31100, up to 35500. If every price is 20000,
            // the step is 1 and the ticks run from 20000 to 20005.
            double step = Math.max(1, (max - min) / 5);
            for (int i = 0; i < 6; i++) {
                y.add(Math.floor(min) + step * i);
            }
            chart.setValue(house.values, house.months, y);
            chart.setValue2(region.values, region.months, y);
            chart.setValue3(city.values, city.months, y);
            chart.setCompareXValue();
            chart.invalidate();
        }
        adapter.setData(trend);
    }

    /** One line of the chart: month to price, in the months' order. */
    static class Series {
        /**
         * LinkedHashMap keeps months in the order the data lists them. A repeated month overwrites
         * its value in the map but is added to months twice.
         */
        final Map<String, Double> values = new LinkedHashMap<>();
        final List<String> months = new ArrayList<>();
    }

    private static Series series(List<BrokenLineModel.DataBean> data, List<Double> all) {
        Series s = new Series();
        if (data != null) {
            for (BrokenLineModel.DataBean bean : data) {
                // Entries without a price or month are skipped, so they are neither plotted nor
                // used for the y-axis range.
                if (TextUtils.isEmpty(bean.getPrice()) || TextUtils.isEmpty(bean.getPriceMonths())) {
                    continue;
                }
                // A price that is not a number makes parseDouble throw NumberFormatException,
                // which this method does not catch.
                double price = Double.parseDouble(bean.getPrice());
                s.months.add(bean.getPriceMonths());
                s.values.put(bean.getPriceMonths(), price);
                all.add(price);
            }
        }
        return s;
    }

    /**
     * Keeps a missing ratio from showing as the text "null".
     */
    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    static class TrendSubscriber extends DefaultSubscriber<TrendTotal> {
        private final HousePriceTrendActivity activity;

        TrendSubscriber(HousePriceTrendActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            activity.dismissProgressBar();
            // A failed request ends in the same no-data view as an empty result.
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
