/*
 * Keeps an EditText's content matching a regex. It remembers the last matching text before each
 * edit and restores it when an edit leaves non-empty, non-matching text.
 */
package com.taldetor.zdzf.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class CustomerTextWatcher implements TextWatcher {

    private EditText shaixuanNextEt1;
    private String rentReg;
    private String oldStr;

    public CustomerTextWatcher(EditText shaixuanNextEt1, String rentReg) {
        this.shaixuanNextEt1 = shaixuanNextEt1;
        this.rentReg = rentReg;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        // Runs before the edit, so oldStr keeps the last text that matched. If the first edit
        // starts from non-matching text, oldStr becomes empty, and a bad edit then clears the
        // field.
        if (Pattern.matches(rentReg, s)) {
            oldStr = s.toString();
        } else {
            if (oldStr == null) {
                oldStr = "";
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s) || Pattern.matches(rentReg, s)) {

        } else {
            // 输入不符合规则时恢复为上一次的合法内容
            shaixuanNextEt1.setText(oldStr);
            int position = oldStr.length() == 0 ? 0 : oldStr.length();
            // Moves the cursor to the end of the restored text only if that index lies within the
            // current text.
            if (position <= shaixuanNextEt1.getText().toString().length()) {
                shaixuanNextEt1.setSelection(position);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
