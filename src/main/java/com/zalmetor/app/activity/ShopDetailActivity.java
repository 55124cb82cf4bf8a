/*
 * Title-only screen; PlainActivity shows this title beside a back button.
 */
package com.zalmetor.app.activity;

public class ShopDetailActivity extends PlainActivity {

    public ShopDetailActivity() {
        super("店铺");
    }
}
