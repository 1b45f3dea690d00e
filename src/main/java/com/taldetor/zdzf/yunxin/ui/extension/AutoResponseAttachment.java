/*
 * Custom attachment holding a title and a content string, written to and read from a JSONObject
 * under the keys CONTENT and TITLE.
 */
package com.taldetor.zdzf.yunxin.ui.extension;

import com.alibaba.fastjson.JSONObject;

public class AutoResponseAttachment extends CustomAttachment {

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

    /**
     * Package-private, so only code in this package can build one, passing a type code on to the
     * base class.
     */
    AutoResponseAttachment(int type) {
        super(type);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CONTENT, content);
        data.put(TITLE, title);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString returns null for an absent key, so a missing CONTENT or TITLE leaves that
        // field null rather than failing.
        setContent(data.getString(CONTENT));
        setTitle(data.getString(TITLE));

    }
}
