/*
 * Wraps the list under the attentionVoList key; the list is null, not empty, when the key is
 * absent.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The brokers the user follows.
 */
public class AttentionModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Element type AttentionItemModel is filled by Gson from each entry of the JSON list.
     */
    @SerializedName("attentionVoList")
    private List<AttentionItemModel> attentionVoList;

    public List<AttentionItemModel> getAttentionVoList() {
        return attentionVoList;
    }

    public void setAttentionVoList(List<AttentionItemModel> attentionVoList) {
        this.attentionVoList = attentionVoList;
    }
}
