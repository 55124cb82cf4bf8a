/*
 * Screen configured solely by the string it passes to PlainActivity.
 */
package com.zalmetor.app.my;

import com.zalmetor.app.activity.PlainActivity;

public class MyMessageActivity extends PlainActivity {

    public MyMessageActivity() {
        super("我的消息");
    }
}
