/*
 * Maps a tag color position to Android color resource ids. Positions 0 to 3 return entries from
 * two four-element arrays whose entries are all the same pair, and 4 or more returns 0.
 */
package com.taldetor.zdzf.model;

import com.taldetor.zdzf.R;

/**
 * 新房标签 枚举
 */
public class NewHouseTagEnum {

    private int textColor;
    private int background;

    private static int[] COLOR = {R.color.color_7991a6, R.color.color_7991a6,
        R.color.color_7991a6, R.color.color_7991a6};

    private static int[] BACKGROUND = {R.color.color_edf0f3, R.color.color_edf0f3,
        R.color.color_edf0f3, R.color.color_edf0f3};

    public static int getBackground(int colorPosition) {
        return colorPosition >= BACKGROUND.length ? 0 : BACKGROUND[colorPosition];
    }

    public static int getTextColor(int colorPosition) {
        return colorPosition >= COLOR.length ? 0 : COLOR[colorPosition];
    }
}
