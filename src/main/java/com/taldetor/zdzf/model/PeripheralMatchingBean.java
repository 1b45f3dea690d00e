/*
 * Describes one surrounding-facility item by its name, with either a remote icon string or a
 * checked and unchecked pair of drawable ids, plus a have flag. Each constructor fills only one
 * icon style and leaves the other null or 0. The Gson annotations cover only name and icon.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PeripheralMatchingBean implements Serializable{

    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    private int drawableIdChecked;
    private int drawableIdUnChecked;

    private boolean have;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }

    /**
     * Leaves both drawable ids at 0, so only the icon string carries the image.
     */
    public PeripheralMatchingBean(String name, String icon, boolean have) {
        this.name = name;
        this.icon = icon;
        this.have = have;
    }

    /**
     * Leaves icon null, so getIcon returns null and only the drawable ids carry the image.
     */
    public PeripheralMatchingBean(String name, int drawableIdChecked, int drawableIdUnChecked, boolean have) {
        this.name = name;
        this.drawableIdChecked = drawableIdChecked;
        this.drawableIdUnChecked = drawableIdUnChecked;
        this.have = have;
    }

    public int getDrawableIdChecked() {
        return drawableIdChecked;
    }

    public void setDrawableIdChecked(int drawableIdChecked) {
        this.drawableIdChecked = drawableIdChecked;
    }

    public int getDrawableIdUnChecked() {
        return drawableIdUnChecked;
    }

    public void setDrawableIdUnChecked(int drawableIdUnChecked) {
        this.drawableIdUnChecked = drawableIdUnChecked;
    }
}
