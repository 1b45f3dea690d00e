/*
 * Pairs a payload of any type T with a url string; the constructor sets both, and the setters can
 * replace either later with null allowed.
 */
package com.taldetor.zdzf.model;

/**
 * A successful result's payload paired with the url the server sent with it
 * (DataRepository.transformWithUrl).
 */
public class ResultDataWithUrlModel<T> {

    private T data;
    private String url;

    public ResultDataWithUrlModel(T data, String url) {
        this.data = data;
        this.url = url;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
