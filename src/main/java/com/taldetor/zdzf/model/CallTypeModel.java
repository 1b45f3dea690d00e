/*
 * Holds a call type with a tip message and a list of phone entries. Each entry carries its own
 * status, and isUsable reads that status to decide whether the number may be used.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CallTypeModel implements Serializable {
    @SerializedName("callType")
    private String callType;
    @SerializedName("tipMsg")
    private String tipMsg;
    /**
     * This field has no annotation, so its JSON key is "phoneInfos"; it is null when that key is
     * absent.
     */
    private List<PhoneInfosBean> phoneInfos;

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public List<PhoneInfosBean> getPhoneInfos() {
        return phoneInfos;
    }

    public void setPhoneInfos(List<PhoneInfosBean> phoneInfos) {
        this.phoneInfos = phoneInfos;
    }

    /**
     * Serializable, like the outer class, so a CallTypeModel with a non-null
     * phoneInfos list can be serialized.
     */
    public static class PhoneInfosBean implements Serializable {
        @SerializedName("phoneId")
        private String phoneId;
        @SerializedName("mobilePhoneNo")
        private String mobilePhoneNo;
        /**
         * Status is text, and only the exact value "1" counts as usable in isUsable.
         */
        @SerializedName("status")
        private String status;
        /**
         * This message belongs to a single phone entry and is separate from the outer tipMsg.
         */
        @SerializedName("tipMsg")
        private String tipMsg;

        public String getPhoneId() {
            return phoneId;
        }

        public void setPhoneId(String phoneId) {
            this.phoneId = phoneId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTipMsg() {
            return tipMsg;
        }

        public void setTipMsg(String tipMsg) {
            this.tipMsg = tipMsg;
        }

        public String getMobilePhoneNo() {
            return mobilePhoneNo;
        }

        public void setMobilePhoneNo(String mobilePhoneNo) {
            this.mobilePhoneNo = mobilePhoneNo;
        }

        /**
         * The constant comes first in the equals call, so a null status returns false instead of
         * throwing. Values such as "0", "01" or " 1" also give false.
         */
        public boolean isUsable(){
            return "1".equals(status);
        }
    }


}
