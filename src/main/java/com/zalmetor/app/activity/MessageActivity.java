/*
 * A PlainActivity subclass that only passes 消息 to its constructor.
 */
package com.zalmetor.app.activity;

public class MessageActivity extends PlainActivity {

    public MessageActivity() {
        super("消息");
    }
}
