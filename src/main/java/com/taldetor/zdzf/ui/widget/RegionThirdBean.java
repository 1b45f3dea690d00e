/*
 * Holds the third level of a region tree: a display name with either one or two key/value pairs to
 * send. hasTwoUploadValue records which of the two constructors filled the entry.
 */
package com.taldetor.zdzf.ui.widget;

/**
 * 位置信息的第三级实体类对象
 */

public class RegionThirdBean {

    private String name;//表示显示内容
    private String uploadKey1;//表示要上传的参数1
    private String uploadKey2;//表示要上传的参数2
    private String uploadValue1;//表示要上传的参数value1
    private String uploadValue2;//表示要上传的参数value2

    /**
     * This is true only after the five-argument constructor or the setter. With the three-argument
     * constructor it is false, and uploadKey2 and uploadValue2 stay null.
     */
    private boolean hasTwoUploadValue;


    /**
     * 只有一组上传参数的构造函数
     */
    public RegionThirdBean(String name, String uploadKey1, String uploadValue1) {
        this.name = name;
        this.uploadKey1 = uploadKey1;
        this.uploadValue1 = uploadValue1;
        hasTwoUploadValue=false;

    }

    /**
     * 有两组上传参数的构造函数
     */
    public RegionThirdBean(String name, String uploadKey1, String uploadKey2, String uploadValue1, String uploadValue2) {
        this.name = name;
        this.uploadKey1 = uploadKey1;
        this.uploadKey2 = uploadKey2;
        this.uploadValue1 = uploadValue1;
        this.uploadValue2 = uploadValue2;
        hasTwoUploadValue=true;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUploadKey1() {
        return uploadKey1;
    }

    public void setUploadKey1(String uploadKey1) {
        this.uploadKey1 = uploadKey1;
    }

    public String getUploadKey2() {
        return uploadKey2;
    }

    public void setUploadKey2(String uploadKey2) {
        this.uploadKey2 = uploadKey2;
    }

    public String getUploadValue1() {
        return uploadValue1;
    }

    public void setUploadValue1(String uploadValue1) {
        this.uploadValue1 = uploadValue1;
    }

    public String getUploadValue2() {
        return uploadValue2;
    }

    public void setUploadValue2(String uploadValue2) {
        this.uploadValue2 = uploadValue2;
    }

    public boolean isHasTwoUploadValue() {
        return hasTwoUploadValue;
    }

    /**
     * Changes only the flag and leaves the second key/value pair untouched, so the flag and those
     * fields can disagree.
     */
    public void setHasTwoUploadValue(boolean hasTwoUploadValue) {
        this.hasTwoUploadValue = hasTwoUploadValue;
    }
}
