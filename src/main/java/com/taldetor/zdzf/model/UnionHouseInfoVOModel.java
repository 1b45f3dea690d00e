/*
 * Holds two audit strings and an int contact count, and implements Serializable so an instance can
 * be written or passed as one object.
 */
package com.taldetor.zdzf.model;

import java.io.Serializable;

public class UnionHouseInfoVOModel implements Serializable {
    private String auditFailType;
    private String auditStatus;
    /**
     * Being a primitive int, the count reads 0 rather than null when it was never set.
     */
    private int contactNum;//联系电话次数

    public String getAuditFailType() {
        return auditFailType;
    }

    public void setAuditFailType(String auditFailType) {
        this.auditFailType = auditFailType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getContactNum() {
        return contactNum;
    }

    public void setContactNum(int contactNum) {
        this.contactNum = contactNum;
    }
}
