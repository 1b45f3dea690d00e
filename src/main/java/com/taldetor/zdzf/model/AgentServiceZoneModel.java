/*
 * Wrapper holding a list of AgentServiceInfo, a building entry with price, photo, lease and sale
 * count strings. Only the nested AgentServiceInfo implements Parcelable, so single entries or
 * lists of them can travel through Android Parcels while the outer wrapper cannot. writeToParcel
 * and the Parcel constructor must handle the same seven strings in the same order, because a
 * Parcel stores values by position and not by name.
 */
package com.taldetor.zdzf.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 经纪人服务楼盘
 */
public class AgentServiceZoneModel {

    /**
     * The list reference is stored and returned directly; null until setList is called.
     */
    private List<AgentServiceInfo> list;
    /**
     * This is a static nested class, so instances are not tied to an outer
     * AgentServiceZoneModel.
     */
    public static class AgentServiceInfo implements Parcelable  {
        private String avgPrice;
        private String buildId;
        private String buildName;
        private String firstPhoto;
        private String leaseNum;
        private String priceUnit;
        private String saleNum;

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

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

        public String getFirstPhoto() {
            return firstPhoto;
        }

        public void setFirstPhoto(String firstPhoto) {
            this.firstPhoto = firstPhoto;
        }

        public String getLeaseNum() {
            return leaseNum;
        }

        public void setLeaseNum(String leaseNum) {
            this.leaseNum = leaseNum;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        /**
         * 0 declares no file descriptors among the contents, which holds because only strings are
         * written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes seven strings in a fixed order; a new field must go at the same position here and
         * in the Parcel constructor. A mismatch shifts every later read, e.g. swapping leaseNum
         * and priceUnit on one side puts the lease count into priceUnit.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.avgPrice);
            dest.writeString(this.buildId);
            dest.writeString(this.buildName);
            dest.writeString(this.firstPhoto);
            dest.writeString(this.leaseNum);
            dest.writeString(this.priceUnit);
            dest.writeString(this.saleNum);
        }

        /**
         * Plain constructor for normal use; the Parcel constructor below serves CREATOR.
         */
        public AgentServiceInfo() {
        }

        /**
         * Reads in exactly the order writeToParcel writes; writeString accepts null and readString
         * returns it, so unset fields come back as null.
         */
        protected AgentServiceInfo(Parcel in) {
            this.avgPrice = in.readString();
            this.buildId = in.readString();
            this.buildName = in.readString();
            this.firstPhoto = in.readString();
            this.leaseNum = in.readString();
            this.priceUnit = in.readString();
            this.saleNum = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild instances; without
         * it, unparceling AgentServiceInfo fails at runtime.
         */
        public static final Creator<AgentServiceInfo> CREATOR = new Creator<AgentServiceInfo>() {
            @Override
            public AgentServiceInfo createFromParcel(Parcel source) {
                return new AgentServiceInfo(source);
            }

            @Override
            public AgentServiceInfo[] newArray(int size) {
                return new AgentServiceInfo[size];
            }
        };
    }

    public List<AgentServiceInfo> getList() {
        return list;
    }

    public void setList(List<AgentServiceInfo> list) {
        this.list = list;
    }
}
