/*
 * After each edit, switches the EditText's input filters between two length limits based on the
 * text captured in beforeTextChanged. afterTextChanged strips every ✌ from that text. It chooses
 * shorts when checkSY, checkZM or checkNum accepts the rest, and maxLength otherwise. It then
 * installs a no-space filter followed by the filters that StringUtil.lengthNFilter builds for the
 * chosen limit.
 */
package com.taldetor.zdzf.ui.house.listener;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

import com.taldetor.zdzf.util.InputFilterFactory;
import com.taldetor.zdzf.util.StringUtil;

/**
 * 根据输入内容切换长度限制
 */

public class MyRidgepoleTextWatcher implements TextWatcher {


    /**
     * 输入为符号、字母或数字时的长度限制
     */
    private int shorts;

    private int maxLength;
    private CharSequence temp;
    private EditText editText;

    public MyRidgepoleTextWatcher(EditText editText, int shorts, int maxLength) {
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
        tmpStr = tmpStr.replace("✌", "");

        if (StringUtil.checkSY(tmpStr) || StringUtil.checkZM(tmpStr) || StringUtil.checkNum(tmpStr)) {
            //字长限制
            InputFilter[] lengthFilter = StringUtil.lengthNFilter(editText.getContext(),"超过长度限制",shorts);
            // The no-space filter goes at index 0 and the length filters are copied in after it,
            // so n length filters give an array of n+1. setFilters replaces whatever filters the
            // view already had.
            InputFilter[] filters = new InputFilter[lengthFilter.length + 1];
            filters[0] = InputFilterFactory.nonSpaceFilter();
            System.arraycopy(lengthFilter, 0, filters, 1, lengthFilter.length);
            editText.setFilters(filters);
        } else {
            //字长限制
            InputFilter[] lengthFilter = StringUtil.lengthNFilter(editText.getContext(),"超过长度限制",maxLength);
            InputFilter[] filters = new InputFilter[lengthFilter.length + 1];
            filters[0] = InputFilterFactory.nonSpaceFilter();
            System.arraycopy(lengthFilter, 0, filters, 1, lengthFilter.length);
            editText.setFilters(filters);
        }
    }
}
