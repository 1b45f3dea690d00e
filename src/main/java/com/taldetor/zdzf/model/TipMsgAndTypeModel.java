/*
 * Holds a tip message and a type string, both null until set. The type is kept as raw text, so
 * callers compare it against their own expected values.
 */
package com.taldetor.zdzf.model;

//提示信息和跳转类型 实体类
public class TipMsgAndTypeModel {

    private String tipMsg;
    private String type;

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
