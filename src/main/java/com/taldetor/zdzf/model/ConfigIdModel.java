/*
 * Holds one entry of the statistics config list, which Gson fills from the configId and configName
 * keys. The id field has no SerializedName, so Gson matches it under its own field name.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

/**
 * One action id of the user-action statistics config.
 */
public class ConfigIdModel {
    private Long id;
    @SerializedName("configId")
    private String configId;
    @SerializedName("configName")
    private String configName;

    /**
     * Gson uses this no-argument constructor when it builds entries, so every field stays null
     * until a matching key is read.
     */
    public ConfigIdModel() {
    }

    public ConfigIdModel(Long id, String configId, String configName) {
        this.id = id;
        this.configId = configId;
        this.configName = configName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }
}
