/*
 * Holds one content string for a custom attachment: packData puts it under CONTENT in a fresh
 * JSONObject, and parseData reads it back from that key, setting null when the key is missing.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

public class SheildAttachment extends CustomAttachment {

    private String content;
    private final String CONTENT = "CONTENT";
    public SheildAttachment(int type) {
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
        data.put(CONTENT, content);
        return data;
    }
}
