/*
 * A PlainActivity subclass that only passes 物流信息 to its constructor.
 */
package com.zalmetor.app.activity;

public class ExpressActivity extends PlainActivity {

    public ExpressActivity() {
        super("物流信息");
    }
}
