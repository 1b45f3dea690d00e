/*
 * Sets up the shared range selector for the money step and turns its movements into price fields.
 * showRange chooses the mode: a HouseRegManager (registering one's own house) takes priority over
 * a ReleaseBean (an entrust). For each mode it picks the server price list, the default, the local
 * fallback graduations, a prompt and a text listener. The static format methods write the
 * selection into whichever holder is set and return the label for the indicator.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.text.TextUtils;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.ReleaseBean;

import java.util.List;

/**
 * The money (step 1): the price asked for a house for sale (万) or the monthly rent of a house
 * let out (元/月), where the indicator points; or the user's budget to buy or to rent, the span
 * between the graduations either side of it.
 */
public class PurchaseBudgetFragment extends EntrustRangeFragment {

    /**
     * Local fallback graduations in ascending order: 万 for sale, 元/月 for lease and shared lease.
     * setBudget depends on that order.
     */
    static final int[] SALE_PRICES = {50, 100, 150, 200, 300, 500};
    static final int[] LEASE_PRICES = {500, 1000, 2000, 3000, 5000, 8000};
    static final int[] HEZU_PRICES = {300, 600, 900, 1200, 1500, 2000};

    public PurchaseBudgetFragment() {
        super(R.layout.fragment_purchase_budget);
    }

    @Override
    void showRange() {
        mRangeSelectView.setUnit(""); // bare graduations: the indicator says 万 or 元/月
        if (mRegManager != null) {
            boolean lease = "2".equals(mRegManager.getCase_type());
            // Shared renting counts only inside a lease; a sale whose type is "hz" still uses sale
            // prices.
            boolean hezu = lease && "hz".equals(mRegManager.getType());
            List<String> prices = mBaseInfo == null ? null
                    : hezu ? mBaseInfo.getHezuPriceList() : lease ? mBaseInfo.getLeasePriceList() : mBaseInfo.getSalePriceList();
            String def = mBaseInfo == null ? null
                    : hezu ? mBaseInfo.getHezuPriceDefault() : lease ? mBaseInfo.getLeasePriceDefault() : mBaseInfo.getSalePriceDefault();
            int[] graduations = EntrustBaseInfo.graduations(prices, hezu ? HEZU_PRICES : lease ? LEASE_PRICES : SALE_PRICES);
            mTxtRobotAlert.setText(lease ? "您希望每月租金多少？" : "您希望卖多少钱？");
            mRangeSelectView.setGraduations(graduations);
            mRangeSelectView.setTextShowListener(lease ? PurchaseBudgetLeaseRangeListener.create(this, "元/月")
                    : PurchaseBudgetSaleRangeListener.create(this, "万"));
            // An unset price takes the base-info default, with the middle graduation as the second
            // argument. With the SALE_PRICES fallback that is graduations[6 / 2], which is 200.
            if (TextUtils.isEmpty(mRegManager.getPrice())) {
                mRegManager.setPrice(String.valueOf(EntrustBaseInfo.number(def, graduations[graduations.length / 2])));
            }
            mRangeSelectView.setBuiltSelectedNum(mRegManager.getPrice());
        } else if (mReleaseBean != null) {
            boolean rent = "4".equals(mReleaseBean.getType());
            List<String> prices = mBaseInfo == null ? null : rent ? mBaseInfo.getRentPrice() : mBaseInfo.getBuyPrice();
            String def = mBaseInfo == null ? null : rent ? mBaseInfo.getLeasePriceDefault() : mBaseInfo.getSalePriceDefault();
            int[] graduations = EntrustBaseInfo.graduations(prices, rent ? LEASE_PRICES : SALE_PRICES);
            mTxtRobotAlert.setText(rent ? "您的租房预算是多少？" : "您的购房预算是多少？");
            mRangeSelectView.setGraduations(graduations);
            mRangeSelectView.setTextShowListener(rent ? PurchaseBudgetNeedRentRangeListener.create(this, "元/月")
                    : PurchaseBudgetNeedBuyRangeListener.create(this, "万"));
            // Only a null price gets a default; an empty price, which setBudget writes for an open
            // lower bound, is kept.
            if (mReleaseBean.getPrice() == null) {
                int value = EntrustBaseInfo.number(def, graduations[graduations.length / 2]);
                setBudget(mReleaseBean, graduations, value);
            }
            // An empty price, meaning the open lower end, places the indicator at "0".
            mRangeSelectView.setBuiltSelectedNum(TextUtils.isEmpty(mReleaseBean.getPrice()) ? "0" : mReleaseBean.getPrice());
        }
    }

    /** The budget between the graduations either side of the value ("" where open). */
    static void setBudget(ReleaseBean bean, int[] graduations, int value) {
        // Needs at least one graduation, in ascending order. With SALE_PRICES, 30 gives "" to "50"
        // and 600 gives "500" to "". A value of 200 gives "200" to "300", because a value equal to
        // a graduation opens the span that starts there.
        if (value < graduations[0]) {
            bean.setPrice("");
            bean.setPrice_h(String.valueOf(graduations[0]));
            return;
        }
        for (int i = 0; i < graduations.length - 1; i++) {
            if (value < graduations[i + 1]) {
                bean.setPrice(String.valueOf(graduations[i]));
                bean.setPrice_h(String.valueOf(graduations[i + 1]));
                return;
            }
        }
        bean.setPrice(String.valueOf(graduations[graduations.length - 1]));
        bean.setPrice_h("");
    }

    /**
     * A negative bound is open: (-1, 50, "万") gives "50万以下", (500, -1, "万") gives "500万以上", and
     * (100, 150, "万") gives "100-150万".
     */
    private static String range(int min, int max, String unit) {
        if (min < 0) {
            return max + unit + "以下";
        }
        if (max < 0) {
            return min + unit + "以上";
        }
        return min + "-" + max + unit;
    }

    /** The price asked, whole 万. */
    static String formatSaleRange(PurchaseBudgetFragment fragment, String text, int min, int max, float ratio) {
        // Only the registration mode stores the price; the label is built either way.
        int price = EntrustBaseInfo.exact(min, max, ratio);
        if (fragment.mRegManager != null) {
            fragment.mRegManager.setPrice(String.valueOf(price));
        }
        return price + text;
    }

    /** The monthly rent asked, in tens of yuan. */
    static String formatLeaseRange(PurchaseBudgetFragment fragment, String text, int min, int max, float ratio) {
        // Integer division drops the units digit, so 2345 becomes 2340.
        int rent = EntrustBaseInfo.exact(min, max, ratio) / 10 * 10;
        if (fragment.mRegManager != null) {
            fragment.mRegManager.setPrice(String.valueOf(rent));
        }
        return rent + text;
    }

    static String formatNeedBuyRange(PurchaseBudgetFragment fragment, String text, int min, int max, float ratio) {
        return formatNeed(fragment, text, min, max);
    }

    static String formatNeedRentRange(PurchaseBudgetFragment fragment, String text, int min, int max, float ratio) {
        return formatNeed(fragment, text, min, max);
    }

    /**
     * The ratio is not used. A budget is the whole span, and open ends are written as "", the same
     * as in setBudget.
     */
    private static String formatNeed(PurchaseBudgetFragment fragment, String text, int min, int max) {
        if (fragment.mReleaseBean != null) {
            fragment.mReleaseBean.setPrice(min < 0 ? "" : String.valueOf(min));
            fragment.mReleaseBean.setPrice_h(max < 0 ? "" : String.valueOf(max));
        }
        return range(min, max, text);
    }
}
