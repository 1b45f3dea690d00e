/*
 * Scrolls the activity's city list to the section for the letter touched on the quick-location
 * bar.
 */
package com.taldetor.zdzf.ui.business;

import com.taldetor.zdzf.model.CityItemModel;
import com.taldetor.zdzf.ui.widget.QuickLocationBar;

import java.util.List;

class TouchLetterListener implements QuickLocationBar.OnTouchLetterChangedListener {
    final CityListActivity activity;

    TouchLetterListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void touchLetterChanged(String letter) {
        // "#" jumps to the top of the list.
        if (letter.equals("#")) {
            activity.mListCity.setSelection(0);
            return;
        }
        List<CityItemModel> list = activity.cityListAdapter.getCityItemList();
        // Finds the first row of type 1 whose text equals the letter, ignoring case. If no row
        // matches, the list does not move.
        for (int i = 0; i < list.size(); i++) {
            CityItemModel item = list.get(i);
            if (item.getType() == 1 && letter.toLowerCase().equals(item.getText().toLowerCase())) {
                activity.mListCity.setSelection(i);
                return;
            }
        }

    }
}
