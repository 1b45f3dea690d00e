/*
 * Declares the callbacks a section picker reports to: a pre-selection check returning a result
 * code, then deselect, success, and failure with its code.
 */
package com.taldetor.zdzf.ui.house.widget;

import com.taldetor.zdzf.model.CityModel;

public interface SectionSelectedListener {
    /**
     * Result codes run from 0 for success to 5; codes 1 to 4 name the limit that blocked the
     * selection.
     */
    int SECTION_SELECT_SUCCEED = 0;
    int SECTION_SELECT_FAIL_REGION_FULL = 1;
    int SECTION_SELECT_FAIL_TOTAL_FULL = 2;
    int SECTION_SELECT_FAIL_SINGLE_FULL = 3;
    int SECTION_SELECT_FAIL_UNLIMITED_REST = 4;
    int SECTION_SELECT_FAIL_UNKNOWN = 5;

    /**
     *
     * @param section 规模对象
     * @return 预选操作是否超过可选择上限
     */
    int onPreSelectSelection(CityModel.RegListBean.SectionsBean section);

    void onSectionUnSelected(CityModel.RegListBean.SectionsBean section);

    void onSectionSelectedSuccess(CityModel.RegListBean.SectionsBean section);

    void onSectionSelectedFailed(CityModel.RegListBean.SectionsBean section, int failedCode);
}
