/*
 * Tests LoginActivity by typing an account and a password and pressing login. A good pair must
 * store token and uid, put nothing containing the token in the logs, and keep the password neither
 * in SPUtils nor in the ACache file. A bad phone, a blank password or a wrong password must leave
 * the screen open without a token.
 */
package com.zalmetor.app.login.v2;

import android.widget.EditText;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTest {

    private LoginActivity open(String account, String pwd) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_psd)).setText(pwd);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void goodAccountStoresTheSessionAndCloses() {
        LoginActivity activity = open(PHONE, PASSWORD);
        await(activity::isFinishing);
        String token = SPUtils.getStringData(activity, "token", "");
        assertEquals(server.user(PHONE).get("token"), token);
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(token)));
        assertEquals("2", SPUtils.getStringData(activity, "uid", ""));
        assertEquals("", SPUtils.getStringData(activity, "pwd", ""));
        // The cache file is named by the hash code of the key "password" and sits under ACache in
        // the cache directory.
        assertFalse(new File(activity.getCacheDir(), "ACache/" + "password".hashCode()).exists());
    }

    @Test
    public void badInputIsRefused() {
        open("12345", PASSWORD);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        open(PHONE, " ");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        LoginActivity activity = open(PHONE, "wrong");
        // The two local refusals already showed their toasts, so a third toast marks the server's
        // answer to the wrong password.
        await(() -> ShadowToast.shownToastCount() == 3);
        assertFalse(activity.isFinishing());
        assertTrue(SPUtils.getStringData(activity, "token", "").isEmpty());
    }
}
