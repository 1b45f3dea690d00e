/*
 * Passes a hot-city tap to the activity, which selects that city by name, and then marks the name
 * as the selected hot city in the adapter.
 */
package com.taldetor.zdzf.ui.business;

import com.taldetor.zdzf.ui.business.adapter.CityListAdapter;

class HotCityClickListener implements CityListAdapter.OnHotCityClickedListener {
    final CityListActivity activity;

    HotCityClickListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHotCityClicked(String name) {
        activity.selectCity(name);
        activity.cityListAdapter.setSelectHotCity(name);
    }
}
