/*
 * Turns a banner image click into a static call on HouseListActivity, passing along the stored
 * activity, the stored list, the clicked view and the position. Instances come only from create,
 * because the constructor is private.
 */
package com.taldetor.zdzf.ui.house;

import android.view.View;

import com.taldetor.zdzf.ui.house.adapter.MyPagerAdapter;

import java.util.List;

/**
 * Banner image click listener that holds the activity and the list the banner was built from.
 */
final class HouseListBannerClickListener implements MyPagerAdapter.OnImageItemClickListener {
    private final HouseListActivity activity;
    private final List bannerList;

    private HouseListBannerClickListener(HouseListActivity activity, List bannerList) {
        this.activity = activity;
        this.bannerList = bannerList;
    }

    /**
     * The return type is the adapter's listener interface, so callers rely only on onItemClick.
     */
    public static MyPagerAdapter.OnImageItemClickListener create(HouseListActivity activity, List bannerList) {
        return new HouseListBannerClickListener(activity, bannerList);
    }

    /**
     * The position is passed through unchanged, so it must match a position in the held list.
     */
    public void onItemClick(View view, int position) {
        HouseListActivity.openBannerAd(this.activity, this.bannerList, view, position);
    }
}
