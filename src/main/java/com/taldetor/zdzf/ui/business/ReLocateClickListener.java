/*
 * Handles the relocate action in the city list. On success it takes the real located city and its
 * recommended houses, saves them through the activity and closes the activity. On failure it asks
 * the activity to locate again.
 */
package com.taldetor.zdzf.ui.business;

import android.text.TextUtils;

import com.taldetor.zdzf.data.repository.CommonRepository;
import com.taldetor.zdzf.data.repository.SearchRepository;
import com.taldetor.zdzf.ui.business.adapter.CityListAdapter;
import com.taldetor.zdzf.util.PrefUtils;

class ReLocateClickListener implements CityListAdapter.OnReLocateClickedListener {
    final CityListActivity activity;

    ReLocateClickListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReLocateClicked(boolean isSucceed) {
        if (isSucceed) {
            //判断切换后的城市和上次城市是否是一样的，不一样清空搜索历史。一样的话不用清空。
            if(CommonRepository.getInstance().getCurrentLocate() != null
                    && !TextUtils.isEmpty(CommonRepository.getInstance().getCurrentLocate().getCityID())
                    && CommonRepository.getInstance().getRealLocate() != null
                    && !CommonRepository.getInstance().getCurrentLocate().getCityID().equals(CommonRepository.getInstance().getRealLocate().getCityID())){
                // History is cleared only when both locations exist and the current city id is
                // non-empty and differs from the located one; an unchanged city keeps its history.
                SearchRepository.getInstance().clearSearchHistory();
            }
            // The preference is stored as false before the located city and its houses are saved
            // with the true flag.
            PrefUtils.setIsSelectLocate(activity,false);
            activity.saveCityData(CommonRepository.getInstance().getRealLocate(), true);
            activity.saveRecommendHouseList(CommonRepository.getInstance().getRealLocateRecommendHouse(), true);
            activity.finish();
        } else {
            // On failure the activity stays open and initializeLocate(true) is called instead.
            activity.initializeLocate(true);
        }
    }
}
