/*
 * Maps wheel index i to the number min + i, formatted with %02d; e.g. min 0 and max 59 give 60
 * items, "00" to "59".
 */
package com.taldetor.zdzf.ui.widget.pickerview.adapter;

import java.util.Locale;

/**
 * A wheel adapter over the whole numbers from min to max, shown with two digits at least.
 */
public class NumericWheelAdapter implements WheelAdapter<String> {

    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) return null;
        return String.format(Locale.getDefault(), "%02d", min + index);
    }

    @Override
    public int indexOf(String o) {
        try {
            // Parses the shown text back, e.g. "07" with min 1 gives index 6; text that isn't a
            // number gives -1.
            return Integer.parseInt(o) - min;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The number the item at index stands for. */
    public int valueAt(int index) {
        return min + index;
    }
}
