/*
 * Carries one string under the CONTENT key of the data object. parseData reads it and packData
 * writes it back unchanged.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Tip asking to turn on the app's notifications; one line of text under "CONTENT", whose last six
 * characters are the link to the settings.
 */
public class NotificationTipsAttachment extends CustomAttachment {

    private String content;
    /**
     * An instance field, but used only as the key name in both directions.
     */
    private final String CONTENT = "CONTENT";

    public NotificationTipsAttachment(int type) {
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
        // A missing CONTENT key leaves content null.
        setContent(data.getString(CONTENT));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CONTENT, content);
        return data;
    }
}
