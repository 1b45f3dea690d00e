/*
 * Wraps a single string read by Gson from the flag key, and a missing key leaves it null.
 * Comparing with the literal first, as in "1".equals(getFlag()), avoids a null dereference.
 */
package com.taldetor.zdzf.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Whether something holds ("1") or not.
 */
public class FlagModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("flag")
    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
