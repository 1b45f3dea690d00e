/*
 * Holds a Gson-parsed response about pushed agents, filling remainTimes, limit and list from the
 * JSON keys named in each @SerializedName. Each list element becomes a ListBean carrying one push
 * record. The counts arrive as strings, so callers parse them themselves.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐经纪人
 */

public class PushAgentModel implements Serializable{

    @SerializedName("remainTimes")
    private String remainTimes;

    @SerializedName("limit")
    private String limit;
    @SerializedName("list")
    private List<ListBean> list;

    public String getRemainTimes() {
        return remainTimes;
    }

    public void setRemainTimes(String remainTimes) {
        this.remainTimes = remainTimes;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Serializable, so a model holding these beans can be Java-serialized along with them. The
     * explicit no-argument constructor is what Gson calls when it builds each element.
     */
    public static class ListBean implements Serializable{

        @SerializedName("pushLogId")
        private String pushLogId;

        @SerializedName("userPhoto")
        private String userPhoto;
        @SerializedName("archiveId")
        private String archiveId;
        @SerializedName("pushStatus")
        private String pushStatus;

        public String getPushLogId() {
            return pushLogId;
        }

        public void setPushLogId(String pushLogId) {
            this.pushLogId = pushLogId;
        }

        public ListBean(){

        }

        /**
         * Builds an entry with only the photo set. pushLogId, archiveId and pushStatus stay null,
         * so code reading them must allow for that.
         */
        public ListBean(String userPhoto){
            this.userPhoto = userPhoto;
        }

        public String getPushStatus() {
            return pushStatus;
        }

        public void setPushStatus(String pushStatus) {
            this.pushStatus = pushStatus;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getArchiveId() {
            return archiveId;
        }

        public void setArchiveId(String archiveId) {
            this.archiveId = archiveId;
        }
    }
}
