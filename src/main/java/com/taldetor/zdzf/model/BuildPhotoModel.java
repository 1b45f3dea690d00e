/*
 * Groups a building's pictures into typed photo lists and a separate list of panorama entries.
 * Both lists are filled by Gson, and the panorama array arrives under the JSON key "panoramaList".
 * The outer class and every nested bean are Serializable, so the whole tree can be serialized
 * together with the outer object.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BuildPhotoModel implements Serializable {
    /**
     * This field has no annotation, so Gson reads it from the JSON key "list"; it is null when
     * that key is absent.
     */
    private List<BuildPhotoListBean> list;
    /**
     * The field is named vrList, but the JSON key stays "panoramaList" even if the field is
     * renamed.
     */
    @SerializedName("panoramaList")
    private List<VrListBean> vrList;

    public List<BuildPhotoListBean> getList() {
        return list;
    }

    public void setList(List<BuildPhotoListBean> list) {
        this.list = list;
    }

    public List<VrListBean> getVrList() {
        return vrList;
    }

    public void setVrList(List<VrListBean> vrList) {
        this.vrList = vrList;
    }

    public static class VrListBean implements Serializable {
        private String panoramaThumbUrl;
        private String panoramaPicsUrlPath;
        /**
         * photoId is 0 when the key is absent.
         */
        private int photoId;

        public String getPanoramaThumbUrl() {
            return panoramaThumbUrl;
        }

        public void setPanoramaThumbUrl(String panoramaThumbUrl) {
            this.panoramaThumbUrl = panoramaThumbUrl;
        }

        public String getPanoramaPicsUrlPath() {
            return panoramaPicsUrlPath;
        }

        public void setPanoramaPicsUrlPath(String panoramaPicsUrlPath) {
            this.panoramaPicsUrlPath = panoramaPicsUrlPath;
        }

        public int getPhotoId() {
            return photoId;
        }

        public void setPhotoId(int photoId) {
            this.photoId = photoId;
        }

    }

    public static class BuildPhotoListBean implements Serializable {
        private String photoType;
        /**
         * typeCount is kept as text, and nothing here ties it to the size of photoList.
         */
        private String typeCount;
        private List<PhotoAddressListBean> photoList;

        public String getPhotoType() {
            return photoType;
        }

        public void setPhotoType(String photoType) {
            this.photoType = photoType;
        }

        public String getTypeCount() {
            return typeCount;
        }

        public void setTypeCount(String typeCount) {
            this.typeCount = typeCount;
        }

        public List<PhotoAddressListBean> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(List<PhotoAddressListBean> photoList) {
            this.photoList = photoList;
        }

        /**
         * Wraps a single photo address. The one-argument constructor lets code build entries
         * locally, and the no-arg constructor serves deserialization.
         */
        public static class PhotoAddressListBean implements Serializable {
            private String photoAddr;

            public PhotoAddressListBean(String photoAddr) {
                this.photoAddr = photoAddr;
            }

            public PhotoAddressListBean() {
            }

            public String getPhotoAddr() {
                return photoAddr;
            }

            public void setPhotoAddr(String photoAddr) {
                this.photoAddr = photoAddr;
            }
        }
    }
}
