/*
 * Collects the location of a house (building block, unit, floor and number) through four input
 * fields, and shows itself only when a loader callback reports step 2. It stays hidden for usage
 * "3", the case in which the address fragment shows instead, and for type "hz". Either callback
 * records the case type and calls initView, which sets input limits and picks a sale or rent
 * title. The getters return each field's text without its unit.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.HouseRegManager;
import com.taldetor.zdzf.ui.house.listener.MyRidgepoleTextWatcher;
import com.taldetor.zdzf.ui.house.listener.MyTextFloorWatcher;
import com.taldetor.zdzf.ui.widget.UnitEditText;

public class BuildingUnitFragment extends BaseFragment implements OnRealseLoadedListener, OnLoadedListener {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.edit_house_building_block)
    UnitEditText mEditHouseBuildingBlock;
    @BindView(R.id.edit_house_unit)
    UnitEditText mEditHouseUnit;
    @BindView(R.id.edit_house_floor)
    UnitEditText mEditHouseFloor;
    @BindView(R.id.edit_house_number)
    UnitEditText mEditHouseNumber;
    Unbinder unbinder;

    /**
     * Case type taken from whichever loader callback last showed the fragment; initView reads it
     * to choose the title.
     */
    private String mCaseType;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_building_unit, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * This uses bound views, so it must run after onCreateView. It runs each time a callback shows
     * the fragment.
     */
    private void initView() {
        // The numeric arguments configure each watcher for its field; the floor field uses a
        // different watcher class from the block and unit fields.
        MyRidgepoleTextWatcher mRidgepoleWatcher = new MyRidgepoleTextWatcher(mEditHouseBuildingBlock, 6, 11);
        MyRidgepoleTextWatcher mUnitWatcher = new MyRidgepoleTextWatcher(mEditHouseUnit, 5, 11);
        MyTextFloorWatcher mFloorWatcher = new MyTextFloorWatcher(mEditHouseFloor, 3, 4);
        mEditHouseBuildingBlock.addTextChangedListener(mRidgepoleWatcher);
        mEditHouseUnit.addTextChangedListener(mUnitWatcher);
        mEditHouseFloor.addTextChangedListener(mFloorWatcher);
        // The length filter caps the house number at 6 characters, and the key listener admits
        // only the characters listed in the entrust_number_input_limit string resource.
        mEditHouseNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mEditHouseNumber.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R
                .string.entrust_number_input_limit)));

        // "1" selects the sale title and "2" the rent title; any other value leaves the title from
        // the layout unchanged.
        if ("1".equals(mCaseType)) {//出售
            mTxtTitle.setText("您出售的房屋位置？");
        } else if ("2".equals(mCaseType)) {//出租
            mTxtTitle.setText("您出租的房屋位置？");
        }
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        // Example: step 2, usage "1" and type "1" passes through, shows the fragment and sets the
        // sale title. Step 2 with usage "3", or any step other than 2, hides the fragment and
        // returns before initView.
        if (currentStep != 2 || "3".equals(releaseBean.getUseageVal())
                || "hz".equals(releaseBean.getType())) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this)
                    .commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this)
                .commitAllowingStateLoss();
        // Here the case type is the same getType value that was checked against "hz" above.
        mCaseType = releaseBean.getType();
        initView();
    }

    @Override
    public void onSaleRegisterInfoLoaded(HouseRegManager releaseBean, int currentStep,
                                         HouseDetailsModel houseDetailModel) {
        // Same visibility rule as the release callback, but the usage comes from getUsed.
        if (currentStep != 2 || "3".equals(releaseBean.getUsed())
                || "hz".equals(releaseBean.getType())) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this)
                    .commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this)
                .commitAllowingStateLoss();
        // Unlike the release path, the title choice uses getCase_type, while the "hz" check uses
        // getType.
        mCaseType = releaseBean.getCase_type();
        initView();
    }

    @Override
    public void onDestroyView() {
        // The unbinder is null when the view was never created; unbinding clears all five bound
        // fields before the superclass tears down the view.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public String getHouseRoof() {
        // Converts UnitEditText.getTextExcludeUnit to a String; the other three getters do the
        // same for their own fields.
        return mEditHouseBuildingBlock.getTextExcludeUnit().toString();
    }

    public String getHouseUnit() {
        return mEditHouseUnit.getTextExcludeUnit().toString();
    }

    public String getHouseFloor() {
        return mEditHouseFloor.getTextExcludeUnit().toString();
    }

    public String getHouseNum() {
        return mEditHouseNumber.getTextExcludeUnit().toString();
    }
}
