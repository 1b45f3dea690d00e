/*
 * Custom chat attachment holding one text value under the key CONTENT: parseData sets it from the
 * JSONObject, giving null when the key is absent, and packData writes it back into a new
 * JSONObject.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

public class IpCallTipsAttachment extends CustomAttachment {

    private String content;
    private final String CONTENT = "CONTENT";

    public IpCallTipsAttachment(int type) {
        super(type);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void parseData(JSONObject data) {
        setContent(data.getString(CONTENT));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CONTENT,content);
        return data;
    }
}
