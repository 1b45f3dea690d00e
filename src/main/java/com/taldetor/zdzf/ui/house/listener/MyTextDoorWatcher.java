/*
 * Keeps a numeric EditText under an upper bound, and optionally above a lower bound, warning with
 * a toast and dropping the last character when a bound is broken. Only afterTextChanged does work.
 * It strips ✌, lets empty text or a lone minus sign through, cuts a second minus sign and leaves
 * non-numeric text alone. Text that passes is parsed with Integer.valueOf and compared with
 * maxLength, used here as a maximum value, and with min.
 */
package com.taldetor.zdzf.ui.house.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.taldetor.zdzf.util.PromptUtil;
import com.taldetor.zdzf.util.StringUtil;

/**
 * 门牌号限制
 */

public class MyTextDoorWatcher implements TextWatcher {


    /**
     * 超过最大值时的提示
     */
    private String tip;
    /**
     * 最小值,为0时不检查
     */
    private int min;

    /**
     * 低于最小值时的提示
     */
    private String minTips;

    private int maxLength;
    private EditText editText;
    private boolean specialShift = false;

    public MyTextDoorWatcher(EditText editText, int maxLength, String tip) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.tip = tip;
    }

    public MyTextDoorWatcher(EditText editText, int maxLength, int min, String tip, String minTips) {
        this.maxLength = maxLength;
        this.editText = editText;
        this.tip = tip;
        this.min = min;
        this.minTips = minTips;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        text = text.replace("✌", "");
        // A lone minus sign is accepted so a negative number can still be typed after it.
        if (TextUtils.isEmpty(text) || "-".equals(text)) {
            return;
        }
        // If a minus sign remains after the first one is removed, the text held two or more. For
        // example "-1-" becomes "1-", so the last character is cut.
        if (text.replaceFirst("-", "").contains("-")) {
            PromptUtil.showToast("只能输入数字");
            editText.setText(text.substring(0, text.length() - 1));
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            if (!StringUtil.checkNum(text.replaceFirst("-", ""))) {
                return;
            }
            // Integer.valueOf throws for text too large for int, or with a minus sign after the
            // first character. The empty catch then leaves the text as typed.
            try {
                int i = Integer.valueOf(text);

                // Example: with maxLength 300, typing 3001 gives i = 3001, which exceeds 300, so
                // the text is cut back to 300.
                if (i > maxLength) {

                    Toast toast = Toast.makeText(editText.getContext(), tip, Toast.LENGTH_SHORT);
                    toast.show();

                    editText.setText(text.substring(0, text.length() - 1));
                }
                // A min of 0 turns the lower bound off. Both checks run on the same i, so one edit
                // can call setText twice.
                // A value below min is only rejected once more digits could not bring it into range.
                if (min != 0 && i < min && (i < 0 || (long) i * 10 > maxLength)) {

                    Toast toast = Toast.makeText(editText.getContext(), minTips, Toast.LENGTH_SHORT);
                    toast.show();

                    editText.setText(text.substring(0, text.length() - 1));
                }
            } catch (Exception e) {

            }

        }
    }

    public void setSpecial(boolean specialShift) {
        this.specialShift = specialShift;
    }
}
