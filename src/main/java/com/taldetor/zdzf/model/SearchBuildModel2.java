/*
 * Gson turns a search response into a total count and a page of ListBean entries, each naming a
 * building with its id, region id and name, and address. All entry fields are plain strings, and
 * both classes are Serializable so results can be passed on whole.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Buildings found by a name search.
 */
public class SearchBuildModel2 implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so it reads 0 when the key is absent; it is taken as sent and never
     * computed from the size of list.
     */
    @SerializedName("total")
    private int total;
    /**
     * Null when the key is missing, so callers must check before iterating.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("buildId")
        private String buildId;
        @SerializedName("buildName")
        private String buildName;
        /**
         * Region id and region name come as separate strings, and nothing here ties one to the
         * other.
         */
        @SerializedName("regId")
        private String regId;
        @SerializedName("regName")
        private String regName;
        @SerializedName("buildAddr")
        private String buildAddr;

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

        public String getRegId() {
            return regId;
        }

        public void setRegId(String regId) {
            this.regId = regId;
        }

        public String getRegName() {
            return regName;
        }

        public void setRegName(String regName) {
            this.regName = regName;
        }

        public String getBuildAddr() {
            return buildAddr;
        }

        public void setBuildAddr(String buildAddr) {
            this.buildAddr = buildAddr;
        }
    }
}
