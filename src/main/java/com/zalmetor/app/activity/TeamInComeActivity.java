/*
 * Title-only screen; PlainActivity shows this title beside a back button.
 */
package com.zalmetor.app.activity;

public class TeamInComeActivity extends PlainActivity {

    public TeamInComeActivity() {
        super("团队收益");
    }
}
