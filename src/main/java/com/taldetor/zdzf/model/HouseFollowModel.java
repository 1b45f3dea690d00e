/*
 * Holds a parsed follow-record response: two totals and a list of date groups, each holding the
 * entries for that date. Gson fills each field from the key named in its annotation, except
 * trackList, which is read from the key of the same name. All three classes implement
 * Serializable, which Java serialization needs on every nested type before the whole tree can be
 * written.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 转跟预约记录
 */
public class HouseFollowModel implements Serializable {

    /**
     * Totals arrive as strings, so callers must parse them; a missing key leaves the value null,
     * not zero.
     */
    @SerializedName("pushCount")//跟预约总数
    private String pushCount;

    @SerializedName("daikanSum")//带看总数
    private String daikanSum;

    public String getPushCount() {
        return pushCount;
    }

    public void setPushCount(String pushCount) {
        this.pushCount = pushCount;
    }
    public String getDaikanSum() {
        return daikanSum;
    }

    public void setDaikanSum(String daikanSum) {
        this.daikanSum = daikanSum;
    }
    /**
     * With no annotation here, Gson binds the JSON key trackList; the list is null, not empty,
     * when that key is missing.
     */
    private List<TrackListBean> trackList;

    public List<TrackListBean> getTrackList() {
        return trackList;
    }

    public void setTrackList(List<TrackListBean> trackList) {
        this.trackList = trackList;
    }

    /**
     * One date group: date is shared by every entry in trackInfos, so the entries themselves carry
     * only an hour.
     */
    public static class TrackListBean implements Serializable{

        @SerializedName("date")
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<TrackInfosBean> getTrackInfos() {
            return trackInfos;
        }

        public void setTrackInfos(List<TrackInfosBean> trackInfos) {
            this.trackInfos = trackInfos;
        }

        @SerializedName("trackInfos")
        private List<TrackInfosBean> trackInfos;

        /**
         * One entry within a date group; hour is plain text, so sorting entries by time is left to
         * callers.
         */
        public static class TrackInfosBean implements Serializable{

            @SerializedName("hour")
            private String hour;

            @SerializedName("item")
            private String item;

            @SerializedName("trackTitle")
            private String trackTitle;

            @SerializedName("fromSource")
            private String fromSource;

            public String getHour() {
                return hour;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public String getItem() {
                return item;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public String getTrackTitle() {
                return trackTitle;
            }

            public void setTrackTitle(String trackTitle) {
                this.trackTitle = trackTitle;
            }

            public String getFromSource() {
                return fromSource;
            }

            public void setFromSource(String fromSource) {
                this.fromSource = fromSource;
            }
        }

    }
}
