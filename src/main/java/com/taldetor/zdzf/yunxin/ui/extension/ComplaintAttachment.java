/*
 * Holds a title and a content string that round-trip through a JSONObject under the same CONTENT
 * and TITLE keys as AutoResponseAttachment, so the two payloads have the same JSON shape.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 投诉建议消息
 */

public class ComplaintAttachment extends CustomAttachment {

    ComplaintAttachment(int type) {
        super(type);
    }

    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private static final String CONTENT = "CONTENT";
    private static final String TITLE = "TITLE";
    @Override
    protected void parseData(JSONObject data) {
        // Absent keys leave the fields null, and non-string values come back in their string form
        // from getString.
        setContent(data.getString(CONTENT));
        setTitle(data.getString(TITLE));

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CONTENT, content);
        data.put(TITLE, title);
        return data;
    }
}
