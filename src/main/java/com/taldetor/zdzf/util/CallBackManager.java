/*
 * Keeps a process-wide registry of CallBack objects by string key. getInstance creates the
 * registry lazily, together with its map.
 */
package com.taldetor.zdzf.util;

import com.taldetor.zdzf.jsdata.CallBack;

import java.util.HashMap;
import java.util.Map;

public class CallBackManager {
    public static CallBackManager mInstance;
    public static Map<String, CallBack> callBackMap;

    private CallBackManager() {

    }

    public static CallBackManager getInstance() {
        if (mInstance == null) {
            callBackMap = new HashMap<>();
            mInstance = new CallBackManager();
        }
        return mInstance;
    }

    /**
     * A repeated key replaces the earlier callback, and getCallback returns null for an unknown
     * key.
     */
    public void addCallback(String key, CallBack value) {
        callBackMap.put(key, value);
    }

    public CallBack getCallback(String key) {
        return callBackMap.get(key);
    }


}
