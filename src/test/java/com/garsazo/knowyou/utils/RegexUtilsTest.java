/*
 * Checks RegexUtils.checkMobile: eleven digits starting 13 or 19 pass, while a 12 prefix, ten or
 * twelve digits, a letter, or null all return false rather than throwing.
 */
package com.garsazo.knowyou.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexUtilsTest {

    @Test
    public void acceptsElevenDigitMainlandNumbersOnly() {
        assertTrue(RegexUtils.checkMobile("13812345678"));
        assertTrue(RegexUtils.checkMobile("19912345678"));
        assertFalse(RegexUtils.checkMobile("12812345678"));
        assertFalse(RegexUtils.checkMobile("1381234567"));
        assertFalse(RegexUtils.checkMobile("138123456789"));
        assertFalse(RegexUtils.checkMobile("1381234567a"));
        assertFalse(RegexUtils.checkMobile(null));
    }
}
