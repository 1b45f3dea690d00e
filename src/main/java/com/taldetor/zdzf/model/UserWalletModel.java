/*
 * Holds one wallet record as four strings. The amount in number is text, so summing or comparing
 * amounts needs parsing first. Any field may be null because no constructor sets them.
 */
package com.taldetor.zdzf.model;

//我的钱包
public class UserWalletModel {
    private String recondType;//收益类型
    private String unitCn;//收益单位
    private String typeInfo;//类型说明
    private String number;//收益数量

    public String getRecondType() {
        return recondType;
    }

    public void setRecondType(String recondType) {
        this.recondType = recondType;
    }

    public String getUnitCn() {
        return unitCn;
    }

    public void setUnitCn(String unitCn) {
        this.unitCn = unitCn;
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public void setTypeInfo(String typeInfo) {
        this.typeInfo = typeInfo;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
