/*
 * Asks on step 1 of a lease how the house is fitted and keeps the answer as a fitment code in the
 * HouseRegManager. It shows itself only on that step of a lease, restores the checked choice from
 * the stored code, and subscribes taps with RentDecorateSelectAction.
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
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.taldetor.zdzf.ui.house.adapter.RentEntrustSelectAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * The fitment of a house let out (step 1 of a lease), as a single choice.
 */
public class RentDecorateFragment extends BaseFragment implements OnLoadedListener {

    /**
     * Must keep the same length and order as DECORATE_CODES, which are matched by index. The codes
     * are not in list order, so "中等装修" is code "5".
     */
    static final List<String> DECORATES = Arrays.asList("毛坯", "普通装修", "中等装修", "精装修", "豪华装修");
    /** The fitment codes of the choices above. */
    static final String[] DECORATE_CODES = {"1", "2", "5", "3", "6"};

    TextView mTxtRobotAlert;
    RecyclerView mRecycleView;
    Unbinder unbinder;

    HouseRegManager mReleaseBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rent_decorate, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaleRegisterInfoLoaded(HouseRegManager manager, int currentStep, HouseDetailsModel model) {
        // Needs both step 1 and case type "2"; a sale on step 1 hides this fragment.
        if (currentStep != 1 || !"2".equals(manager.getCase_type())) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = manager;
        mTxtRobotAlert.setText("房子装修得怎么样？");
        // An unknown or null code defaults to index 1, "普通装修", and writes its code "2" back so the
        // manager matches what is shown.
        int checked = Arrays.asList(DECORATE_CODES).indexOf(manager.getHouse_fitment());
        if (checked < 0) {
            checked = 1;
            manager.setHouse_fitment(DECORATE_CODES[checked]);
        }
        RentEntrustSelectAdapter adapter = new RentEntrustSelectAdapter();
        mRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecycleView.setAdapter(adapter);
        adapter.setData(DECORATES, checked);
        adapter.getOnClickSubject().subscribe(RentDecorateSelectAction.create(this));
    }

    static void onSelectionChanged(RentDecorateFragment fragment, Integer position) {
        // The click position is one past the index, so position 3 stores code "5".
        fragment.mReleaseBean.setHouse_fitment(DECORATE_CODES[position - 1]);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
