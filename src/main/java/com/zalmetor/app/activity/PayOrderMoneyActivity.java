/*
 * Title-only screen; PlainActivity shows this title beside a back button.
 */
package com.zalmetor.app.activity;

public class PayOrderMoneyActivity extends PlainActivity {

    public PayOrderMoneyActivity() {
        super("支付订单");
    }
}
