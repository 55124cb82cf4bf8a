/*
 * A PlainActivity subclass that only passes 申请退款 to its constructor.
 */
package com.zalmetor.app.activity;

public class ApplyDrawBackActivity extends PlainActivity {

    public ApplyDrawBackActivity() {
        super("申请退款");
    }
}
