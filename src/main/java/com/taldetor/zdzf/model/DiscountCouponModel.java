/*
 * Holds one page of discount coupons parsed by Gson: a paging header (total, pageNum, pageSize), a
 * redNum string, a typeInfo text and the list of ListBean entries. The outer class and ListBean
 * both implement Serializable, so the whole object, list included, can go through Java
 * serialization as long as the list implementation itself is serializable.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and any field
 * change invalidates previously serialized copies.
 */
public class DiscountCouponModel implements Serializable {


    /**
     * redNum : 0
     * total : 2
     * pageNum : 0
     * pageSize : 3
     */

    @SerializedName("redNum")
    private String redNum;

    /**
     * Unlike redNum, which stays a string, total, pageNum and pageSize are ints. A missing key
     * leaves 0, and Gson also accepts a quoted number such as "2", but a non-numeric string fails
     * the whole parse.
     */
    @SerializedName("total")
    private int total;

    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;
    /**
     * Null when the response has no list key, so callers must check before reading it.
     */
    @SerializedName("list")
    private List<ListBean> list;
    @SerializedName("typeInfo")
    private String  typeInfo; //页面中间显示内容

    public String getRedNum() {
        return redNum;
    }

    public void setRedNum(String redNum) {
        this.redNum = redNum;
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

    public String getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }

    /**
     * Serializable is required here because the outer class holds a List of these, and Java
     * serialization writes each element.
     */
    public static class ListBean implements Serializable {
        /**
         * quanType : 1
         * quanTitle : 微信关注抵扣券自动派券
         * quanMoney : 5
         * quanDesc : 帮您省钱，就是帮自己赚钱，付100%佣金返5元抵扣券，当笔交易佣金满500元实用，卖房最高可用10元券，买房最高可用20元券，租房最高可用30元券，每单仅限使用一张。
         * status : 2
         * fromSource : 微信关注
         */

        @SerializedName("quanType")
        private String quanType;
        @SerializedName("quanTitle")
        private String quanTitle;
        /**
         * The amount is text such as "5" in the sample, so it must be parsed before any
         * arithmetic.
         */
        @SerializedName("quanMoney")
        private String quanMoney;
        @SerializedName("quanDesc")
        private String quanDesc;
        @SerializedName("status")
        private String status;
        @SerializedName("fromSource")
        private String fromSource;
        /**
         * Kept as raw text; nothing here converts or compares it as a date.
         */
        @SerializedName("expireTime")
        private String expireTime;
        @SerializedName("shareId")
        private String shareId;    //分享id
        /**
         * This field and the two below carry no annotation, so Gson binds them under their own
         * field names: shareArchiveId, couponId and discountType.
         */
        private String shareArchiveId; //存档id


        private String couponId;//抵扣券id

        private String discountType;//规则id

        public String getDiscountType() {
            return discountType;
        }

        public void setDiscountType(String discountType) {
            this.discountType = discountType;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getShareArchiveId() {
            return shareArchiveId;
        }

        public void setShareArchiveId(String shareArchiveId) {
            this.shareArchiveId = shareArchiveId;
        }

        public String getShareId() {
            return shareId;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public String getQuanType() {
            return quanType;
        }

        public void setQuanType(String quanType) {
            this.quanType = quanType;
        }

        public String getQuanTitle() {
            return quanTitle;
        }

        public void setQuanTitle(String quanTitle) {
            this.quanTitle = quanTitle;
        }

        public String getQuanMoney() {
            return quanMoney;
        }

        public void setQuanMoney(String quanMoney) {
            this.quanMoney = quanMoney;
        }

        public String getQuanDesc() {
            return quanDesc;
        }

        public void setQuanDesc(String quanDesc) {
            this.quanDesc = quanDesc;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFromSource() {
            return fromSource;
        }

        public void setFromSource(String fromSource) {
            this.fromSource = fromSource;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }
    }
}
