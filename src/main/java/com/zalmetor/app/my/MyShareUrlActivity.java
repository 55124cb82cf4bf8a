/*
 * Screen configured solely by the string it passes to PlainActivity.
 */
package com.zalmetor.app.my;

import com.zalmetor.app.activity.PlainActivity;

public class MyShareUrlActivity extends PlainActivity {

    public MyShareUrlActivity() {
        super("分享推广");
    }
}
