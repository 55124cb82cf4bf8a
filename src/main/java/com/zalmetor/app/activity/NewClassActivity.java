/*
 * A PlainActivity subclass that only passes 新手课堂 to its constructor.
 */
package com.zalmetor.app.activity;

public class NewClassActivity extends PlainActivity {

    public NewClassActivity() {
        super("新手课堂");
    }
}
