/*
 * Supplies an InputFilter that strips whitespace from text entering a field and leaves text
 * without whitespace untouched.
 */
package com.taldetor.zdzf.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Makes input filters for edit fields.
 */
public class InputFilterFactory {

    /** A filter that drops every space (and other whitespace) typed or pasted into the field. */
    public static InputFilter nonSpaceFilter() {
        return new NonSpaceFilter();
    }

    static class NonSpaceFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The builder is made only at the first whitespace, so text without any returns null,
            // which tells the framework to keep the input as typed.
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isWhitespace(c)) {
                    if (kept == null) {
                        // Copies the characters before the first whitespace; later non-whitespace
                        // characters are appended one by one, e.g. "a b" becomes "ab".
                        kept = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (kept != null) {
                    kept.append(c);
                }
            }
            return kept == null ? null : kept.toString();
        }
    }
}
