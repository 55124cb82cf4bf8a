/*
 * A PlainActivity subclass that only passes 意见反馈 to its constructor.
 */
package com.zalmetor.app.activity;

public class FeedBackActivity extends PlainActivity {

    public FeedBackActivity() {
        super("意见反馈");
    }
}
