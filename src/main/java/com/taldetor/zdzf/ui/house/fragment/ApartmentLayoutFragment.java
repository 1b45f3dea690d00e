/*
 * Shows one checkbox per LAYOUTS entry on step 1 and mirrors the ticks into the shared
 * ReleaseBean. A box's room id is its index plus one. Loading parses room_id and ticks the
 * matching boxes while the listeners are muted. Every later tick or untick rebuilds both stored
 * strings from the state of all the boxes.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldetor.zdzf.R;
import com.taldetor.zdzf.model.ReleaseBean;
import com.taldetor.zdzf.ui.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The layouts the user would take (step 1 of an entrust), several at once: room_id holds the
 * ticked room counts ("2,3"), room_name their names.
 */
public class ApartmentLayoutFragment extends BaseFragment implements OnRealseLoadedListener {

    /**
     * Position matters: index i has room id i+1, and the load and write paths both rely on that
     * mapping.
     */
    static final String[] LAYOUTS = {"一室", "二室", "三室", "四室", "五室及以上"};

    private TextView mTxtRobotAlert;
    private final CheckBox[] mCheckBoxes = new CheckBox[LAYOUTS.length];
    private ReleaseBean mReleaseBean;
    private boolean initializing;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apartment_layout, container, false);
        initView(view, inflater);
        return view;
    }

    private void initView(View view, LayoutInflater inflater) {
        mTxtRobotAlert = (TextView) view.findViewById(R.id.txt_robot_alert);
        LinearLayout items = (LinearLayout) view.findViewById(R.id.linear_layout_items);
        for (int i = 0; i < LAYOUTS.length; i++) {
            CheckBox box = (CheckBox) inflater.inflate(R.layout.item_entrust_check, items, false);
            box.setText(LAYOUTS[i]);
            items.addView(box);
            mCheckBoxes[i] = box;
            box.setOnCheckedChangeListener(ApartmentLayoutCheckedListener.create(this, i));
        }
    }

    @Override
    public void onReleaseInfoLoaded(ReleaseBean releaseBean, int currentStep) {
        // Other steps hide the fragment and return early, leaving mReleaseBean as it was.
        if (currentStep != 1) {
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = releaseBean;
        mTxtRobotAlert.setText("您想要几室的房子？（可多选）");
        // A null or empty room_id ticks nothing. Otherwise it is split on commas, so "2,3" ticks
        // boxes 1 and 2 (二室, 三室). An id such as "7", or " 3" with a space, matches no box.
        List<String> rooms = TextUtils.isEmpty(releaseBean.getRoom_id()) ? new ArrayList<String>()
                : Arrays.asList(releaseBean.getRoom_id().split(","));
        // setChecked fires onLayoutChecked, and this flag makes it return, so restoring the ticks
        // does not rewrite room_id.
        initializing = true;
        for (int i = 0; i < LAYOUTS.length; i++) {
            mCheckBoxes[i].setChecked(rooms.contains(String.valueOf(i + 1)));
        }
        initializing = false;
    }

    static void onLayoutChecked(ApartmentLayoutFragment fragment, int position, CompoundButton buttonView, boolean isChecked) {
        if (fragment.initializing || fragment.mReleaseBean == null) {
            return;
        }
        // Both lists are rebuilt from every box, so they follow LAYOUTS order and cannot hold
        // duplicates.
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.mCheckBoxes.length; i++) {
            if (fragment.mCheckBoxes[i].isChecked()) {
                // For example, with boxes 0 and 4 ticked, ids becomes "1,5" and names becomes
                // "一室,五室及以上".
                ids.add(String.valueOf(i + 1));
                names.add(LAYOUTS[i]);
            }
        }
        // When nothing is ticked, both fields are set to null rather than to an empty string.
        fragment.mReleaseBean.setRoom_id(ids.isEmpty() ? null : TextUtils.join(",", ids));
        fragment.mReleaseBean.setRoom_name(names.isEmpty() ? null : TextUtils.join(",", names));
    }
}
