/*
 * A PlainActivity subclass that only passes 我的粉丝 to its constructor.
 */
package com.zalmetor.app.activity;

public class MyMarketActivity extends PlainActivity {

    public MyMarketActivity() {
        super("我的粉丝");
    }
}
