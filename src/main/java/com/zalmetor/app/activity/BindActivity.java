/*
 * A PlainActivity subclass that only passes 绑定支付宝 to its constructor.
 */
package com.zalmetor.app.activity;

public class BindActivity extends PlainActivity {

    public BindActivity() {
        super("绑定支付宝");
    }
}
