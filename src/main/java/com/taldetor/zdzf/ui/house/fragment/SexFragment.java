/*
 * Offers one sex choice to two hosts: a house registration through onSaleRegisterInfoLoaded and an
 * entrust through onReleaseInfoLoaded. The host that shows the fragment is kept and the other
 * holder is cleared, so onSexSelected writes only to that one. Both paths clamp the stored code
 * into the list. initView then builds a three-column list with that index checked and subscribes
 * taps with SexSelectAction.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.taldetor.zdzf.ui.house.adapter.RentEntrustSelectAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A choice by sex: who may share a house let out in shared renting (step 1), or which broker the
 * user would like to serve his entrust (step 2, ReleaseBean.SexType). The position less one is the
 * code sent.
 */
public class SexFragment extends BaseFragment implements OnLoadedListener, OnRealseLoadedListener {

    /**
     * The index in this list is the lease sex code, so "限男生" at index 1 is code "1".
     */
    static final List<String> LEASE_SEXES = Arrays.asList("男女不限", "限男生", "限女生");

    TextView mTxtRobotAlert;
    RecyclerView mRecycleView;
    Unbinder unbinder;

    HouseRegManager mRegManager;
    ReleaseBean mReleaseBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sex, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaleRegisterInfoLoaded(HouseRegManager manager, int currentStep, HouseDetailsModel model) {
        // Only shared renting ("hz") on step 1 asks this question; whole renting hides the
        // fragment.
        if (currentStep != 1 || !"hz".equals(manager.getType())) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mRegManager = manager;
        mReleaseBean = null;
        // A stored code at or past the list size is reset to 0, and the checked index is always
        // written back as the manager's code.
        int checked = EntrustBaseInfo.number(manager.getLease_sex(), 0);
        if (checked >= LEASE_SEXES.size()) {
            checked = 0;
        }
        manager.setLease_sex(String.valueOf(checked));
        initView("合租室友性别要求？", LEASE_SEXES, checked);
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        if (currentStep != 2) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = releaseBean;
        mRegManager = null;
        // The broker choices come from the values of SexType's map, so the list order follows that
        // map.
        List<String> sexes = new ArrayList<>(ReleaseBean.SexType.getAllRandom().values());
        // Unlike the lease path, the clamped index is not written back to sex_id until the user
        // taps.
        int checked = EntrustBaseInfo.number(releaseBean.getSex_id(), 0);
        if (checked >= sexes.size()) {
            checked = 0;
        }
        initView("您希望哪位经纪人为您服务？", sexes, checked);
    }

    private void initView(String alert, List<String> items, int checked) {
        mTxtRobotAlert.setText(alert);
        RentEntrustSelectAdapter adapter = new RentEntrustSelectAdapter();
        mRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecycleView.setAdapter(adapter);
        adapter.setData(items, checked);
        adapter.getOnClickSubject().subscribe(SexSelectAction.create(this));
    }

    static void onSexSelected(SexFragment fragment, Integer position) {
        // Position 2 stores code "1". The entrust holder is checked first, although after a load
        // only one holder is non-null.
        String code = String.valueOf(position - 1);
        if (fragment.mReleaseBean != null) {
            fragment.mReleaseBean.setSex_id(code);
        } else if (fragment.mRegManager != null) {
            fragment.mRegManager.setLease_sex(code);
        }
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
