/*
 * A PlainActivity subclass that only passes 购物车 to its constructor.
 */
package com.zalmetor.app.activity;

public class MallGoodsCartActivity extends PlainActivity {

    public MallGoodsCartActivity() {
        super("购物车");
    }
}
