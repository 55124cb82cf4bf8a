/*
 * A PlainActivity subclass that only passes 商城 to its constructor.
 */
package com.zalmetor.app.activity;

public class MallShowActivity extends PlainActivity {

    public MallShowActivity() {
        super("商城");
    }
}
