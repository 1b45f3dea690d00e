package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.taldetor.zdzf.ui.house.adapter.MyPagerAdapter;

import java.util.List;

/**
 * Banner image click listener that holds the activity and the list the banner was built from.
 */
final class HouseListActivity$$Lambda$2 implements MyPagerAdapter.OnImageItemClickListener {
    private final HouseListActivity arg$1;
    private final List arg$2;

    private HouseListActivity$$Lambda$2(HouseListActivity houseListActivity, List list) {
        this.arg$1 = houseListActivity;
        this.arg$2 = list;
    }

    public static MyPagerAdapter.OnImageItemClickListener lambdaFactory$(HouseListActivity houseListActivity, List list) {
        return new HouseListActivity$$Lambda$2(houseListActivity, list);
    }

    /**
     * The index i is passed through unchanged, so it must match a position in the held list.
     */
    public void onItemClick(View view, int i) {
        HouseListActivity._lambda$addBanner$1(this.arg$1, this.arg$2, view, i);
    }
}
