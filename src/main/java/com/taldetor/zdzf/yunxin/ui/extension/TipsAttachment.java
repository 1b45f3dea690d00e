/*
 * Custom attachment whose only payload is the content string: parseData copies the CONTENT entry
 * into it, null if missing, and packData returns a new JSONObject holding just that entry.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

public class TipsAttachment extends CustomAttachment {


    private String content;

    public TipsAttachment(int type) {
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
