/*
 * Asks on step 0 of an entrust which community the user wants, when the ReleaseBean says he chose
 * to name one, and keeps its name and id in that bean. Without that step or that choice, the
 * fragment hides itself. On its first show it loads the nearby community list with
 * SelectBuildSubscriber; later shows only redisplay the stored community. A community from
 * NativeSearchActivity is written into the bean by onActivityResult before it is shown.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HousePriceForCityModel;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.NativeSearchActivity;
import com.taldetor.zdzf.ui.house.adapter.BuildListSelectAdapter;

/**
 * The community the user would like to live in, on step 0 of an entrust when he chose to name
 * one: picked among the ones near him or searched by name.
 */
public class SelectBuildFragment extends BaseFragment implements OnRealseLoadedListener {

    /**
     * Request code for the search; onActivityResult ignores results with any other code.
     */
    private static final int SEARCH = 0x04;

    TextView mTvBuildName;
    RecyclerView mRecycleView;
    TextView mTvBuildTips;
    Unbinder unbinder;

    ReleaseBean mReleaseBean;
    BuildListSelectAdapter buildListSelectAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_build, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        // Showing needs both step 0 and isSelectedBuild.
        if (currentStep != 0 || !releaseBean.isSelectedBuild()) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = releaseBean;
        mTvBuildTips.setText("3".equals(releaseBean.getType()) ? "您想买哪个小区的房子？" : "您想租哪个小区的房子？");
        // A null adapter means the list is not loaded yet; this branch does not redisplay the
        // stored name.
        if (buildListSelectAdapter == null) {
            EntrustBaseInfo.load().compose(this.<HousePriceForCityModel>bindToLifecycle())
                    .subscribe(new SelectBuildSubscriber(this));
        } else if (!TextUtils.isEmpty(releaseBean.getBuildName())) {
            setBuildName(releaseBean.getBuildName(), parseId(releaseBean.getBuildId()));
        }
    }

    /**
     * Null, empty or non-numeric ids give -1; "12" gives 12.
     */
    private static int parseId(String id) {
        try {
            return TextUtils.isEmpty(id) ? -1 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Searches a community by name. */
    void onClick() {
        Intent intent = new Intent(getActivity(), NativeSearchActivity.class);
        // Entrust type "4" searches with case type "2"; any other type, or no bean, searches with
        // "1".
        intent.putExtra("caseType", "4".equals(mReleaseBean == null ? null : mReleaseBean.getType()) ? "2" : "1");
        startActivityForResult(intent, SEARCH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            String name = data.getStringExtra(NativeSearchActivity.INTENT_PARAM_KEYWORD);
            String id = data.getStringExtra(NativeSearchActivity.INTENT_PARAM_HOUSE_ID);
            // The bean is written before the view, so the result is kept even when the list is not
            // loaded.
            mReleaseBean.setBuildName(name);
            mReleaseBean.setBuildId(id);
            setBuildName(name, parseId(id));
        }
    }

    /** Shows the chosen community and checks it in the list when it is there. */
    void setBuildName(String buildName, int buildId) {
        mTvBuildName.setText(buildName);
        mTvBuildName.setTag(buildId);
        if (buildListSelectAdapter != null) {
            // The item can be checked only once the list adapter exists.
            buildListSelectAdapter.setCheckedItem(buildId);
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
