/*
 * Checks that CheckUtil.isMobile accepts two eleven-digit numbers starting with 1, and rejects ten
 * or twelve digits, another first digit, a letter, a space, or an empty string.
 */
package com.zalmetor.app.utils;

import com.zalmetor.app.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CheckUtilTest extends AppTest {

    @Test
    public void isMobileTakesElevenDigitsStartingWithOne() {
        assertTrue(CheckUtil.isMobile("13800138000"));
        assertTrue(CheckUtil.isMobile("19912345678"));
        for (String bad : new String[]{"1380013800", "138001380001", "23800138000", "1380013800a", "138 0013800", ""}) {
            assertFalse(bad, CheckUtil.isMobile(bad));
        }
    }
}
