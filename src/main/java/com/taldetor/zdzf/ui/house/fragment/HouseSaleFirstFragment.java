/*
 * Runs step 0 of registering a house: the rent-type and house-use radios and the community choice,
 * all read from and written back to the HouseRegManager passed to onSaleRegisterInfoLoaded. The
 * fragment hides itself unless the step is 0. When shown, it restores the radios and the community
 * from the manager and, on the first show only, loads the nearby community list. The radio and
 * click handlers write codes straight into the manager. A searched community comes back through
 * onActivityResult, which stores it in the manager before showing it.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.HousePriceForCityModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.taldetor.zdzf.ui.house.NativeSearchActivity;
import com.taldetor.zdzf.ui.house.adapter.BuildListSelectAdapter;

/**
 * Step 0 of registering a house: its community (picked among the ones near the user or searched
 * by name), its use (residence, villa, shop) and, for a lease, whole or shared renting.
 */
public class HouseSaleFirstFragment extends BaseFragment implements OnLoadedListener {

    /**
     * Request code for NativeSearchActivity; onActivityResult acts only on results that carry it.
     */
    private static final int SEARCH = 0x04;

    RadioGroup mRadioRentType;
    RadioButton mRbtnZz;
    RadioButton mRbtnHz;
    LinearLayout mLayoutSearch;
    TextView mTvBuildName;
    RecyclerView mRecycleView;
    RadioButton mRbtnResidence;
    RadioButton mRbtnVilla;
    RadioButton mRbtnShop;
    TextView mTvBuildTips;
    RadioGroup mRadioHouseUse;
    Unbinder unbinder;

    HouseRegManager mReleaseBean;
    BuildListSelectAdapter buildListSelectAdapter;
    /**
     * Set on the first show, so the community list is fetched once per fragment instance rather
     * than on every return to step 0.
     */
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_sale_first, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRadioHouseUse = (RadioGroup) view.findViewById(R.id.radio_house_use);
        return view;
    }

    @Override
    public void onSaleRegisterInfoLoaded(HouseRegManager manager, int currentStep, HouseDetailsModel model) {
        if (currentStep != 0) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = manager;
        initView();
    }

    private void initView() {
        // Case type "2" is a lease; any other value, null included, is treated as a sale.
        boolean lease = "2".equals(mReleaseBean.getCase_type());
        mTvBuildTips.setText(lease ? "您出租的房子在哪个小区？" : "您出售的房子在哪个小区？");
        mRadioRentType.setVisibility(lease ? View.VISIBLE : View.GONE);
        if (lease) {
            // Any type other than "hz" shows whole renting as checked, but the manager's type is
            // left unchanged until the user taps.
            mRbtnHz.setChecked("hz".equals(mReleaseBean.getType()));
            mRbtnZz.setChecked(!"hz".equals(mReleaseBean.getType()));
        }
        // The listener is detached while the stored use is restored, so the programmatic check
        // does not call onRadioChecked. An unknown or null use shows residence without writing
        // "1".
        mRadioHouseUse.setOnCheckedChangeListener(null);
        if ("2".equals(mReleaseBean.getUsed())) {
            mRbtnVilla.setChecked(true);
        } else if ("3".equals(mReleaseBean.getUsed())) {
            mRbtnShop.setChecked(true);
        } else {
            mRbtnResidence.setChecked(true);
        }
        mRadioHouseUse.setOnCheckedChangeListener(HouseSaleFirstCheckedListener.create(this));
        if (!TextUtils.isEmpty(mReleaseBean.getBuildname())) {
            setBuildInfo(mReleaseBean.getBuildname(), parseId(mReleaseBean.getBuildid()));
        }
        if (!loaded) {
            loaded = true;
            // bindToLifecycle ties this subscription to the fragment's lifecycle, so no result
            // arrives after that lifecycle ends.
            EntrustBaseInfo.load().compose(this.<HousePriceForCityModel>bindToLifecycle())
                    .subscribe(new BuildListSubscriber(this));
        }
    }

    /**
     * Turns an id into the int kept as the name's tag: null or empty gives -1, "305" gives 305,
     * and a non-numeric id gives -1 instead of throwing.
     */
    private static int parseId(String id) {
        try {
            return TextUtils.isEmpty(id) ? -1 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The use of the house: 1 residence, 2 villa, 3 shop. */
    static void onRadioChecked(HouseSaleFirstFragment fragment, RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbtn_villa) {
            fragment.mReleaseBean.setUsed("2");
        } else if (checkedId == R.id.rbtn_shop) {
            fragment.mReleaseBean.setUsed("3");
        } else {
            fragment.mReleaseBean.setUsed("1");
        }
    }

    /** Whole (zz) or shared (hz) renting. */
    void onClick(View view) {
        if (view.getId() == R.id.rbtn_hz) {
            mReleaseBean.setType("hz");
        } else if (view.getId() == R.id.rbtn_zz) {
            mReleaseBean.setType("zz");
        }
    }

    /** Searches a community by name. */
    void onClick() {
        Intent intent = new Intent(getActivity(), NativeSearchActivity.class);
        // With no manager yet, the search opens as case type "1".
        intent.putExtra("caseType", mReleaseBean == null ? "1" : mReleaseBean.getCase_type());
        startActivityForResult(intent, SEARCH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            String name = data.getStringExtra(NativeSearchActivity.INTENT_PARAM_KEYWORD);
            String id = data.getStringExtra(NativeSearchActivity.INTENT_PARAM_HOUSE_ID);
            // The manager is updated before the view, so the choice is kept even if the list
            // adapter does not exist yet.
            mReleaseBean.setBuildname(name);
            mReleaseBean.setBuildid(id);
            setBuildInfo(name, parseId(id));
        }
    }

    /** Shows the chosen community and checks it in the list when it is there. */
    void setBuildInfo(String buildName, int buildId) {
        mTvBuildName.setText(buildName);
        mTvBuildName.setTag(buildId);
        // Until the list adapter exists, only the text and the tag change.
        if (buildListSelectAdapter != null) {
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
