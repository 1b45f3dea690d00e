/*
 * Receives the index of the wheel item chosen after scrolling.
 */
package com.taldetor.zdzf.ui.widget.pickerview.listener;

/**
 * 描述：WheelView 滚动监听
 */

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
