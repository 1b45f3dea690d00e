/*
 * Holds the statistics config that Gson builds from one JSON object, whose list key yields
 * ConfigIdModel entries. version, uploadCycle and reset all stay strings, so any caller that needs
 * a number or a boolean must parse it and handle null.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The user-action statistics config: its version, upload cycle and reset flag, and the ids to record.
 */
public class ConfigModel {
    private Long id;
    @SerializedName("version")
    private String version;
    @SerializedName("uploadCycle")
    private String uploadCycle;
    @SerializedName("reset")
    private String reset;
    @SerializedName("list")
    private List<ConfigIdModel> list;

    public ConfigModel() {
    }

    /**
     * This constructor leaves list null, so code that builds a config by hand must call setList
     * before it reads entries, or check for null.
     */
    public ConfigModel(Long id, String version, String uploadCycle, String reset) {
        this.id = id;
        this.version = version;
        this.uploadCycle = uploadCycle;
        this.reset = reset;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUploadCycle() {
        return uploadCycle;
    }

    public void setUploadCycle(String uploadCycle) {
        this.uploadCycle = uploadCycle;
    }

    public String getReset() {
        return reset;
    }

    public void setReset(String reset) {
        this.reset = reset;
    }

    /**
     * Returns the stored list itself and not a copy, so a caller's edits change this config. It is
     * null when the JSON had no list key.
     */
    public List<ConfigIdModel> getList() {
        return list;
    }

    public void setList(List<ConfigIdModel> list) {
        this.list = list;
    }
}
