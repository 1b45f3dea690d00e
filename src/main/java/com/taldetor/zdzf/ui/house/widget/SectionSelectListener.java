/*
 * Declares two callbacks for a section that has been deselected or successfully selected.
 */
package com.taldetor.zdzf.ui.house.widget;

import com.taldetor.zdzf.model.CityModel;

public interface SectionSelectListener {
    void onSectionUnSelected(CityModel.RegListBean.SectionsBean section);

    void onSectionSelectedSuccess(CityModel.RegListBean.SectionsBean section);
}
