/*
 * Generic envelope that Gson fills for the declared type argument. A reply normally carries either
 * data or listData, and the one not sent stays null. status is a primitive int, so a reply without
 * that key reads as 0, the same as failed.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's reply envelope: a status code (0 failed, 1 success, 2 access token expired,
 * 3 account logged in elsewhere, 4 update needed), the info text, and the payload either as a
 * single data object or as a list, plus an optional url. DataRepository.transform unwraps it.
 */
public class ApiResult<T> {

    @SerializedName("status")
    private int status;
    @SerializedName("info")
    private String info;
    @SerializedName("data")
    private T data;
    /**
     * listData holds the same element type T as data, so a list reply is declared as
     * ApiResult<Item> rather than ApiResult<List<Item>>.
     */
    @SerializedName("listData")
    private List<T> listData;
    /**
     * An optional extra URL; null when the key is missing.
     */
    @SerializedName("url")
    private String url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<T> getListData() {
        return listData;
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
