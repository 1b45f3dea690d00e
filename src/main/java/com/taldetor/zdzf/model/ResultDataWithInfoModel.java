/*
 * Holds a payload of any type T next to a text string; the constructor sets both and the setters
 * can replace either later, with null accepted for each.
 */
package com.taldetor.zdzf.model;

/**
 * A successful result's payload paired with the server's info text (DataRepository.transformWithInfo).
 */
public class ResultDataWithInfoModel<T> {

    private T data;
    private String info;

    public ResultDataWithInfoModel(T data, String info) {
        this.data = data;
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
