/*
 * Holds Gson-parsed data for a registration screen: an optional banner and a list read from the
 * "registerAction" key. bannerSrc and bannerUrl carry no @SerializedName, so Gson matches them by
 * field name.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RegistHouseActivityModel implements Serializable{

    @SerializedName("bannerInfo")
    private BannerInfoBean bannerInfo;
    /**
     * The JSON key differs from the field name. Renaming the field is harmless, but the annotation
     * must keep "registerAction".
     */
    @SerializedName("registerAction")
    private List<IndexBean> indexBeenList;

    public BannerInfoBean getBannerInfo() {
        return bannerInfo;
    }

    public void setBannerInfo(BannerInfoBean bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public List<IndexBean> getIndexBeenList() {
        return indexBeenList;
    }

    public void setIndexBeenList(List<IndexBean> indexBeenList) {
        this.indexBeenList = indexBeenList;
    }

    /**
     * Serializable, like the outer class, so Java serialization of a model with a
     * non-null bannerInfo includes the banner.
     */
    public static class BannerInfoBean implements Serializable {
        /**
         * Renaming either of these fields changes the JSON key Gson matches, because no annotation
         * pins them.
         */
        private String bannerSrc;
        private String bannerUrl;

        public String getBannerSrc() {
            return bannerSrc;
        }

        public void setBannerSrc(String bannerSrc) {
            this.bannerSrc = bannerSrc;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }
    }
}
