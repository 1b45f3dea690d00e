/*
 * Holds a property user's details: archive id, mobile, name, head picture, tips and creation time,
 * all Strings mapped by Gson annotations and kept exactly as sent. Because every field is a
 * reference type, any key the server omits leaves a null, so display code needs null checks for
 * each field.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The owner (property user) of an entrust.
 */
public class PropertyUserVOModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * An identifier kept as a String, so leading zeros or non-numeric ids survive unchanged.
     */
    @SerializedName("archiveId")
    private String archiveId;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("userName")
    private String userName;
    @SerializedName("headPic")
    private String headPic;
    @SerializedName("tips")
    private String tips;
    /**
     * Stored as text; no parsing into a date happens here, so sort or compare only after
     * converting.
     */
    @SerializedName("createTime")
    private String createTime;

    public String getArchiveId() {
        return archiveId;
    }

    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
