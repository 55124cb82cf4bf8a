/*
 * Phone-number format check used before SMS and registration steps.
 */
package com.zalmetor.app.utils;

public class CheckUtil {

    //11位数字，以1开头
    public static boolean isMobile(String phone) {
        // A null phone throws NullPointerException.
        return phone.matches("1\\d{10}");
    }
}
