/*
 * Screen configured solely by the string it passes to PlainActivity.
 */
package com.zalmetor.app.login.v2;

import com.zalmetor.app.activity.PlainActivity;

public class RetrievePasswordActivity extends PlainActivity {

    public RetrievePasswordActivity() {
        super("找回密码");
    }
}
