/*
 * A PlainActivity subclass that only passes 消息通知 to its constructor.
 */
package com.zalmetor.app.activity;

public class ComMsgActivity extends PlainActivity {

    public ComMsgActivity() {
        super("消息通知");
    }
}
