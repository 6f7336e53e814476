package com.pridarix.customer.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoneyTextUtilTest {
    @Test
    public void pricesGetTwoDecimalsAndTheYuanSign() {
        // An empty text counts as zero.
        assertEquals("0.00", MoneyTextUtil.convertToDecimalText(""));
        assertEquals("12.00", MoneyTextUtil.convertToDecimalText("12"));
        assertEquals("12.50", MoneyTextUtil.convertToDecimalText("12.5"));
        // 12.3456 gives 12.34, so digits past the second are dropped, not rounded.
        assertEquals("12.34", MoneyTextUtil.convertToDecimalText("12.3456"));
        assertEquals("¥3.00", MoneyTextUtil.convertToRMBFormat("3."));
    }
}
