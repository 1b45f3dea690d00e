/*
 * Reformats the text after every edit. FormatWatcher keeps only ASCII digits, regroups them with
 * format, writes the result back if it differs, and puts the cursor after as many digits as
 * preceded it before. The formatting flag stops the watcher from reacting to its own replace.
 * getPhoneNumber and the static helpers digitsOf and format share the same digit rules.
 */
package com.taldetor.zdzf.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * A mobile number field that shows the digits grouped 3-4-4 ("138 0013 8000") while the user
 * types; it keeps digits only, at most eleven.
 */
public class PhoneNumFormatEditView extends AppCompatEditText {

    static final int MAX_DIGITS = 11;

    private boolean formatting;

    public PhoneNumFormatEditView(Context context) {
        this(context, null);
    }

    public PhoneNumFormatEditView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneNumFormatEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The phone keyboard also offers symbols such as '+' and '#'; the watcher drops them.
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 11 digits plus the two group spaces make 13 characters, the longest formatted text.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS + 2)});
        addTextChangedListener(new FormatWatcher());
    }

    /** The digits of the number, without the spaces. */
    public String getPhoneNumber() {
        return digitsOf(getText() == null ? "" : getText().toString());
    }

    /**
     * Only '0' to '9' are kept, so spaces, symbols and other Unicode digits are dropped; empty
     * input gives an empty string.
     */
    static String digitsOf(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') digits.append(c);
        }
        return digits.toString();
    }

    /** The digits grouped 3-4-4, e.g. "13800138000" gives "138 0013 8000"; extra digits are dropped. */
    static String format(String digits) {
        // A pasted 13-digit string gets past the 13-character filter and is cut to 11 digits here.
        if (digits.length() > MAX_DIGITS) digits = digits.substring(0, MAX_DIGITS);
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before indexes 3 and 7, so "1380013" gives "138 0013". There are at
            // most two spaces, so the output never exceeds 13 characters.
            if (i == 3 || i == 7) formatted.append(' ');
            formatted.append(digits.charAt(i));
        }
        return formatted.toString();
    }

    private class FormatWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The replace below calls this method again, and the flag makes that inner call return
            // at once.
            if (formatting) return;
            String current = s.toString();
            // A negative selection means there is no cursor, so the end of the text is used.
            int cursor = getSelectionEnd() < 0 ? current.length() : getSelectionEnd();
            // Counts digits before the cursor rather than characters, because spaces shift during
            // regrouping; with "138 00" and the cursor at the end, that count is 5.
            int digitsBeforeCursor = digitsOf(current.substring(0, Math.min(cursor, current.length()))).length();
            String formatted = format(digitsOf(current));
            // Text that is already formatted is left alone, which also ends any chain of further
            // edits.
            if (formatted.equals(current)) return;
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
            // The cursor stays after the same number of digits as before.
            int position = 0;
            int seen = 0;
            // Walks the new text until that many digits have been passed. With 4 digits in "138
            // 0013" the cursor lands at 5, just after the first '0' of the second group.
            while (position < formatted.length() && seen < digitsBeforeCursor) {
                if (formatted.charAt(position) != ' ') seen++;
                position++;
            }
            setSelection(Math.min(position, formatted.length()));
        }
    }
}
