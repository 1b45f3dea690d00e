/*
 * Base class for the step-1 range steps, each serving either a house registration or a customer
 * release. Each step-1 notice shows the fragment, keeps only one of mRegManager and mReleaseBean,
 * and calls loadBaseInfo; other steps hide it. loadBaseInfo keeps at most one request in flight
 * and stores the reply or the failure. It then re-enters itself so that showRange runs with
 * whichever target the latest notice set. Subclasses read the package-private fields directly.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.HousePriceForCityModel;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.taldetor.zdzf.ui.house.widget.RangeSelectView;

/**
 * A range step (step 1) of registering a house or releasing an entrust: shown on step 1 only, it
 * loads the city's graduations once and then has the subclass show its range (on the fallback
 * graduations when they can't be had).
 */
abstract class EntrustRangeFragment extends BaseFragment implements OnLoadedListener, OnRealseLoadedListener {

    /**
     * The layout that onCreateView inflates; it must contain txt_robot_alert and
     * range_select_view.
     */
    private final int layoutId;
    TextView mTxtRobotAlert;
    RangeSelectView mRangeSelectView;
    HouseRegManager mRegManager;
    ReleaseBean mReleaseBean;
    HousePriceForCityModel mBaseInfo;
    private boolean loading;
    /**
     * Set by the first failed request and never cleared, so later notices show the fallback
     * graduations without asking again.
     */
    private boolean loadFailed;

    EntrustRangeFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        mTxtRobotAlert = (TextView) view.findViewById(R.id.txt_robot_alert);
        mRangeSelectView = (RangeSelectView) view.findViewById(R.id.range_select_view);
        // out of the layout until showRange has given it its graduations: it places them on its first size
        mRangeSelectView.setVisibility(View.GONE);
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
        // Cleared so that showRange takes the house branch.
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
        // Cleared so that showRange takes the release branch.
        mRegManager = null;
        loadBaseInfo();
    }

    /** The city's graduations, then the range (on the fallback ones when they can't be had). */
    private void loadBaseInfo() {
        if (mBaseInfo != null || loadFailed) {
            showRange();
            mRangeSelectView.setVisibility(View.VISIBLE);
            return;
        }
        // A notice that arrives while a request is in flight returns here. The reply's re-entry
        // then shows the range for that latest notice.
        if (loading) {
            return;
        }
        loading = true;
        // bindToLifecycle ends the subscription with this fragment's lifecycle, so the re-entries
        // below don't run after it.
        EntrustBaseInfo.load().compose(this.<HousePriceForCityModel>bindToLifecycle())
                .subscribe(new DefaultSubscriber<HousePriceForCityModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading = false;
                        loadFailed = true;
                        // With loadFailed now set, the re-entry takes the first branch and shows
                        // the fallback graduations.
                        loadBaseInfo();
                    }

                    @Override
                    public void onNext(HousePriceForCityModel model) {
                        loading = false;
                        mBaseInfo = model;
                        loadBaseInfo();
                    }
                });
    }

    /** The range of the house registered (mRegManager) or of the entrust released (mReleaseBean). */
    abstract void showRange();
}
