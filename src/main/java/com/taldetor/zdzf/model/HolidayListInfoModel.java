/*
 * Holds one page of the holiday building list as Gson reads it, with total as an int and list as
 * HolidayRoomInfo rows. Nothing here keeps total consistent with the size of list. With total at
 * 0, or list null or empty, there is nothing to show.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One page of the holiday (resort) building list.
 */
public class HolidayListInfoModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * total defaults to 0 when its key is absent, and a non-integer value makes Gson reject the
     * page.
     */
    @SerializedName("total")
    private int total;
    /**
     * Holds the rows of this page. It is null when the key is absent and empty for an empty JSON
     * array, so callers check both.
     */
    @SerializedName("list")
    private List<HolidayRoomInfo> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<HolidayRoomInfo> getList() {
        return list;
    }

    public void setList(List<HolidayRoomInfo> list) {
        this.list = list;
    }

    /**
     * Holds one row of the list. Every field is a string, so values such as attendNum, buildEvalUp
     * and buildEvalDown need parsing before any arithmetic or sorting.
     */
    public static class HolidayRoomInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("buildId")
        private String buildId;
        @SerializedName("buildName")
        private String buildName;
        @SerializedName("photoAddr")
        private String photoAddr;
        @SerializedName("provinceName")
        private String provinceName;
        @SerializedName("cityName")
        private String cityName;
        @SerializedName("attendNum")
        private String attendNum;
        @SerializedName("buildDescript")
        private String buildDescript;
        /**
         * price stays text, so any unit or range the server writes into it reaches the caller
         * unchanged.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("buildEvalUp")
        private String buildEvalUp;
        @SerializedName("buildEvalDown")
        private String buildEvalDown;
        @SerializedName("projectSpec")
        private String projectSpec;
        /**
         * youHui is stored as sent. No default is filled in, so it is null when the key is absent.
         */
        @SerializedName("youHui")
        private String youHui;

        public String getBuildId() {
            return buildId;
        }

        public void setBuildId(String buildId) {
            this.buildId = buildId;
        }

        public String getBuildName() {
            return buildName;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public String getPhotoAddr() {
            return photoAddr;
        }

        public void setPhotoAddr(String photoAddr) {
            this.photoAddr = photoAddr;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAttendNum() {
            return attendNum;
        }

        public void setAttendNum(String attendNum) {
            this.attendNum = attendNum;
        }

        public String getBuildDescript() {
            return buildDescript;
        }

        public void setBuildDescript(String buildDescript) {
            this.buildDescript = buildDescript;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getBuildEvalUp() {
            return buildEvalUp;
        }

        public void setBuildEvalUp(String buildEvalUp) {
            this.buildEvalUp = buildEvalUp;
        }

        public String getBuildEvalDown() {
            return buildEvalDown;
        }

        public void setBuildEvalDown(String buildEvalDown) {
            this.buildEvalDown = buildEvalDown;
        }

        public String getProjectSpec() {
            return projectSpec;
        }

        public void setProjectSpec(String projectSpec) {
            this.projectSpec = projectSpec;
        }

        public String getYouHui() {
            return youHui;
        }

        public void setYouHui(String youHui) {
            this.youHui = youHui;
        }
    }
}
