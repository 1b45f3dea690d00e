/*
 * Asks, on step 1 of a case type "2" registration, which facilities come with the house, using
 * eight independent check boxes. A step-1 notice ticks the boxes listed in the manager's house_set
 * under the initializing guard. Every later tick or untick rebuilds house_set from the state of
 * all boxes. items() fixes the order that maps each box to its code, and both directions use that
 * order.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.HouseRegManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What a house let out comes with (step 1 of a lease): each ticked item's code, in the order
 * below, joined with commas, is the house_set sent.
 */
public class HouseMatingFragment extends BaseFragment implements OnLoadedListener {

    TextView mTxtRobotAlert;
    CheckBox mCheckBb;
    CheckBox mCheckWaterHeater;
    CheckBox mCheckWasher;
    CheckBox mCheckIcebox;
    CheckBox mCheckAircon;
    CheckBox mCheckChest;
    CheckBox mCheckKitchen;
    CheckBox mCheckHeating;
    Unbinder unbinder;

    /**
     * The registration manager from the last step-1 notice. It is null until then, which makes
     * onDecorateSelect ignore changes.
     */
    HouseRegManager mReleaseBean;
    private boolean initializing;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_mating, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /** The items, codes 1 (broadband) to 8 (heating). */
    private CheckBox[] items() {
        return new CheckBox[]{mCheckBb, mCheckWaterHeater, mCheckWasher, mCheckIcebox, mCheckAircon,
                mCheckChest, mCheckKitchen, mCheckHeating};
    }

    @Override
    public void onSaleRegisterInfoLoaded(HouseRegManager manager, int currentStep, HouseDetailsModel model) {
        if (currentStep != 1 || !"2".equals(manager.getCase_type())) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = manager;
        mTxtRobotAlert.setText("房子有哪些配套？");
        // An empty or missing house_set ticks nothing. E.g. "1,3,8" ticks the first, third and
        // last box.
        List<String> set = TextUtils.isEmpty(manager.getHouse_set()) ? new ArrayList<String>()
                : Arrays.asList(manager.getHouse_set().split(","));
        // setChecked notifies the boxes' change listeners; while the flag is set, onDecorateSelect
        // ignores those half-restored states instead of overwriting house_set.
        initializing = true;
        CheckBox[] items = items();
        for (int i = 0; i < items.length; i++) {
            items[i].setChecked(set.contains(String.valueOf(i + 1)));
        }
        initializing = false;
    }

    void onDecorateSelect(CompoundButton button, boolean checked) {
        if (initializing || mReleaseBean == null) {
            return;
        }
        // Rebuilt from all the boxes, not just the tapped one, so codes always come out in items()
        // order. Ticking the last box and then the first gives "1,8", and no ticked boxes gives an
        // empty string.
        List<String> codes = new ArrayList<>();
        CheckBox[] items = items();
        for (int i = 0; i < items.length; i++) {
            if (items[i].isChecked()) {
                codes.add(String.valueOf(i + 1));
            }
        }
        mReleaseBean.setHouse_set(TextUtils.join(",", codes));
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
