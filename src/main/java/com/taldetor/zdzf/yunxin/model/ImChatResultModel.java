/*
 * Wraps the list of chat records returned by ImChatService.getImChatWords, one page per response.
 */
package com.taldetor.zdzf.yunxin.model;

import com.netease.nim.uikit.session.model.ImChatModel;

import java.util.List;

/**
 * 聊天记录列表结果
 */

public class ImChatResultModel {
    private List<ImChatModel> list;

    public List<ImChatModel> getList() {
        return list;
    }

    public void setList(List<ImChatModel> list) {
        this.list = list;
    }
}
