/*
 * Describes one option in a selectable list: a display name, its group, whether that group allows
 * several choices, whether the option is checked, and a key/value pair for upload. The checked
 * flag is the only field the constructor does not take, so every new bean starts unchecked and
 * callers change it through setChecked.
 */
package com.taldetor.zdzf.model;

/**
 * 多选的实体类
 */

public class SelectMoreBean {
    //名称
    private String name;
    //是否选中
    private boolean isChecked;
    //是否多选
    private boolean isMultipleChoice;
    //分组名称
    private String groupName;
    //上传时使用的key
    private String uploadKey;
    //上传时使用的value
    private String uploadValue;
    /**
     * Numeric identifier passed first to the constructor; nothing here checks it for uniqueness.
     */
    private int id;



    /**
     * Parameter order differs from field order: id and name come first, and the multiple-choice
     * flag comes last.
     */
    public SelectMoreBean(int id,String name, String groupName, String uploadKey, String uploadValue
            , boolean isMultipleChoice) {
        this.id=id;
        this.name = name;
        this.groupName = groupName;
        this.uploadKey = uploadKey;
        this.uploadValue = uploadValue;
        this.isMultipleChoice = isMultipleChoice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The only way to mark this option selected, because the constructor always leaves it false.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isMultipleChoice() {
        return isMultipleChoice;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        isMultipleChoice = multipleChoice;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getUploadKey() {
        return uploadKey;
    }

    public void setUploadKey(String uploadKey) {
        this.uploadKey = uploadKey;
    }

    public String getUploadValue() {
        return uploadValue;
    }

    public void setUploadValue(String uploadValue) {
        this.uploadValue = uploadValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
