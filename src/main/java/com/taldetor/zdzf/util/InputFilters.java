/*
 * Provides two shared filters built on CharFilter, which walks the entered text by code point and
 * asks drop() about each one. The filters hold no state, so one instance serves every field.
 */
package com.taldetor.zdzf.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Shared input filters for edit fields.
 */
public class InputFilters {

    /** Drops emoji (characters outside the basic plane, and the symbol and dingbat blocks) from the input. */
    public static final InputFilter EMOJI_FILTER = new CharFilter() {
        @Override
        boolean drop(int codePoint) {
            return isEmoji(codePoint);
        }
    };

    /** Drops spaces from the input. */
    public static final InputFilter SPACE_FILTER = new CharFilter() {
        @Override
        boolean drop(int codePoint) {
            // isSpaceChar adds the no-break spaces, such as U+00A0, that isWhitespace does not
            // count.
            return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint);
        }
    };

    static boolean isEmoji(int codePoint) {
        // Every code point from 0x10000 upward counts, so any supplementary-plane character is
        // dropped, not only emoji.
        return codePoint >= 0x10000
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0x2190 && codePoint <= 0x21FF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D || codePoint == 0x20E3
                || codePoint == 0x3030 || codePoint == 0x303D
                || codePoint == 0x00A9 || codePoint == 0x00AE || codePoint == 0x2122;
    }

    /** Removes the code points drop() names; returns null when nothing is removed. */
    abstract static class CharFilter implements InputFilter {
        abstract boolean drop(int codePoint);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            boolean changed = false;
            int i = start;
            while (i < end) {
                // Reading by code point keeps a surrogate pair together, so an emoji is dropped
                // whole rather than leaving half a pair.
                int cp = Character.codePointAt(source, i);
                int len = Character.charCount(cp);
                if (drop(cp)) {
                    changed = true;
                } else {
                    // The min stops a pair that runs past end from copying characters outside the
                    // range being filtered.
                    kept.append(source, i, Math.min(i + len, end));
                }
                i += len;
            }
            // Null means nothing was dropped, and the framework keeps the source as it came.
            return changed ? kept.toString() : null;
        }
    }
}
