/*
 * Screen configured solely by the string it passes to PlainActivity.
 */
package com.zalmetor.app.my;

import com.zalmetor.app.activity.PlainActivity;

public class PutForwardActivity extends PlainActivity {

    public PutForwardActivity() {
        super("提现");
    }
}
