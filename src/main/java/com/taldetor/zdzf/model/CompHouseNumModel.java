/*
 * Wraps a single int count with a getter and setter; it reads 0 until set.
 */
package com.taldetor.zdzf.model;

public class CompHouseNumModel {
    private int compHouseNum;

    public int getCompHouseNum() {
        return compHouseNum;
    }

    public void setCompHouseNum(int compHouseNum) {
        this.compHouseNum = compHouseNum;
    }
}
