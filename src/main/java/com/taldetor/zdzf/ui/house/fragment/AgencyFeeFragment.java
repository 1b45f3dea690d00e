/*
 * Builds one checkbox per FEES entry and keeps the shared ReleaseBean's fee and fee_show in step
 * with them. onReleaseInfoLoaded shows the fragment only on step 2, fills in a missing fee, and
 * ticks the box that matches. After that, onFeeChecked, reached through each box's listener,
 * writes the user's changes back. The initializing flag mutes that listener whenever the code
 * itself ticks boxes.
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
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.ui.BaseFragment;

/**
 * The fee the user offers a broker for showing him houses (step 2 of an entrust), one of a few
 * amounts; none ticked means no fee.
 */
public class AgencyFeeFragment extends BaseFragment implements OnRealseLoadedListener {

    /** The amounts offered, in yuan. */
    static final String[] FEES = {"0", "50", "100", "200"};

    private TextView mTxtRobotAlert;
    /**
     * Index i of this array always matches FEES[i], and onFeeChecked relies on that position.
     */
    private final CheckBox[] mCheckBoxes = new CheckBox[FEES.length];
    private ReleaseBean mReleaseBean;
    private boolean initializing;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agency_fee, container, false);
        mTxtRobotAlert = (TextView) view.findViewById(R.id.txt_robot_alert);
        LinearLayout items = (LinearLayout) view.findViewById(R.id.linear_fee_items);
        for (int i = 0; i < FEES.length; i++) {
            CheckBox box = (CheckBox) inflater.inflate(R.layout.item_entrust_check, items, false);
            box.setText(feeShow(FEES[i]));
            items.addView(box);
            mCheckBoxes[i] = box;
        }
        setCheckedListener();
        return view;
    }

    /**
     * "0" gives the no-fee label; any other amount gets 元 appended, for example "50" gives "50元".
     */
    static String feeShow(String fee) {
        return "0".equals(fee) ? "不付看房费" : fee + "元";
    }

    private void setCheckedListener() {
        for (int i = 0; i < mCheckBoxes.length; i++) {
            mCheckBoxes[i].setOnCheckedChangeListener(AgencyFeeCheckedListener.create(this, i));
        }
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        if (currentStep != 2) {
            // Other steps hide the fragment and return early, so mReleaseBean keeps the bean from
            // the last step-2 load.
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = releaseBean;
        mTxtRobotAlert.setText("愿意付给经纪人多少看房费？");
        // A missing fee becomes "0" on the caller's bean right away, before the user touches
        // anything.
        if (releaseBean.getFee() == null) {
            releaseBean.setFee(FEES[0]);
            releaseBean.setFee_show(feeShow(FEES[0]));
        }
        // setChecked fires the listeners, and this flag makes onFeeChecked return, so restoring
        // the ticks does not rewrite the bean. A stored fee such as "30" matches no box: every box
        // stays unticked and the bean keeps "30".
        initializing = true;
        for (int i = 0; i < FEES.length; i++) {
            mCheckBoxes[i].setChecked(FEES[i].equals(releaseBean.getFee()));
        }
        initializing = false;
    }

    /** One amount at a time: ticking one clears the others; clearing the ticked one means no fee. */
    static void onFeeChecked(AgencyFeeFragment fragment, int position, CompoundButton buttonView, boolean isChecked) {
        // Ticks made before the first step-2 load are also ignored, because the bean is still null
        // then.
        if (fragment.initializing || fragment.mReleaseBean == null) {
            return;
        }
        if (isChecked) {
            // Unticking the other boxes calls back in with isChecked false. The flag stops those
            // calls, so the only write is the chosen amount below.
            fragment.initializing = true;
            for (int i = 0; i < fragment.mCheckBoxes.length; i++) {
                if (i != position) {
                    fragment.mCheckBoxes[i].setChecked(false);
                }
            }
            fragment.initializing = false;
            fragment.mReleaseBean.setFee(FEES[position]);
            fragment.mReleaseBean.setFee_show(feeShow(FEES[position]));
        } else if (FEES[position].equals(fragment.mReleaseBean.getFee())) {
            fragment.mReleaseBean.setFee(FEES[0]);
            fragment.mReleaseBean.setFee_show(feeShow(FEES[0]));
        }
    }
}
