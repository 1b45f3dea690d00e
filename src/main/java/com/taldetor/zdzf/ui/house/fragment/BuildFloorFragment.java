/*
 * Asks for the number of floors in the building of a registered house, on step 1 only, using a
 * range selector whose graduations come from the city's base info. Each step-1 notice shows or
 * hides the fragment. The first notice fetches the base info once, and both the reply and a
 * failure lead to setHouseEntrust, which falls back to FLOORS. After that, every selector move is
 * written back to the manager's allfloor through showFloorCount, so the manager holds the value
 * the indicator points at.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.data.api.DefaultSubscriber;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.HousePriceForCityModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.taldetor.zdzf.ui.house.widget.RangeSelectView;

/**
 * How many floors the building of the house registered has (step 1), where the indicator points.
 */
public class BuildFloorFragment extends BaseFragment implements OnLoadedListener {

    /**
     * Fallback graduations, used when the base info has no usable floor list. Its middle entry,
     * index 3, is 18, which becomes the default floor count when the server gives no default.
     */
    static final int[] FLOORS = {1, 6, 12, 18, 24, 33};

    private TextView mTxtRobotAlert;
    private RangeSelectView mRangeSelectView;
    private HouseRegManager mRegManager;
    private HousePriceForCityModel mBaseInfo;
    /**
     * loading stops a second step-1 notice from starting another request while one is in flight.
     * loadFailed is never reset, so later notices go straight to the fallback instead of retrying.
     */
    private boolean loading;
    private boolean loadFailed;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_build_floor, container, false);
        mTxtRobotAlert = (TextView) view.findViewById(R.id.txt_robot_alert);
        mRangeSelectView = (RangeSelectView) view.findViewById(R.id.range_select_view);
        // out of the layout until setHouseEntrust has given it its graduations: it places them on its first size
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
        // Set before the request starts, because setHouseEntrust reads it when the reply or the
        // error comes back.
        mRegManager = manager;
        if (mBaseInfo != null || loadFailed) {
            setHouseEntrust();
        } else if (!loading) {
            loading = true;
            // bindToLifecycle ties the subscription to this fragment's lifecycle, so the callbacks
            // below don't run after it ends.
            EntrustBaseInfo.load().compose(this.<HousePriceForCityModel>bindToLifecycle())
                    .subscribe(new DefaultSubscriber<HousePriceForCityModel>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            loading = false;
                            loadFailed = true;
                            setHouseEntrust();
                        }

                        @Override
                        public void onNext(HousePriceForCityModel model) {
                            loading = false;
                            mBaseInfo = model;
                            setHouseEntrust();
                        }
                    });
        }
    }

    void setHouseEntrust() {
        int[] graduations = EntrustBaseInfo.graduations(mBaseInfo == null ? null : mBaseInfo.getFloorList(), FLOORS);
        mTxtRobotAlert.setText("房子所在的楼一共有几层？");
        mRangeSelectView.setGraduations(graduations);
        mRangeSelectView.setTextShowListener(BuildFloorTextShowListener.create(this));
        // Only a manager without a floor count gets the default. That is the server's floor
        // default if it holds digits, otherwise the middle graduation.
        if (TextUtils.isEmpty(mRegManager.getAllfloor())) {
            String def = mBaseInfo == null ? null : mBaseInfo.getFloorDefault();
            mRegManager.setAllfloor(String.valueOf(EntrustBaseInfo.number(def, graduations[graduations.length / 2])));
        }
        mRangeSelectView.setBuiltSelectedNum(mRegManager.getAllfloor());
        mRangeSelectView.setVisibility(View.VISIBLE);
    }

    static String showFloorCount(BuildFloorFragment fragment, int min, int max, float average) {
        // Clamped to at least 1, so a graduation of 0 still shows and stores one floor. E.g.
        // between 12 and 18 at ratio 0.5 this gives 15.
        int floors = Math.max(1, EntrustBaseInfo.exact(min, max, average));
        // The selector may report a position before step 1 has set the manager; in that case only
        // the label is built.
        if (fragment.mRegManager != null) {
            fragment.mRegManager.setAllfloor(String.valueOf(floors));
        }
        return "共" + floors + "层";
    }
}
