/*
 * Serializable holder for an agent's id, name and head image URL, each bound to a same-named JSON
 * key through @SerializedName. It can be built empty and filled through setters, or filled at once
 * through the three-argument constructor. No method checks or transforms a value, so null and
 * empty strings pass through unchanged.
 */
package com.taldetor.zdzf.jsdata;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 获取经纪人信息恢复数据
 */
public class AgentInfoCallBack implements Serializable {

    /**
     * Fixing the stream version keeps earlier serialized instances readable after compatible
     * edits; changing this number makes Java serialization reject objects written with the old
     * value.
     */
    private static final long serialVersionUID = 5018633366679674267L;

    /**
     * The annotation pins the JSON key, so the Java field can be renamed without changing what the
     * payload must contain.
     */
    @SerializedName("agent_id")
    private String agent_id;   //编号

    @SerializedName("agent_name")
    private String agent_name;

    @SerializedName("headimgurl")
    private String headimgurl;


    /**
     * The empty constructor lets callers or reflection-based binders create an instance first and
     * fill it through setters later.
     */
    public AgentInfoCallBack() {

    }

    public AgentInfoCallBack(String agent_id, String agent_name, String headimgurl) {
        this.agent_id = agent_id;
        this.agent_name = agent_name;
        this.headimgurl = headimgurl;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
