/*
 * Gson model that carries both errCode and status. Both are primitive ints that default to 0 when
 * their key is absent, so a reply without errCode cannot be told apart from one that sends 0. It
 * has no list field, unlike ApiResult.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the services that answer with an errCode (200 success, 300 and 500 failed) and
 * fall back to the same status codes as ApiResult; DataRepository.transformForData unwraps it.
 */
public class ApiResultData<T> {

    @SerializedName("errCode")
    private int errCode;
    @SerializedName("status")
    private int status;
    @SerializedName("info")
    private String info;
    /**
     * null when the key is missing or the JSON value is null.
     */
    @SerializedName("data")
    private T data;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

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
}
