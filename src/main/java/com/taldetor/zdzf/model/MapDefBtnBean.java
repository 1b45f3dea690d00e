/*
 * Holds one per-city default map button: Gson fills the four annotated String fields, while id
 * carries no annotation. The all-arguments constructor lets code build a complete instance
 * directly, without going through JSON.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A default map button of a city.
 */
public class MapDefBtnBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long with no annotation, so it stays null until a caller or the constructor sets it,
     * unlike a primitive that would default to 0.
     */
    private Long id;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("btnId")
    private String btnId;
    @SerializedName("btnName")
    private String btnName;
    /**
     * Stored as a String exactly as sent; this class gives it no meaning and does no conversion.
     */
    @SerializedName("def")
    private String def;

    public MapDefBtnBean() {
    }

    /**
     * Arguments are taken in field order (id, cityId, btnId, btnName, def), so a swapped pair of
     * Strings compiles silently.
     */
    public MapDefBtnBean(Long id, String cityId, String btnId, String btnName, String def) {
        this.id = id;
        this.cityId = cityId;
        this.btnId = btnId;
        this.btnName = btnName;
        this.def = def;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getBtnId() {
        return btnId;
    }

    public void setBtnId(String btnId) {
        this.btnId = btnId;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getDef() {
        return def;
    }

    public void setDef(String def) {
        this.def = def;
    }
}
