/*
 * Handles the layout question on step 1 of registering a house and keeps the manager's room, hall
 * and bathroom counts matched to the picked layout. The host calls onSaleRegisterInfoLoaded on
 * every step change. Off step 1 the fragment hides itself. On step 1 it keeps the manager and
 * rebuilds the two-column list. Taps are subscribed with HouseRoomTypeInitAction, and
 * onItemClicked splits the tapped layout string with LAYOUT into the three counts on that same
 * manager.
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The rooms of the house registered (step 1): picking a layout sets its rooms, halls and
 * bathrooms.
 */
public class HouseRoomTypeFragment extends BaseFragment implements OnLoadedListener {

    /**
     * Every entry must match LAYOUT, because setLayout writes nothing for a string it can't parse.
     */
    static final List<String> ROOM_TYPES = Arrays.asList("1室1厅1卫", "2室1厅1卫", "2室2厅1卫", "3室1厅1卫",
            "3室2厅1卫", "3室2厅2卫", "4室2厅2卫", "5室2厅3卫");
    /**
     * Captures the three counts in order, so "3室2厅2卫" gives room "3", hall "2" and bathroom "2".
     */
    private static final Pattern LAYOUT = Pattern.compile("(\\d+)室(\\d+)厅(\\d+)卫");

    TextView mTxtRobotAlert;
    RecyclerView mRecycleView;
    Unbinder unbinder;

    HouseRegManager mReleaseBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_room_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onSaleRegisterInfoLoaded(HouseRegManager manager, int currentStep, HouseDetailsModel model) {
        if (currentStep != 1) {
            // commitAllowingStateLoss lets the hide go through even after the activity has saved
            // its state, but that change is then not restored.
            getActivity().getSupportFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        mReleaseBean = manager;
        initView();
    }

    private void initView() {
        mTxtRobotAlert.setText("房子是几室几厅？");
        // Null counts concatenate as "null", so an unset manager never matches an entry and falls
        // to the default below.
        String current = mReleaseBean.getRoom() + "室" + mReleaseBean.getHall() + "厅" + mReleaseBean.getBathroom() + "卫";
        int checked = ROOM_TYPES.indexOf(current);
        // An unknown layout checks the third entry, "2室2厅1卫", but writes it back only when no room
        // count is set. A stored "3室3厅2卫" stays in the manager while the list shows the default as
        // checked.
        if (checked < 0) {
            checked = 2;
            if (mReleaseBean.getRoom() == null) {
                setLayout(this, ROOM_TYPES.get(checked));
            }
        }
        RentEntrustSelectAdapter adapter = new RentEntrustSelectAdapter();
        mRecycleView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecycleView.setAdapter(adapter);
        adapter.setData(ROOM_TYPES, checked);
        adapter.getOnClickSubject().subscribe(HouseRoomTypeInitAction.create(this));
    }

    static void onItemClicked(HouseRoomTypeFragment fragment, Integer position) {
        // The click position is one more than the list index, so position 1 picks "1室1厅1卫".
        setLayout(fragment, ROOM_TYPES.get(position - 1));
    }

    private static void setLayout(HouseRoomTypeFragment fragment, String layout) {
        Matcher m = LAYOUT.matcher(layout);
        if (m.find()) {
            fragment.mReleaseBean.setRoom(m.group(1));
            fragment.mReleaseBean.setHall(m.group(2));
            fragment.mReleaseBean.setBathroom(m.group(3));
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
