/*
 * A PlainActivity subclass that only passes 淘宝授权 to its constructor.
 */
package com.zalmetor.app.activity;

public class BindTaoBao extends PlainActivity {

    public BindTaoBao() {
        super("淘宝授权");
    }
}
