/*
 * Rolls an EditText back to its last matching text whenever an edit leaves content that does not
 * fully match a regular expression. beforeTextChanged saves the pre-edit text in oldStr, but only
 * while that text still matches. On a non-empty result that fails the match, onTextChanged
 * restores oldStr and puts the cursor at its end. The pattern must be set, through the
 * two-argument constructor or setReg, before any edit reaches this watcher.
 */
package com.taldetor.zdzf.ui.house.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 限制指定EditText只允许输入匹配正则的内容
 */

public class EditTextInputListener implements TextWatcher {

    private EditText mEditText;

    private String reg;

    public EditTextInputListener (EditText editText){
       mEditText=editText;
    }

    public EditTextInputListener (EditText editText,String reg){
        mEditText=editText;
        this.reg=reg;

    }

    public void setReg(String reg) {
        this.reg = reg;
    }

    private String oldStr;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (Pattern.matches(reg, s)) {
            oldStr = s.toString();
        } else if (oldStr == null) {//因为 beforeTextChanged 比 onTextChanged 还要先执行,所以该if只在第一次输入的时候起作用
            oldStr = "";
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(!TextUtils.isEmpty(s)) {
            if (!Pattern.matches(reg, s)) {
                // setText runs this watcher again. The non-matching text leaves oldStr unchanged,
                // and the restored oldStr either matches or is empty, so the nested pass changes
                // nothing.
                mEditText.setText(oldStr);
                //回退光标的位置
                int index = (oldStr.length() == 0) ? 0 : oldStr.length();
                if (index <= mEditText.getText().toString().length()){
                    mEditText.setSelection(index);
                }
            }
            Log.e("EditTextInputListener", "afterTextChanged: ");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
