/*
 * Shows the fitment levels as check boxes that behave as a single choice, for either a house for
 * sale or a customer's entrust on step 1. Each notice sets one of mRegManager and mReleaseBean and
 * clears the other, and that choice decides where a tick is written. check ticks the box whose
 * code matches and unticks the rest, with initializing set so the listeners ignore those changes.
 * onDecorateChecked handles real taps, and set stores the result.
 */
package com.taldetor.zdzf.ui.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.HouseDetailsModel;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.ui.BaseFragment;
import com.taldetor.zdzf.ui.house.HouseRegManager;

import java.util.Arrays;

/**
 * The fitment, one choice: of a house for sale (step 1 of a sale, house_fitment), or the one the
 * user wants (step 1 of an entrust, fitment_id and fitment_name; none ticked means any).
 */
public class DecorateFragment extends BaseFragment implements OnLoadedListener, OnRealseLoadedListener {

    /**
     * DECORATES and DECORATE_CODES are parallel: the label at index i is sent as the code at the
     * same index, so both must keep the same length and order.
     */
    static final String[] DECORATES = {"毛坯", "普通装修", "中等装修", "精装修", "豪华装修"};
    static final String[] DECORATE_CODES = {"1", "2", "5", "3", "6"};

    private TextView mTxtRobotAlert;
    /**
     * Filled in DECORATES order by initView, so a box's index is its index in both arrays.
     */
    private final CheckBox[] mCheckBoxes = new CheckBox[DECORATES.length];
    private HouseRegManager mRegManager;
    private ReleaseBean mReleaseBean;
    private boolean initializing;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decorate, container, false);
        initView(view, inflater);
        return view;
    }

    private void initView(View view, LayoutInflater inflater) {
        mTxtRobotAlert = (TextView) view.findViewById(R.id.txt_robot_alert);
        LinearLayout items = (LinearLayout) view.findViewById(R.id.linear_decorate_items);
        for (int i = 0; i < DECORATES.length; i++) {
            CheckBox box = (CheckBox) inflater.inflate(R.layout.item_entrust_check, items, false);
            box.setText(DECORATES[i]);
            items.addView(box);
            mCheckBoxes[i] = box;
            box.setOnCheckedChangeListener(DecorateCheckedListener.create(this, i, DECORATES));
        }
    }

    @Override
    public void onSaleRegisterInfoLoaded(HouseRegManager manager, int currentStep, HouseDetailsModel model) {
        // Hidden unless this is step 1 of a case type "1" registration.
        if (currentStep != 1 || !"1".equals(manager.getCase_type())) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mRegManager = manager;
        mReleaseBean = null;
        // A stored code that isn't in the list, null included, is replaced by the code at index 1,
        // so the house always has one fitment ticked.
        if (Arrays.asList(DECORATE_CODES).indexOf(manager.getHouse_fitment()) < 0) {
            manager.setHouse_fitment(DECORATE_CODES[1]);
        }
        mTxtRobotAlert.setText("房子装修得怎么样？");
        check(manager.getHouse_fitment());
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        if (currentStep != 1) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = releaseBean;
        mRegManager = null;
        mTxtRobotAlert.setText("您对装修有什么要求？");
        // A fitment_id that isn't in the list, or no fitment_id at all, leaves every box unticked.
        check(releaseBean.getFitment_id());
    }

    private void check(String code) {
        // setChecked fires each box's checked-change listener. Without this flag, each
        // programmatic tick would be handled as a tap and would re-enter check.
        initializing = true;
        for (int i = 0; i < DECORATE_CODES.length; i++) {
            mCheckBoxes[i].setChecked(DECORATE_CODES[i].equals(code));
        }
        initializing = false;
    }

    static void onDecorateChecked(DecorateFragment fragment, int position, String[] items, CompoundButton buttonView, boolean isChecked) {
        if (fragment.initializing) {
            return;
        }
        if (isChecked) {
            // Ticking one box unticks the others through check; then the chosen code and label are
            // stored.
            fragment.check(DECORATE_CODES[position]);
            fragment.set(DECORATE_CODES[position], items[position]);
        } else if (fragment.mRegManager != null) {
            // a house has a fitment: the ticked one stays
            fragment.check(fragment.mRegManager.getHouse_fitment());
        } else if (fragment.mReleaseBean != null && DECORATE_CODES[position].equals(fragment.mReleaseBean.getFitment_id())) {
            // Unticking the entrust's chosen box clears both id and name, so no fitment is chosen,
            // which means any.
            fragment.set(null, null);
        }
    }

    /**
     * Writes to whichever target the last notice set; when neither is set, nothing is stored.
     */
    private void set(String code, String name) {
        if (mRegManager != null) {
            mRegManager.setHouse_fitment(code);
        } else if (mReleaseBean != null) {
            mReleaseBean.setFitment_id(code);
            mReleaseBean.setFitment_name(name);
        }
    }
}
