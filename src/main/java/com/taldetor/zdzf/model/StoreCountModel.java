/*
 * Holds three string values (inStoreCount, inStoreResidenceTime and inStoreShareCount) with plain
 * accessors and no constructor, so all three start null. Because they are strings, any numeric use
 * needs parsing by the caller, which must handle null or non-numeric text.
 */
package com.taldetor.zdzf.model;

/**
 * 门店计数
 */
public class StoreCountModel {

    private String inStoreCount;
    private String inStoreResidenceTime;
    private String inStoreShareCount;

    public String getInStoreCount() {
        return inStoreCount;
    }

    public void setInStoreCount(String inStoreCount) {
        this.inStoreCount = inStoreCount;
    }

    public String getInStoreResidenceTime() {
        return inStoreResidenceTime;
    }

    public void setInStoreResidenceTime(String inStoreResidenceTime) {
        this.inStoreResidenceTime = inStoreResidenceTime;
    }

    public String getInStoreShareCount() {
        return inStoreShareCount;
    }

    public void setInStoreShareCount(String inStoreShareCount) {
        this.inStoreShareCount = inStoreShareCount;
    }
}
