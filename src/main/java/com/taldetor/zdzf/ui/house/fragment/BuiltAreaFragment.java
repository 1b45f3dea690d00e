package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.HousePriceForCityModel;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.taldetor.zdzf.ui.house.widget.RangeSelectView;

import java.util.List;

/**
 * The built area (step 1): the area of the house registered, where the indicator points
 * (setHouseEntrust); or the span of areas the user wants, the graduations either side of it
 * (setCustomerEntrust).
 */
public class BuiltAreaFragment extends BaseFragment implements OnLoadedListener, OnRealseLoadedListener {

    static final int[] SALE_AREAS = {50, 70, 90, 110, 140, 200};
    static final int[] LEASE_AREAS = {30, 50, 70, 90, 120, 150};
    static final int[] HEZU_AREAS = {10, 15, 20, 25, 30, 40};

    private TextView mTxtRobotAlert;
    private RangeSelectView mRangeSelectView;
    private HouseRegManager mRegManager;
    private ReleaseBean mReleaseBean;
    private HousePriceForCityModel mBaseInfo;
    private boolean loading;
    private boolean loadFailed;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_built_area, container, false);
        mTxtRobotAlert = (TextView) view.findViewById(R.id.txt_robot_alert);
        mRangeSelectView = (RangeSelectView) view.findViewById(R.id.range_select_view);
        return view;
    }

    @Override
    public void onSaleRegisterInfoLoaded(HouseRegManager manager, int currentStep, HouseDetailsModel model) {
        if (currentStep != 1) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mRegManager = manager;
        mReleaseBean = null;
        loadBaseInfo();
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        if (currentStep != 1) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = releaseBean;
        mRegManager = null;
        loadBaseInfo();
    }

    /** The city's graduations, then the range (on the fallback ones when they can't be had). */
    private void loadBaseInfo() {
        if (mBaseInfo != null || loadFailed) {
            showRange();
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        EntrustBaseInfo.load().compose(this.<HousePriceForCityModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<HousePriceForCityModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading = false;
                        loadFailed = true;
                        showRange();
                    }

                    @Override
                    public void onNext(HousePriceForCityModel model) {
                        loading = false;
                        mBaseInfo = model;
                        showRange();
                    }
                });
    }

    private void showRange() {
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
        if ("2".equals(mRegManager.getCase_type())) {
            fallback = "hz".equals(mRegManager.getType()) ? HEZU_AREAS : LEASE_AREAS;
        }
        int[] graduations = EntrustBaseInfo.graduations(areas, fallback);
        mTxtRobotAlert.setText("hz".equals(mRegManager.getType()) ? "出租的房间有多大？" : "房子的建筑面积有多大？");
        mRangeSelectView.setGraduations(graduations);
        mRangeSelectView.setTextShowListener(BuiltAreaRangeListener.create(this));
        if (TextUtils.isEmpty(mRegManager.getArea())) {
            mRegManager.setArea(String.valueOf(EntrustBaseInfo.number(def, graduations[graduations.length / 2])));
        }
        mRangeSelectView.setBuiltSelectedNum(mRegManager.getArea());
    }

    /** The span of areas the user wants. */
    void setCustomerEntrust() {
        List<String> areas = null;
        String def = null;
        boolean rent = "4".equals(mReleaseBean.getType());
        if (mBaseInfo != null) {
            areas = rent ? mBaseInfo.getRentArea() : mBaseInfo.getBuyArea();
            def = rent ? mBaseInfo.getLeaseAreaDefault() : mBaseInfo.getSaleAreaDefault();
        }
        int[] graduations = EntrustBaseInfo.graduations(areas, rent ? LEASE_AREAS : SALE_AREAS);
        mTxtRobotAlert.setText("您想要多大面积的房子？");
        mRangeSelectView.setGraduations(graduations);
        mRangeSelectView.setTextShowListener(BuiltAreaCustomerRangeListener.create(this));
        if (mReleaseBean.getBuiltArea() == null) {
            int value = EntrustBaseInfo.number(def, graduations[graduations.length / 2]);
            setCustomerRange(mReleaseBean, graduations, value);
        }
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

    static String _lambda$setHouseEntrust$0(BuiltAreaFragment fragment, int min, int max, float average) {
        int area = EntrustBaseInfo.exact(min, max, average);
        if (fragment.mRegManager != null) {
            fragment.mRegManager.setArea(String.valueOf(area));
        }
        return area + "㎡";
    }

    static String _lambda$setCustomerEntrust$1(BuiltAreaFragment fragment, int min, int max, float average) {
        if (fragment.mReleaseBean != null) {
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
