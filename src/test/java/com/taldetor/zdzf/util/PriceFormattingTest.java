/*
 * Pins the number-to-text rules behind price displays: NumberHelper's pattern formatting and
 * rounding, StringUtil's two-decimal tax text and helpers, and NumberUtil's trimming of trailing
 * zeros. Each assertion pairs a fixed input with its expected text, so a change in rounding or
 * pattern handling fails here first.
 */
package com.taldetor.zdzf.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * The number and price rules the lists, calculators and charts show prices with.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceFormattingTest {

    @Test
    public void listPricesKeepOneDecimalRoundedHalfUp() {
        // As the house lists format unit and total prices (text) and the map distances (numbers).
        assertEquals("123.5", NumberHelper.formatNumber("123.45", "##0.#"));
        // String.valueOf(1500.0) is "1500.0"; the optional '#' decimal drops a zero fraction, so
        // no ".0" shows.
        assertEquals("1500", NumberHelper.formatNumber(String.valueOf(1500.0), "##0.#"));
        // 4560 / 1000d is 4.56, which rounds to 4.6 at one decimal.
        assertEquals("4.6", NumberHelper.formatNumber(4560 / 1000d, "##0.#"));
        assertEquals("154.6", NumberHelper.formatNumber(String.valueOf(1546000 / 10000d), "##0.##"));
        // A price the server sends as text that is no number is shown as it came.
        assertEquals("面议", NumberHelper.formatNumber("面议", "##0.#"));
        // Rounding 2.45 to one place must give exactly 2.5, since the delta is 0.
        assertEquals(2.5, NumberHelper.round(2.45, 1), 0);
    }

    @Test
    public void taxTotalIsTheSumOfTheShownParts() {
        // As NewHouseTaxesAndDuesFragment builds its total: each row shows taxTransfomer of the raw
        // value, the total sums the rounded values.
        Double deedTax = 4500.005;
        Double fees = 100.004;
        assertEquals("4500.01", StringUtil.taxTransfomer(deedTax));
        assertEquals("100", StringUtil.taxTransfomer(fees));
        // The total adds the already rounded values, 4500.01 + 100.0, not the raw 4600.009, so it
        // matches the rows the user sees.
        double total = StringUtil.taxTransfomerToDouble(deedTax) + StringUtil.taxTransfomerToDouble(fees);
        assertEquals("4600.01", StringUtil.taxTransfomer(total));
    }

    @Test
    public void chartAndMessageLabelsDropTrailingZeros() {
        // Only the trailing ".0" goes; zeros among the integer digits stay.
        assertEquals("150000", NumberUtil.rvZeroAndDot("150000.0"));
        assertEquals("89.5", NumberUtil.formatData("89.50"));
        // A third decimal is rounded away: 3.456 becomes 3.46.
        assertEquals("3.46", NumberUtil.formatData("3.456"));
        // ChartView appends ".0万" only to integer labels.
        assertEquals(true, StringUtil.isNumeric(NumberHelper.formatNumber(15.0, "##0.#")));
        // 15.25 keeps a decimal point after formatting, which isNumeric rejects, so such a label
        // gets no suffix.
        assertEquals(false, StringUtil.isNumeric(NumberHelper.formatNumber(15.25, "##0.#")));
        // The commission text's leading number, and unparsable counts as zero.
        assertEquals("1.5", StringUtil.extractNumber("1.5%"));
        // Text that is no integer gives 0 instead of an exception.
        assertEquals(0, StringUtil.parseInteger("abc"));
    }
}
