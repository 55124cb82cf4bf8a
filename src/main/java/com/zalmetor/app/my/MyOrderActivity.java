/*
 * Screen configured solely by the string it passes to PlainActivity.
 */
package com.zalmetor.app.my;

import com.zalmetor.app.activity.PlainActivity;

public class MyOrderActivity extends PlainActivity {

    public MyOrderActivity() {
        super("我的订单");
    }
}
