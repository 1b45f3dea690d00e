/*
 * Gson maps a JSON object whose list key holds consultant entries into ListBean items, each with
 * an id, a display name, a photo url and a flag. Both classes are Serializable so the result can
 * be handed on whole.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The sales consultants of a building and whether they can be reached.
 */
public class SaleUserModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Stays null when the JSON lacks the list key, so callers must check before iterating.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so Gson can build entries without an outer instance.
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("saleUid")
        private String saleUid;
        @SerializedName("userName")
        private String userName;
        @SerializedName("userPhoto")
        private String userPhoto;
        /**
         * A primitive boolean, so an absent qrcodeFlag reads as false rather than null.
         */
        @SerializedName("qrcodeFlag")
        private boolean qrcodeFlag;

        public String getSaleUid() {
            return saleUid;
        }

        public void setSaleUid(String saleUid) {
            this.saleUid = saleUid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public boolean isQrcodeFlag() {
            return qrcodeFlag;
        }

        public void setQrcodeFlag(boolean qrcodeFlag) {
            this.qrcodeFlag = qrcodeFlag;
        }
    }
}
