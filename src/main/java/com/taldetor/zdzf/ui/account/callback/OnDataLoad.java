/*
 * Callback that receives loaded data as an untyped Object array.
 */
package com.taldetor.zdzf.ui.account.callback;

public interface OnDataLoad {
    void loadData(Object[] obj);
}
