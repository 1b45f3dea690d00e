/*
 * Asks for an area on step 1. For a house being registered it is a single area; for a customer it
 * is the span of areas wanted. Loading is inherited from the shared range fragment, and showRange
 * picks the branch by which of mRegManager and mReleaseBean the base class left set. Each branch
 * takes the server list and default that match the case, falls back to one of the arrays below,
 * and seeds a value when none is stored. The static show methods then write each selector move
 * back and build the label.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.text.TextUtils;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.ReleaseBean;

import java.util.List;

/**
 * The built area (step 1): the area of the house registered, where the indicator points
 * (setHouseEntrust); or the span of areas the user wants, the graduations either side of it
 * (setCustomerEntrust).
 */
public class BuiltAreaFragment extends EntrustRangeFragment {

    /**
     * Fallback graduations for a sale, a lease and an "hz" lease respectively. The middle entry,
     * index 3, is the starting value when the server sends no usable default.
     */
    static final int[] SALE_AREAS = {50, 70, 90, 110, 140, 200};
    static final int[] LEASE_AREAS = {30, 50, 70, 90, 120, 150};
    static final int[] HEZU_AREAS = {10, 15, 20, 25, 30, 40};

    public BuiltAreaFragment() {
        super(R.layout.fragment_built_area);
    }

    @Override
    void showRange() {
        if (mRegManager != null) {
            setHouseEntrust();
        } else if (mReleaseBean != null) {
            setCustomerEntrust();
        }
    }

    /** The area of the house registered. */
    void setHouseEntrust() {
        List<String> areas = null;
        String def = null;
        int[] fallback = SALE_AREAS;
        if (mBaseInfo != null) {
            // A case type of "2" selects the lease lists, split further by a type of "hz"; any
            // other case type uses the sale lists.
            if ("hz".equals(mRegManager.getType()) && "2".equals(mRegManager.getCase_type())) {
                areas = mBaseInfo.getHezuArea();
                def = mBaseInfo.getHezuAreaDefault();
            } else if ("2".equals(mRegManager.getCase_type())) {
                areas = mBaseInfo.getLeaseArea();
                def = mBaseInfo.getLeaseAreaDefault();
            } else {
                areas = mBaseInfo.getSaleArea();
                def = mBaseInfo.getSaleAreaDefault();
            }
        }
        // The fallback follows the same case choice even without base info, so a failed load still
        // shows graduations that suit the case.
        if ("2".equals(mRegManager.getCase_type())) {
            fallback = "hz".equals(mRegManager.getType()) ? HEZU_AREAS : LEASE_AREAS;
        }
        int[] graduations = EntrustBaseInfo.graduations(areas, fallback);
        mTxtRobotAlert.setText("hz".equals(mRegManager.getType()) ? "出租的房间有多大？" : "房子的建筑面积有多大？");
        mRangeSelectView.setGraduations(graduations);
        mRangeSelectView.setTextShowListener(BuiltAreaRangeListener.create(this));
        // E.g. with the sale fallback and no server default, the stored area becomes
        // graduations[3], which is 110.
        if (TextUtils.isEmpty(mRegManager.getArea())) {
            mRegManager.setArea(String.valueOf(EntrustBaseInfo.number(def, graduations[graduations.length / 2])));
        }
        mRangeSelectView.setBuiltSelectedNum(mRegManager.getArea());
    }

    /** The span of areas the user wants. */
    void setCustomerEntrust() {
        List<String> areas = null;
        String def = null;
        // A release type of "4" takes the rent list with the lease default; any other type takes
        // the buy list with the sale default.
        boolean rent = "4".equals(mReleaseBean.getType());
        if (mBaseInfo != null) {
            areas = rent ? mBaseInfo.getRentArea() : mBaseInfo.getBuyArea();
            def = rent ? mBaseInfo.getLeaseAreaDefault() : mBaseInfo.getSaleAreaDefault();
        }
        int[] graduations = EntrustBaseInfo.graduations(areas, rent ? LEASE_AREAS : SALE_AREAS);
        mTxtRobotAlert.setText("您想要多大面积的房子？");
        mRangeSelectView.setGraduations(graduations);
        mRangeSelectView.setTextShowListener(BuiltAreaCustomerRangeListener.create(this));
        // Only null means no span has been chosen yet. An empty lower bound is a kept choice
        // meaning below the first graduation, so it is not overwritten.
        if (mReleaseBean.getBuiltArea() == null) {
            int value = EntrustBaseInfo.number(def, graduations[graduations.length / 2]);
            setCustomerRange(mReleaseBean, graduations, value);
        }
        // An empty lower bound is handed to the selector as 0.
        mRangeSelectView.setBuiltSelectedNum(TextUtils.isEmpty(mReleaseBean.getBuiltArea())
                ? "0" : mReleaseBean.getBuiltArea());
    }

    /** The span between the graduations either side of the value. */
    static void setCustomerRange(ReleaseBean bean, int[] graduations, int value) {
        if (value < graduations[0]) {
            bean.setBuiltArea("");
            bean.setBuiltArea_h(String.valueOf(graduations[0]));
            return;
        }
        for (int i = 0; i < graduations.length - 1; i++) {
            if (value < graduations[i + 1]) {
                bean.setBuiltArea(String.valueOf(graduations[i]));
                bean.setBuiltArea_h(String.valueOf(graduations[i + 1]));
                return;
            }
        }
        bean.setBuiltArea(String.valueOf(graduations[graduations.length - 1]));
        bean.setBuiltArea_h("");
    }

    static String showHouseArea(BuiltAreaFragment fragment, int min, int max, float average) {
        // exact interpolates the indicator position, e.g. 70 and 90 at 0.5 gives 80. The value is
        // stored only when step 1 has set the manager.
        int area = EntrustBaseInfo.exact(min, max, average);
        if (fragment.mRegManager != null) {
            fragment.mRegManager.setArea(String.valueOf(area));
        }
        return area + "㎡";
    }

    static String showCustomerAreaRange(BuiltAreaFragment fragment, int min, int max, float average) {
        if (fragment.mReleaseBean != null) {
            // A negative bound from the selector means the span is open on that side, and it is
            // stored as an empty string.
            fragment.mReleaseBean.setBuiltArea(min < 0 ? "" : String.valueOf(min));
            fragment.mReleaseBean.setBuiltArea_h(max < 0 ? "" : String.valueOf(max));
        }
        if (min < 0) {
            return max + "㎡以下";
        }
        if (max < 0) {
            return min + "㎡以上";
        }
        return min + "-" + max + "㎡";
    }
}
