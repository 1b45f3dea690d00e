/*
 * Models one page of a balance and transaction-history response: two money totals and a few flags
 * at the top, paging counters, and a list of ListBean entries. Gson fills it, matching each
 * annotated key to the field of the same name. The whole object and its nested entries implement
 * Serializable, so a page can be passed on intact. Money figures stay strings, while the three
 * paging counters are ints.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BalanceModel implements Serializable {


    /**
     * totalMoney : 100
     * getMoney : 0
     * total : 4
     * pageNum : 1
     * pageSize : 10
     * list : [{"createTime":"2018-06-05","title":"冻结","totalFee":"100","payDesc":"预约带看经纪人","bgImage":"1"}]
     * cashMoneyBtn : 1
     * typeInfo : 7
     */

    @SerializedName("totalMoney")
    private String totalMoney;
    @SerializedName("getMoney")
    private String getMoney;
    /**
     * If the JSON omits total, pageNum or pageSize, they stay 0 rather than null. Nothing here
     * derives a page count: with the sample total of 4 and pageSize of 10, a caller would find all
     * four entries on page 1.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("pageNum")
    private int pageNum;
    @SerializedName("pageSize")
    private int pageSize;
    @SerializedName("cashMoneyBtn")
    private String cashMoneyBtn;
    @SerializedName("typeInfo")
    private String typeInfo;
    /**
     * Not in the sample above, so a response without it leaves this null.
     */
    @SerializedName("tradeNos")
    private String tradeNos;
    /**
     * Null when the key is missing, and an empty list when the array is empty. Callers need to
     * tell these apart before iterating.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getGetMoney() {
        return getMoney;
    }

    public void setGetMoney(String getMoney) {
        this.getMoney = getMoney;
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

    public String getCashMoneyBtn() {
        return cashMoneyBtn;
    }

    public void setCashMoneyBtn(String cashMoneyBtn) {
        this.cashMoneyBtn = cashMoneyBtn;
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }


    public String getTradeNos() {
        return tradeNos;
    }

    public void setTradeNos(String tradeNos) {
        this.tradeNos = tradeNos;
    }

    /**
     * Must itself be Serializable because BalanceModel holds a list of these. A non-serializable
     * element would make Java serialization of the outer object fail with
     * NotSerializableException.
     */
    public static class ListBean implements Serializable  {
        /**
         * createTime : 2018-06-05
         * title : 冻结
         * totalFee : 100
         * payDesc : 预约带看经纪人
         * bgImage : 1 背景图,数字判断
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("title")
        private String title;
        @SerializedName("totalFee")
        private String totalFee;
        @SerializedName("payDesc")
        private String payDesc;
        @SerializedName("bgImage")
        private String bgImage;
        /**
         * These three carry no annotation, so Gson matches them by field name under its default
         * naming. Each stays null when its key is absent.
         */
        private String rewardType;
        private String rewardTypeDesc;
        private String vipqueueId;

        public String getVipqueueId() {
            return vipqueueId;
        }

        public void setVipqueueId(String vipqueueId) {
            this.vipqueueId = vipqueueId;
        }

        public String getRewardType() {
            return rewardType;
        }

        public void setRewardType(String rewardType) {
            this.rewardType = rewardType;
        }

        public String getRewardTypeDesc() {
            return rewardTypeDesc;
        }

        public void setRewardTypeDesc(String rewardTypeDesc) {
            this.rewardTypeDesc = rewardTypeDesc;
        }

        public String getBgImage() {
            return bgImage;
        }

        public void setBgImage(String bgImage) {
            this.bgImage = bgImage;
        }

        public String getPayDesc() {
            return payDesc;
        }

        public void setPayDesc(String payDesc) {
            this.payDesc = payDesc;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
