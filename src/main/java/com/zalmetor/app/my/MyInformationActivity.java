/*
 * Screen configured solely by the string it passes to PlainActivity.
 */
package com.zalmetor.app.my;

import com.zalmetor.app.activity.PlainActivity;

public class MyInformationActivity extends PlainActivity {

    public MyInformationActivity() {
        super("个人信息");
    }
}
