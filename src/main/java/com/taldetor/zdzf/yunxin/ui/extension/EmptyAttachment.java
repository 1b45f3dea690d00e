/*
 * Attachment with one content string, written to and read from a JSONObject under the key CONTENT.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 空消息
 */

public class EmptyAttachment extends CustomAttachment {

    public EmptyAttachment(int type) {
        super(type);
    }

    private String content;
    private final String CONTENT = "CONTENT";

    public String getContent() {
        return content;
    }

    public void setContent(String content){
        this.content = content;
    }


    @Override
    protected void parseData(JSONObject data) {
        // getString gives null when CONTENT is absent, so an empty payload leaves content null,
        // and packData then puts that null value back.
        setContent(data.getString(CONTENT));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CONTENT, content);
        return  data;
    }

}
