/*
 * Checks the input rules the form screens attach to their text fields: filters that drop emoji and
 * spaces, a length filter that shows a toast when it cuts, the character checks in StringUtil, and
 * a phone field that inserts spaces while digits are typed. Each test builds plain EditText fields
 * in one activity, sets the filters in the same order as the screen it copies, then writes text
 * and reads back what the filters kept.
 */
package com.taldetor.zdzf.util;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.EditText;

import com.taldetor.zdzf.ui.widget.PhoneNumFormatEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The input rules of the forms: emoji and spaces dropped, length limits that say so, the floor
 * and block checks, and the mobile number grouped 3-4-4 while typed.
 */
@RunWith(RobolectricTestRunner.class)
public class InputFiltersTest {

    /**
     * Initialised per test instance, so every test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void descriptionDropsEmojiAndKeepsItsLength() {
        // As LeaseZZFragment limits its description.
        EditText content = new EditText(activity);
        // The two escaped characters are dropped and the seven remaining characters fit within the
        // limit of 30.
        content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30), InputFilters.EMOJI_FILTER});
        content.setText("南北通透\uD83D\uDE00采光好\u2600");
        assertEquals("南北通透采光好", content.getText().toString());

        // As ReservationFragment filters its note.
        EditText note = new EditText(activity);
        // The filters run in array order, so emoji and spaces are removed before the limit of 40
        // is counted.
        note.setFilters(new InputFilter[]{InputFilters.EMOJI_FILTER, InputFilters.SPACE_FILTER, new InputFilter.LengthFilter(40)});
        note.setText("到 小区 门口");
        assertEquals("到小区门口", note.getText().toString());
    }

    @Test
    public void floorFieldRulesCutAndTell() {
        // As MyTextFloorWatcher sets its filters: no spaces, then the length limit with a toast.
        EditText floor = new EditText(activity);
        // lengthNFilter returns an array, and only its first filter is used here, placed after the
        // space filter.
        InputFilter[] lengthFilter = StringUtil.lengthNFilter(activity, "超过长度限制", 3);
        floor.setFilters(new InputFilter[]{InputFilterFactory.nonSpaceFilter(), lengthFilter[0]});
        floor.setText("1 2");
        assertEquals("12", floor.getText().toString());
        // Appending three more digits to "12" would make five, so the text is cut to three and the
        // toast message is shown.
        floor.append("345");
        assertEquals("123", floor.getText().toString());
        assertEquals("超过长度限制", ShadowToast.getTextOfLatestToast());

        // The minus is stripped before checkNum, which sees only the digits.
        assertTrue(StringUtil.checkNum("-10".replaceFirst("-", "")));
        assertFalse(StringUtil.checkNum("1a"));
        assertTrue(StringUtil.checkZM("AB"));
        assertTrue(StringUtil.checkSY("#-"));
        // A digit among the symbols makes checkSY return false.
        assertFalse(StringUtil.checkSY("3#"));
    }

    @Test
    public void phoneNumberIsGroupedWhileTyped() {
        PhoneNumFormatEditView phone = new PhoneNumFormatEditView(activity);
        phone.setText("1380013");
        // Seven digits group as 3 and then 4, with a space between the groups.
        assertEquals("138 0013", phone.getText().toString());
        phone.append("80001");
        assertEquals("138 0013 8000", phone.getText().toString());
        // getPhoneNumber returns the digits without the spaces.
        assertEquals("13800138000", phone.getPhoneNumber());
        // Deleting a digit regroups the rest.
        phone.getText().delete(0, 1);
        // Removing the first digit leaves ten digits, which regroup from the start as 3, 4 and 3.
        assertEquals("380 0138 000", phone.getText().toString());
    }
}
