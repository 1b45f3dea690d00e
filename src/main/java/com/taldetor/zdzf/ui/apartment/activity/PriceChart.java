/*
 * Turns up to three monthly price lists into a ChartView's three lines and a shared y axis of six
 * evenly spaced marks. Prices from all three lists are pooled to find the axis range, and each
 * line keeps its own months.
 */
package com.taldetor.zdzf.ui.apartment.activity;

import android.text.TextUtils;

import com.taldetor.zdzf.ui.ChartView;
import com.taldetor.zdzf.ui.apartment.model.BrokenLineModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills a ChartView with up to three monthly price lines (the community's, its region's and its
 * city's), and the y axis's six marks from their lowest to their highest price. Used by the
 * valuation screens that show a price trend.
 */
final class PriceChart {

    private PriceChart() {
    }

    /** Returns false when no line has a price (the chart is then left empty). */
    static boolean show(ChartView chart, List<BrokenLineModel.DataBean> house, List<BrokenLineModel.DataBean> region,
                        List<BrokenLineModel.DataBean> city) {
        // Every usable price from the three lists is collected here, so a single axis covers all
        // three lines.
        List<Double> all = new ArrayList<>();
        Map<String, Double> houseValues = new LinkedHashMap<>();
        Map<String, Double> regionValues = new LinkedHashMap<>();
        Map<String, Double> cityValues = new LinkedHashMap<>();
        List<String> houseMonths = months(house, houseValues, all);
        List<String> regionMonths = months(region, regionValues, all);
        List<String> cityMonths = months(city, cityValues, all);
        if (all.isEmpty()) {
            return false;
        }
        double min = all.get(0);
        double max = all.get(0);
        for (double v : all) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        // The step is a quarter of the price range, rounded up, plus one. The axis starts half a
        // step below the lowest price, but never below 0, so the top mark always lies above the
        // highest price. For example, min 10200 and max 12000 give ceil(450)+1 = 451 and 10200-225
        // = 9975, so the marks are 9975 through 12230. Equal prices give a step of 1 with the axis
        // starting at the price.
        int clearance = (int) Math.ceil((max - min) / 4) + 1;
        int yMin = (int) Math.max(0, Math.floor(min) - clearance / 2);
        List<Double> y = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            y.add((double) (yMin + clearance * i));
        }
        chart.setyMinValue(yMin);
        chart.setyClearance(clearance);
        chart.setyMaxValue(yMin + 5 * clearance);
        chart.setValue(houseValues, houseMonths, y);
        chart.setValue2(regionValues, regionMonths, y);
        chart.setValue3(cityValues, cityMonths, y);
        chart.setCompareXValue();
        chart.invalidate();
        return true;
    }

    /**
     * Skips null entries and entries with an empty price or month, so the month list and the value
     * map hold only usable points, in server order. A repeated month appears twice in the list,
     * but the map keeps its last price.
     */
    private static List<String> months(List<BrokenLineModel.DataBean> data, Map<String, Double> values, List<Double> all) {
        List<String> months = new ArrayList<>();
        if (data != null) {
            for (BrokenLineModel.DataBean bean : data) {
                if (bean == null || TextUtils.isEmpty(bean.getPrice()) || TextUtils.isEmpty(bean.getPriceMonths())) {
                    continue;
                }
                double price = Double.parseDouble(bean.getPrice());
                months.add(bean.getPriceMonths());
                values.put(bean.getPriceMonths(), price);
                all.add(price);
            }
        }
        return months;
    }
}
