/*
 * Title-only screen; PlainActivity shows this title beside a back button.
 */
package com.zalmetor.app.activity;

public class SetActivity extends PlainActivity {

    public SetActivity() {
        super("设置");
    }
}
