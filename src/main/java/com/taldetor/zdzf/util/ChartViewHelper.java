/*
 * Loads up to three price-history series into a ChartView and sizes its Y axis, as a chain of
 * calls that each return the helper. setChartView must come first, because every other method
 * dereferences mChartView. A caller can take bounds from getMaxPrice and getMinPrice, pass them to
 * setInitialvalue, call changeData to rebuild the series and setNameInfo for the labels, and then
 * call build to get the view back. Each series owns three parallel fields (month labels, prices,
 * and a label-to-price map), and changeData clears and refills them on every call, so one helper
 * can be reused for new data.
 */
package com.taldetor.zdzf.util;

import android.text.TextUtils;

import com.taldetor.zdzf.ui.ChartView;
import com.taldetor.zdzf.ui.apartment.model.BrokenLineModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartViewHelper {

    private ChartView mChartView;
    /**
     * Month labels of the first series, taken only from entries with a non-empty price.
     * transformTime re-sorts this list in ascending order after each load, while yValue keeps the
     * input order.
     */
    private List<String> xValue = new ArrayList<>();
    private List<Double> yValue = new ArrayList<>();
    /**
     * Maps each month label to its price for the first series; a repeated month keeps the price of
     * its last entry.
     */
    private Map<String, Double> value = new HashMap<>();

    /**
     * The same three buffers for the second series, filled from changeData's list2.
     */
    private List<String> xValue2 = new ArrayList<>();
    private List<Double> yValue2 = new ArrayList<>();
    private Map<String, Double> value2 = new HashMap<>();

    /**
     * Buffers for the third series, filled from list3.
     */
    private List<String> xValue3 = new ArrayList<>();
    private List<Double> yValue3 = new ArrayList<>();
    private Map<String, Double> value3 = new HashMap<>();

    public ChartView getChartView() {
        return mChartView;
    }

    /**
     * Must be called before any method that touches the chart, or those calls throw
     * NullPointerException.
     */
    public ChartViewHelper setChartView(ChartView chartView) {
        mChartView = chartView;
        return this;
    }

    /**
     * Rounds the bounds outward to whole thousands and picks a step so the axis spans exactly five
     * steps. The step is 1000 for a span up to 5000; otherwise it is the span divided by 5000,
     * rounded up, times 1000. Example: 23400 and 8100 become 24000 and 8000, the span of 16000
     * gives a step of 4000, and the 4000 shortfall to 20000 is split evenly, giving 26000 and
     * 6000.
     */
    public ChartViewHelper setInitialvalue(int maxPrice, int minPrice) {
        if (maxPrice % 1000 != 0) {
            maxPrice = (maxPrice / 1000 + 1) * 1000;
        }
        mChartView.setyMaxValue(maxPrice);
        if (minPrice % 1000 != 0) {
            minPrice = (minPrice / 1000) * 1000;
        }
        mChartView.setyMinValue(minPrice);
        if ((maxPrice - minPrice) <= 5000) {
            mChartView.setyClearance(1000);
        } else {
            if ((maxPrice - minPrice) % 5000 == 0) {
                mChartView.setyClearance((maxPrice - minPrice) / 5000 * 1000);
            } else {
                mChartView.setyClearance(((maxPrice - minPrice) / 5000 + 1) * 1000);
            }
        }

        // 将Y轴范围补足为5个刻度间隔，多出的部分分摊到上下两端
        int add = mChartView.getyClearance() * 5 - (mChartView.getyMaxValue() - mChartView.getyMinValue());
        // Bounds and step are whole thousands, so add is too. An even count of thousands splits
        // equally, and an odd count gives the extra thousand to the top. Example: a span of 2000
        // with step 1000 leaves 3000, so the top rises by 2000 and the bottom drops by 1000. The
        // bottom is clamped at 0, and then the axis spans less than five steps.
        if (add % 2000 == 0) {
            mChartView.setyMaxValue(mChartView.getyMaxValue() + add / 2);
            int min = mChartView.getyMinValue() - add / 2;
            mChartView.setyMinValue(min >= 0 ? min : 0);
        } else {
            mChartView.setyMaxValue(mChartView.getyMaxValue() + (add / 2000 + 1) * 1000);
            int min = mChartView.getyMinValue() - add / 2000 * 1000;
            mChartView.setyMinValue(min >= 0 ? min : 0);
        }
        return this;
    }

    /**
     * 获取历史价格走势的最大值
     */
    public int getMaxPrice(List<BrokenLineModel.DataBean> list, List<BrokenLineModel.DataBean> list2, List<BrokenLineModel.DataBean> list3) {
        // Returns the largest price across the three series, with each price truncated to int. A
        // null or empty list contributes 0 and a blank price counts as 0, so all-empty input
        // returns 0. A non-numeric price throws NumberFormatException from parsePrice.
        int maxPrice1 = 0;
        int maxPrice2 = 0;
        int maxPrice3 = 0;
        if (list != null && list.size() > 0) {
            maxPrice1 = (int) parsePrice(list.get(0).getPrice(), 0);
            for (int i = 0; i < list.size(); i++) {
                if (parsePrice(list.get(i).getPrice(), 0) > maxPrice1)
                    maxPrice1 = (int) parsePrice(list.get(i).getPrice(), 0);
            }
        }

        if (list2 != null && list2.size() > 0) {
            maxPrice2 = (int) parsePrice(list2.get(0).getPrice(), 0);
            for (int i = 0; i < list2.size(); i++) {
                if (parsePrice(list2.get(i).getPrice(), 0) > maxPrice2)
                    maxPrice2 = (int) parsePrice(list2.get(i).getPrice(), 0);
            }
        }

        if (list3 != null && list3.size() > 0) {
            maxPrice3 = (int) parsePrice(list3.get(0).getPrice(), 0);
            for (int i = 0; i < list3.size(); i++) {
                if (parsePrice(list3.get(i).getPrice(), 0) > maxPrice3)
                    maxPrice3 = (int) parsePrice(list3.get(i).getPrice(), 0);
            }
        }

        List<Integer> mlist = new ArrayList<>();
        mlist.add(maxPrice1);
        mlist.add(maxPrice2);
        mlist.add(maxPrice3);
        int max = 0;
        if (mlist.size() > 0) {
            max = mlist.get(0);
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i) > max)
                    max = mlist.get(i);
            }
        }
        return max;

    }

    /**
     * 获取历史价格走势的最小值
     */
    public int getMinPrice(List<BrokenLineModel.DataBean> list, List<BrokenLineModel.DataBean> list2, List<BrokenLineModel.DataBean> list3) {
        // Each per-list minimum starts at Integer.MAX_VALUE, and blank prices parse to that same
        // value, so missing lists and blank entries never lower the result. Example: prices
        // "8500.7" and "" in list, with list2 and list3 null, give 8500.
        int minPrice1 = Integer.MAX_VALUE;
        int minPrice2 = Integer.MAX_VALUE;
        int minPrice3 = Integer.MAX_VALUE;
        if (list != null && list.size() > 0) {
            minPrice1 = (int) parsePrice(list.get(0).getPrice(), Integer.MAX_VALUE);

            for (int i = 0; i < list.size(); i++) {
                if (parsePrice(list.get(i).getPrice(), Integer.MAX_VALUE) < minPrice1)
                    minPrice1 = (int) parsePrice(list.get(i).getPrice(), Integer.MAX_VALUE);

            }
        }

        if (list2 != null && list2.size() > 0) {
            minPrice2 = (int) parsePrice(list2.get(0).getPrice(), Integer.MAX_VALUE);

            for (int i = 0; i < list2.size(); i++) {
                if (parsePrice(list2.get(i).getPrice(), Integer.MAX_VALUE) < minPrice2)
                    minPrice2 = (int) parsePrice(list2.get(i).getPrice(), Integer.MAX_VALUE);

            }
        }

        if (list3 != null && list3.size() > 0) {
            minPrice3 = (int) parsePrice(list3.get(0).getPrice(), Integer.MAX_VALUE);

            for (int i = 0; i < list3.size(); i++) {
                if (parsePrice(list3.get(i).getPrice(), Integer.MAX_VALUE) < minPrice3)
                    minPrice3 = (int) parsePrice(list3.get(i).getPrice(), Integer.MAX_VALUE);

            }
        }

        List<Integer> mlist = new ArrayList<>();
        mlist.add(minPrice1);
        mlist.add(minPrice2);
        mlist.add(minPrice3);
        int min = 0;
        if (mlist.size() > 0) {
            min = mlist.get(0);
            for (int i = 0; i < mlist.size(); i++) {
                if (mlist.get(i) < min)
                    min = mlist.get(i);
            }
        }
        // MAX_VALUE here means no list held a usable price, and that case is reported as 0, as
        // getMaxPrice does.
        return min == Integer.MAX_VALUE ? 0 : min;

    }

    /**
     * Null or empty text yields fallback. Any other text goes to Double.parseDouble, which throws
     * NumberFormatException if it is not a number.
     */
    private static double parsePrice(String price, double fallback) {
        return TextUtils.isEmpty(price) ? fallback : Double.parseDouble(price);
    }

    /**
     * Rebuilds all three series from scratch. It clears the buffers and nulls the chart's label
     * lists first, so no label from an earlier call survives. Entries with an empty price are
     * skipped entirely. An entry with a price but no month still adds to the price list, so yValue
     * can end up longer than xValue.
     */
    public ChartViewHelper changeData(List<BrokenLineModel.DataBean> list, List<BrokenLineModel.DataBean> list2, List<BrokenLineModel.DataBean> list3) {
        xValue.clear();
        yValue.clear();
        value.clear();

        xValue2.clear();
        yValue2.clear();
        value2.clear();

        xValue3.clear();
        yValue3.clear();
        value3.clear();
        mChartView.setxValue(null);
        mChartView.setxValue2(null);
        mChartView.setxValue3(null);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getPrice())) {
                    if (!TextUtils.isEmpty(list.get(i).getPriceMonths()))
                        xValue.add(list.get(i).getPriceMonths());
                    if (!TextUtils.isEmpty(list.get(i).getPrice()))
                        yValue.add(Double.parseDouble(list.get(i).getPrice()));
                    if (!TextUtils.isEmpty(list.get(i).getPriceMonths()) && !TextUtils.isEmpty(list.get(i).getPrice()))
                        value.put(list.get(i).getPriceMonths(), Double.parseDouble(list.get(i).getPrice()));
                }
            }

        }

        if (list2 != null && list2.size() > 0) {
            for (int i = 0; i < list2.size(); i++) {
                if (!TextUtils.isEmpty(list2.get(i).getPrice())) {
                    if (!TextUtils.isEmpty(list2.get(i).getPriceMonths()))
                        xValue2.add(list2.get(i).getPriceMonths());
                    if (!TextUtils.isEmpty(list2.get(i).getPrice()))
                        yValue2.add(Double.parseDouble(list2.get(i).getPrice()));
                    if (!TextUtils.isEmpty(list2.get(i).getPriceMonths()) && !TextUtils.isEmpty(list2.get(i).getPrice()))
                        value2.put(list2.get(i).getPriceMonths(), Double.parseDouble(list2.get(i).getPrice()));
                }
            }
        }

        if (list3 != null && list3.size() > 0) {
            for (int i = 0; i < list3.size(); i++) {
                if (!TextUtils.isEmpty(list3.get(i).getPrice())) {
                    if (!TextUtils.isEmpty(list3.get(i).getPriceMonths()))
                        xValue3.add(list3.get(i).getPriceMonths());
                    if (!TextUtils.isEmpty(list3.get(i).getPrice()))
                        yValue3.add(Double.parseDouble(list3.get(i).getPrice()));
                    if (!TextUtils.isEmpty(list3.get(i).getPriceMonths()) && !TextUtils.isEmpty(list3.get(i).getPrice()))
                        value3.put(list3.get(i).getPriceMonths(), Double.parseDouble(list3.get(i).getPrice()));
                }
            }
        }
        // A series is handed to the chart only when it has at least one month label; otherwise its
        // setValue method is not called.
        if (xValue != null && xValue.size() > 0)
            mChartView.setValue(value, xValue, yValue);
        if (xValue2 != null && xValue2.size() > 0)
            mChartView.setValue2(value2, xValue2, yValue2);

        if (xValue3 != null && xValue3.size() > 0)
            mChartView.setValue3(value3, xValue3, yValue3);

        // Sorting runs after the series are set and before setCompareXValue, so the comparison
        // call is made only once the sorted label lists have been passed to the chart.
        transformTime();
        mChartView.setCompareXValue();//设置横轴坐标的对比值
        return this;
    }

    /**
     * 时间按照升序一一对应排列
     */
    private void transformTime() {
        // Each label has its dashes removed and is parsed as an int; for example, "1-02" becomes
        // 102. The ints are sorted and mapped back to the stored label strings. Labels whose
        // digits form the same int, such as "1-02" and "10-2", all come back as whichever was
        // stored last. A label with other characters, or with more digits than fit an int, throws
        // NumberFormatException.
        if (xValue.size() > 0) {
            List<Integer> mList = new ArrayList<>();
            HashMap<Integer, String> hashMap = new HashMap<>();
            for (int i = 0; i < xValue.size(); i++) {
                String s = xValue.get(i).replace("-", "");
                mList.add(Integer.parseInt(s));
                hashMap.put(Integer.parseInt(s), xValue.get(i));
            }

            Collections.sort(mList);//从小到大排列
            xValue.clear();
            for (int i = 0; i < mList.size(); i++) {
                xValue.add(hashMap.get(mList.get(i)));
            }
        }

        if (xValue2.size() > 0) {
            List<Integer> mList = new ArrayList<>();
            HashMap<Integer, String> hashMap = new HashMap<>();
            for (int i = 0; i < xValue2.size(); i++) {
                String s = xValue2.get(i).replace("-", "");
                mList.add(Integer.parseInt(s));
                hashMap.put(Integer.parseInt(s), xValue2.get(i));
            }

            Collections.sort(mList);//从小到大排列
            xValue2.clear();
            for (int i = 0; i < mList.size(); i++) {
                xValue2.add(hashMap.get(mList.get(i)));
            }
        }

        if (xValue3.size() > 0) {
            List<Integer> mList = new ArrayList<>();
            HashMap<Integer, String> hashMap = new HashMap<>();
            for (int i = 0; i < xValue3.size(); i++) {
                String s = xValue3.get(i).replace("-", "");
                mList.add(Integer.parseInt(s));
                hashMap.put(Integer.parseInt(s), xValue3.get(i));
            }

            Collections.sort(mList);//从小到大排列
            xValue3.clear();
            for (int i = 0; i < mList.size(); i++) {
                xValue3.add(hashMap.get(mList.get(i)));
            }
        }

        // Passes the sorted lists back, replacing the nulls set at the start of changeData; empty
        // lists are passed as they are.
        mChartView.setxValue(xValue);
        mChartView.setxValue2(xValue2);
        mChartView.setxValue3(xValue3);
    }

    /**
     * 数据名称
     *
     * @param homeName 楼盘
     * @param bizName  板块
     * @param areaName 城市
     */
    public ChartViewHelper setNameInfo(String homeName, String bizName, String areaName) {
        // Each name is passed on only when it is non-empty, so a null or empty argument leaves
        // that setter uncalled.
        if (!TextUtils.isEmpty(homeName))
            mChartView.setBuildName(homeName);
        if (!TextUtils.isEmpty(bizName))
            mChartView.setRegName(bizName);
        if (!TextUtils.isEmpty(areaName))
            mChartView.setCityName(areaName);
        return this;
    }

    /**
     * Ends the chain by returning the same view as getChartView.
     */
    public ChartView build() {
        return mChartView;
    }
}
