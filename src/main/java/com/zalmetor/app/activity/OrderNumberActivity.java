/*
 * Title-only screen; PlainActivity shows this title beside a back button.
 */
package com.zalmetor.app.activity;

public class OrderNumberActivity extends PlainActivity {

    public OrderNumberActivity() {
        super("填写退货单号");
    }
}
