/*
 * Gson-mapped report reason whose text comes from the JSON key text; selected starts false until
 * setSelected changes it.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A reason offered when reporting a house; selected marks the chosen one.
 */
public class HouseReportModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("text")
    private String text;
    private boolean selected;

    public HouseReportModel() {
    }

    public HouseReportModel(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
