/*
 * Holds one search history entry: the searched name, an address-like subName, a region, an
 * optional building ID and a search type, plus a Long id. Each longer constructor fills more
 * fields, and anything not passed stays null.
 */
package com.taldetor.zdzf.model;

import android.support.annotation.Nullable;

import java.io.Serializable;

public class SearchHistoryModel implements Serializable {


    /**
     * Fixed, so Java-serialized entries stay readable after compatible edits to this class.
     * Changing it makes previously serialized data fail to load.
     */
    private static final long serialVersionUID = -61315508705740738L;

    /**
     * A boxed Long, so it is null unless set through setId or the six-argument constructor.
     */
    private Long id;

    private String name;

    private String subName; //地址

    private String buildRegion;

    /**
     * Null after the two-argument constructor and whenever a caller passes null.
     */
    @Nullable
    private String buildID;

    private String searchType;


    public SearchHistoryModel() {
    }

    public SearchHistoryModel(String name, String searchType) {
        this.name = name;
        this.searchType = searchType;
    }

    public SearchHistoryModel(String buildID, String name, String searchType) {
        this.buildID = buildID;
        this.name = name;
        this.searchType = searchType;
    }

    public SearchHistoryModel(String buildID, String name, String subName, String searchType) {
        this.buildID = buildID;
        this.name = name;
        this.subName = subName;
        this.searchType = searchType;
    }

    /**
     * Takes buildRegion before searchType, while the six-argument form puts buildID after
     * buildRegion. All of these are strings, so a swapped argument still compiles.
     */
    public SearchHistoryModel(String buildID, String name, String subName ,String buildRegion, String searchType) {
        this.buildID = buildID;
        this.name = name;
        this.subName = subName;
        this.searchType = searchType;
        this.buildRegion = buildRegion;
    }

    public SearchHistoryModel(Long id, String name, String subName, String buildRegion, String buildID, String searchType) {
        this.id = id;
        this.name =name;
        this.subName = subName;
        this.buildRegion = buildRegion;
        this.buildID = buildID;
        this.searchType = searchType;
    }


    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Nullable
    public String getBuildID() {
        return buildID;
    }

    public void setBuildID(String buildID) {
        this.buildID = buildID;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getBuildRegion() {
        return buildRegion;
    }

    public void setBuildRegion(String buildRegion) {
        this.buildRegion = buildRegion;
    }
}
