/*
 * Checks that SensitiveWordFilter takes its words from the list PrefUtils saves and reports each
 * match found in a text once, in order of first appearance. A flag chooses between the shortest
 * and the longest match.
 */
package com.taldetor.zdzf.util;

import com.taldetor.zdzf.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * The forbidden words of house descriptions: the list the menu info saves (PrefUtils), found in
 * the typed text as the register and modification forms look for them.
 */
@RunWith(RobolectricTestRunner.class)
public class SensitiveWordFilterTest {

    @Test
    public void findsEachSavedWordOnceInOrder() {
        // Both the ASCII and the full-width comma must act as separators for 中介 and 急售 to be
        // found.
        PrefUtils.setSensitiveWord(MyApplication.getContext(), "中介,急售，免费 包过");
        ArrayList<String> found = SensitiveWordFilter.getInstance().getSensitiveWord("急售！不是中介，急售急售", 1);
        // 急售 occurs three times but is reported once, ahead of 中介 because it comes first in the
        // text.
        assertEquals(Arrays.asList("急售", "中介"), found);
        assertEquals(Collections.emptyList(), SensitiveWordFilter.getInstance().getSensitiveWord("南北通透", 1));
    }

    @Test
    public void shortestOrLongestMatchAndAChangedList() {
        PrefUtils.setSensitiveWord(MyApplication.getContext(), "学区,学区房");
        // With 学区 and 学区房 both saved, the shortest-match type stops at 学区 and the longest-match
        // type runs on to 学区房.
        assertEquals(Arrays.asList("学区"), SensitiveWordFilter.getInstance().getSensitiveWord("名校学区房", SensitiveWordFilter.MIN_MATCH_TYPE));
        assertEquals(Arrays.asList("学区房"), SensitiveWordFilter.getInstance().getSensitiveWord("名校学区房", SensitiveWordFilter.MAX_MATCH_TYPE));
        // A list the server sends later replaces the old one.
        PrefUtils.setSensitiveWord(MyApplication.getContext(), "名校");
        // The getInstance singleton must pick up the newly saved list, so 学区 no longer matches.
        assertEquals(Arrays.asList("名校"), SensitiveWordFilter.getInstance().getSensitiveWord("名校学区房", 1));
    }
}
