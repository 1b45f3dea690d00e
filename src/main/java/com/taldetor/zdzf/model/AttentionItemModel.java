/*
 * Holds one followed person's card data: archive and city IDs, a score, department and region
 * names, a display name and a photo. Every field is a string with no default, so a key missing
 * from the source stays null and its getter returns null.
 */
package com.taldetor.zdzf.model;

public class AttentionItemModel {
    private String archiveId;
    private String cityId;
    private String countScore;
    private String deptName;
    private String regName;
    private String serviceReg;
    private String userName;
    private String userPhoto;
    public String getArchiveId() {
        return archiveId;
    }
    public void setArchiveId(String archiveId) {
        this.archiveId = archiveId;
    }
    public String getCityId() {
        return cityId;
    }
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
    /**
     * Returned exactly as stored, with no rounding or formatting. It must be parsed before any
     * numeric comparison or sorting.
     */
    public String getCountScore() {
        return countScore;
    }
    public void setCountScore(String countScore) {
        this.countScore = countScore;
    }
    public String getDeptName() {
        return deptName;
    }
    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
    public String getServiceReg() {
        return serviceReg;
    }
    public void setServiceReg(String serviceReg) {
        this.serviceReg = serviceReg;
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

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }
}
