/*
 * Carries a single string payload, stored under the lowercase key "data" rather than the uppercase
 * keys the other attachments here use.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 客服问答
 */

public class CustomerServiceQuestionAttachment extends CustomAttachment {
    public CustomerServiceQuestionAttachment(int type) {
        super(type);
    }

    private String data;
    private final String DATA = "data";

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // The parameter shadows the field of the same name, so the field is reached only through
        // setData in this method.
        setData(data.getString(DATA));
    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(DATA, data);
        return jsonObject;
    }
}
