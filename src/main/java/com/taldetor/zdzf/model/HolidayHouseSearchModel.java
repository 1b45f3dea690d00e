/*
 * Wraps a list of search results. Each entry maps its own fields onto the name, sub-name and
 * building-id accessors it overrides from SearchModel.
 */
package com.taldetor.zdzf.model;

import java.util.List;

public class HolidayHouseSearchModel {

    private List<HolidayHouseSearchBean> list;

    public List<HolidayHouseSearchBean> getList() {
        return list;
    }

    public void setList(List<HolidayHouseSearchBean> list) {
        this.list = list;
    }

    public static class HolidayHouseSearchBean extends SearchModel {
        private int buildId;
        private String buildName;
        private int cityId;
        private String cityName;
        private String provinceName;

        @Override
        public String getName() {
            return buildName;
        }

        @Override
        public String getSubName() {
            // Joins with a pipe: province "A" and city "B" give "A|B". A null part is written as
            // the text "null".
            return provinceName + "|" + cityName;
        }

        @Override
        public String getBuildId() {
            // Turns the int into text, so the default 0 reads as "0".
            return buildId + "";
        }

        public void setBuildId(int buildId) {
            this.buildId = buildId;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

    }
}
