/*
 * Limits an EditText by swapping its input filters after each edit and, for numeric text, keeping
 * the value between -10 and 200. beforeTextChanged stores the text reference in temp, and
 * afterTextChanged picks a branch from its length. Below shorts - 1 characters, only the shorts
 * length filter is installed. Otherwise, text accepted by checkSY or checkZM gets the shorts limit
 * and is cut to shorts - 1 characters. Any other text gets the maxLength limit plus the range
 * check on the current Editable.
 */
package com.taldetor.zdzf.ui.house.listener;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.taldetor.zdzf.util.InputFilterFactory;
import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.StringUtil;

/**
 * 楼层输入限制
 */

public class MyTextFloorWatcher implements TextWatcher {


    /**
     * 输入为符号或字母时的长度限制
     */
    private int shorts;
    private int maxLength;
    private CharSequence temp;
    private EditText editText;

    public MyTextFloorWatcher(EditText editText, int shorts, int maxLength) {
        this.shorts = shorts;
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        temp = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String tmpStr = temp.toString();
        int length = tmpStr.length();
        // Example with shorts 4: texts of up to two characters take the final else branch, and
        // texts of three or more are classified here.
        if (length >= (shorts - 1)) {
            tmpStr = tmpStr.replace("✌", "");

            if (StringUtil.checkSY(tmpStr) || StringUtil.checkZM(tmpStr)) {
                //字长限制
                InputFilter[] lengthFilter = StringUtil.lengthNFilter(editText.getContext(),"超过长度限制",shorts);
                InputFilter[] filters = new InputFilter[lengthFilter.length + 1];
                filters[0] = InputFilterFactory.nonSpaceFilter();
                System.arraycopy(lengthFilter, 0, filters, 1, lengthFilter.length);
                editText.setFilters(filters);

                // Cutting to shorts - 1 calls setText, which runs this watcher again on the
                // shorter text.
                if (tmpStr.length() > (shorts - 1)) {
                    PromptUtil.showToast("超过长度限制");
                    editText.setText(tmpStr.substring(0, shorts - 1));
                }
            } else {
                //字长限制
                InputFilter[] lengthFilter = StringUtil.lengthNFilter(editText.getContext(),"超过长度限制",maxLength);
                InputFilter[] filters = new InputFilter[lengthFilter.length + 1];
                filters[0] = InputFilterFactory.nonSpaceFilter();
                System.arraycopy(lengthFilter, 0, filters, 1, lengthFilter.length);
                editText.setFilters(filters);

                String text = null;
                if (!TextUtils.isEmpty(s)) {
                    text = s.toString();
                    text = text.replace("✌", "");
                }
                // A lone minus sign is let through so a negative value can be typed. text stays
                // null when s is empty, and the checks below then skip it.
                if ("-".equals(text)) {
                    return;
                }
                if (!TextUtils.isEmpty(text)) {
                    if (!StringUtil.checkNum(text.replaceFirst("-", ""))) {
                        return;
                    }
                    int i;
                    try {
                        i = Integer.valueOf(text);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Out-of-range values show a toast and reset the text to tmpStr minus its last
                    // character. tmpStr comes from temp, not from s.
                    if (i > 200) {
                        PromptUtil.showToast("最高楼层不能超过200");
                        editText.setText(tmpStr.substring(0, tmpStr.length() - 1));
                    } else if (i < -10) {
                        PromptUtil.showToast("最低楼层不能低于-10");
                        editText.setText(tmpStr.substring(0, tmpStr.length() - 1));
                    }
                }
            }
        } else {
            //字长限制
            InputFilter[] lengthFilter = StringUtil.lengthNFilter(editText.getContext(),"超过长度限制",shorts);
            InputFilter[] filters = new InputFilter[lengthFilter.length + 1];
            filters[0] = InputFilterFactory.nonSpaceFilter();
            System.arraycopy(lengthFilter, 0, filters, 1, lengthFilter.length);
            editText.setFilters(filters);
        }

    }
}
