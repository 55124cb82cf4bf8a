/*
 * Title-only screen; PlainActivity shows this title beside a back button.
 */
package com.zalmetor.app.activity;

public class TurnActivity extends PlainActivity {

    public TurnActivity() {
        super("转账");
    }
}
