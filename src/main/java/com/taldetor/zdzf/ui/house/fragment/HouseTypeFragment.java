/*
 * Asks on step 0 of an entrust what kind of house the user wants, and keeps the answer in the
 * ReleaseBean passed to onReleaseInfoLoaded as a code plus a label. Off step 0 the fragment hides
 * itself. On step 0 it restores the radio from the bean, then attaches HouseTypeCheckedListener
 * for the user's later checks.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.ui.BaseFragment;

/**
 * The kind of house the user looks for (step 0 of an entrust): residence "1", villa "2" or shop
 * "3", kept as useageVal and useageCn.
 */
public class HouseTypeFragment extends BaseFragment implements OnRealseLoadedListener {

    private TextView mTxtRobotAlert;
    private RadioGroup mRadioHouseType;
    private ReleaseBean mReleaseBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_type, container, false);
        mTxtRobotAlert = (TextView) view.findViewById(R.id.txt_robot_alert);
        mRadioHouseType = (RadioGroup) view.findViewById(R.id.radio_house_type);
        return view;
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        if (currentStep != 0) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = releaseBean;
        // Type "3" asks what kind of house to buy; every other type asks what to rent.
        mTxtRobotAlert.setText("3".equals(releaseBean.getType()) ? "您想买什么类型的房子？" : "您想租什么类型的房子？");
        // Detached so that the restoring check below does not reach onRadioChecked.
        mRadioHouseType.setOnCheckedChangeListener(null);
        if ("2".equals(releaseBean.getUseageVal())) {
            mRadioHouseType.check(R.id.rbtn_villa);
        } else if ("3".equals(releaseBean.getUseageVal())) {
            mRadioHouseType.check(R.id.rbtn_shop);
        } else {
            // A null or unknown code falls to residence and is written back, so the bean leaves
            // this step with "1" and "住宅".
            mRadioHouseType.check(R.id.rbtn_residence);
            releaseBean.setUseageVal("1");
            releaseBean.setUseageCn("住宅");
        }
        mRadioHouseType.setOnCheckedChangeListener(HouseTypeCheckedListener.create(this));
    }

    static void onRadioChecked(HouseTypeFragment fragment, RadioGroup group, int checkedId) {
        // Any id other than villa or shop maps to residence, including the -1 a cleared group
        // reports.
        if (checkedId == R.id.rbtn_villa) {
            fragment.mReleaseBean.setUseageVal("2");
            fragment.mReleaseBean.setUseageCn("别墅");
        } else if (checkedId == R.id.rbtn_shop) {
            fragment.mReleaseBean.setUseageVal("3");
            fragment.mReleaseBean.setUseageCn("商铺");
        } else {
            fragment.mReleaseBean.setUseageVal("1");
            fragment.mReleaseBean.setUseageCn("住宅");
        }
    }
}
