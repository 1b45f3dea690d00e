/*
 * Holds one page of call records as Gson reads it: the total count, page number and page size, the
 * rows as ListBean entries, and surplusLength and endTime kept as text. Nothing here computes
 * paging; the caller decides from total, pageNum and pageSize whether more pages exist.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CallRecordsModel implements Serializable {
    /**
     * Both values are kept as sent and are null when their key is absent.
     */
    @SerializedName("surplusLength")
    private String surplusLength;
    @SerializedName("endTime")
    private String endTime;

    /**
     * The paging ints stay 0 when their key is absent.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;
    /**
     * list is null when the key is absent and may hold fewer than pageSize rows.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public String getSurplusLength() {
        return surplusLength;
    }

    public void setSurplusLength(String surplusLength) {
        this.surplusLength = surplusLength;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Holds one call row: the called owner's name and photo, creation time, call length and
     * building description, all as text.
     */
    public static class ListBean implements Serializable {
        @SerializedName("calledOwnerName")
        private String calledOwnerName;
        @SerializedName("calledOwnerPhoto")
        private String calledOwnerPhoto;
        @SerializedName("createTime")
        private String createTime;
        /**
         * callLength is a String here, while CallPhoneInfoBody stores call length as a long of
         * seconds, so converting between the two needs parsing.
         */
        @SerializedName("callLength")
        private String callLength;
        @SerializedName("buildDesc")
        private String buildDesc;

        public String getCalledOwnerName() {
            return calledOwnerName;
        }

        public void setCalledOwnerName(String calledOwnerName) {
            this.calledOwnerName = calledOwnerName;
        }

        public String getCalledOwnerPhoto() {
            return calledOwnerPhoto;
        }

        public void setCalledOwnerPhoto(String calledOwnerPhoto) {
            this.calledOwnerPhoto = calledOwnerPhoto;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCallLength() {
            return callLength;
        }

        public void setCallLength(String callLength) {
            this.callLength = callLength;
        }

        public String getBuildDesc() {
            return buildDesc;
        }

        public void setBuildDesc(String buildDesc) {
            this.buildDesc = buildDesc;
        }
    }
}
