/*
 * Screen configured solely by the string it passes to PlainActivity.
 */
package com.zalmetor.app.my;

import com.zalmetor.app.activity.PlainActivity;

public class MyInComeActivity extends PlainActivity {

    public MyInComeActivity() {
        super("我的收益");
    }
}
