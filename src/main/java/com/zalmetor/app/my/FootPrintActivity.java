/*
 * Screen configured solely by the string it passes to PlainActivity.
 */
package com.zalmetor.app.my;

import com.zalmetor.app.activity.PlainActivity;

public class FootPrintActivity extends PlainActivity {

    public FootPrintActivity() {
        super("我的足迹");
    }
}
