/*
 * Asks, on step 1 of a case type "2" registration, how the rent is paid, offering GATHERINGS in a
 * two-column grid. Each such notice normalises the manager's house_acount and builds a fresh
 * adapter with the matching item selected. It then subscribes onItemClicked to the adapter's
 * clicks, which store the new choice on the same manager.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
 * How the tenant pays the rent of a house let out (step 1 of a lease): the choice's 1-based
 * position is the house_acount sent.
 */
public class GatheringFragment extends BaseFragment implements OnLoadedListener {

    /**
     * The order fixes the codes: the label at 0-based index n is selected when house_acount is n +
     * 1, from 1 to 4.
     */
    static final List<String> GATHERINGS = Arrays.asList("押一付一", "押一付三", "半年付", "年付");

    TextView mTxtRobotAlert;
    RecyclerView mRecycleView;
    Unbinder unbinder;

    /**
     * The registration manager from the last step-1 notice.
     */
    HouseRegManager mReleaseBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gathering, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaleRegisterInfoLoaded(HouseRegManager manager, int currentStep, HouseDetailsModel model) {
        if (currentStep != 1 || !"2".equals(manager.getCase_type())) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = manager;
        initView();
    }

    private void initView() {
        mTxtRobotAlert.setText("租金怎么付？");
        // E.g. a stored "3" stays 3, while "7", "0" or text without digits ends up as 1.
        int checked = 1;
        if (!TextUtils.isEmpty(mReleaseBean.getHouse_acount())) {
            checked = EntrustBaseInfo.number(mReleaseBean.getHouse_acount(), 1);
        }
        if (checked < 1 || checked > GATHERINGS.size()) {
            checked = 1;
        }
        // Written back so the manager holds a valid code even if the user never taps.
        mReleaseBean.setHouse_acount(String.valueOf(checked));
        RentEntrustSelectAdapter adapter = new RentEntrustSelectAdapter();
        mRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecycleView.setAdapter(adapter);
        // The adapter takes a 0-based index, hence checked - 1.
        adapter.setData(GATHERINGS, checked - 1);
        // Each notice subscribes to a new adapter's click stream, and that adapter replaces the
        // earlier one on the RecyclerView.
        adapter.getOnClickSubject().subscribe(GatheringFragmentInitAction.create(this));
    }

    static void onItemClicked(GatheringFragment fragment, Integer position) {
        // Stores the position emitted by the adapter's click stream unchanged.
        fragment.mReleaseBean.setHouse_acount(String.valueOf(position));
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
