/*
 * A PlainActivity subclass that only passes 在线客服 to its constructor.
 */
package com.zalmetor.app.activity;

public class KfActivity extends PlainActivity {

    public KfActivity() {
        super("在线客服");
    }
}
