/*
 * Holds an entry's text and drawable resource id; both are set once in the constructor, have no
 * setters, and are read back through the two getters.
 */
package com.taldetor.zdzf.ui.entrust.viewholder;

import android.support.annotation.DrawableRes;

/**
 * One entry of the 【更多】 menu of a shared-rent entrust: its text and its icon.
 */
public class EntrustItemMoreBean {
    private String text;
    @DrawableRes
    private int resId;

    public EntrustItemMoreBean(String text, @DrawableRes int resId) {
        this.text = text;
        this.resId = resId;
    }

    public String getText() {
        return text;
    }

    public int getResId() {
        return resId;
    }
}
