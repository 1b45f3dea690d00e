/*
 * Wraps a single text value as a custom message attachment, with the type number passed on to
 * CustomAttachment. parseData reads the CONTENT key, yielding null if it is absent, and packData
 * writes content back under that same key.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

public class ReBackTipsAttachment  extends CustomAttachment {


    private String content;

    public ReBackTipsAttachment(int type) {
        super(type);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private final String CONTENT = "CONTENT";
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
