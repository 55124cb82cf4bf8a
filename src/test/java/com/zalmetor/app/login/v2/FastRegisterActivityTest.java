/*
 * Drives FastRegisterActivity, which gets a phone in its Intent and asks for login, confirm, pay
 * and safe passwords. submit builds a fresh screen for each call, fills the four fields and
 * presses the button. Success must store all three passwords on a new server record and the
 * session in SPUtils. A refusal, whether local or from the server, must leave no record or no
 * token.
 */
package com.zalmetor.app.login.v2;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FastRegisterActivityTest extends AppTest {

    private static final String NEW_PHONE = "13700000002";

    /**
     * texts must hold at least four entries, one per field in the order of ids. Idling the looper
     * runs the click's posted work before the caller checks the toast.
     */
    private static FastRegisterActivity submit(String phone, String... texts) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastRegisterActivity.class).putExtra("phone", phone);
        FastRegisterActivity a = Robolectric.buildActivity(FastRegisterActivity.class, intent).setup().get();
        int[] ids = {R.id.et_psw, R.id.et_pswtwo, R.id.et_passWord, R.id.et_savePass};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(texts[i]);
        }
        a.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void settingPasswordsLogsIn() {
        FastRegisterActivity a = submit(NEW_PHONE, "abc123", "abc123", "112233", "445566");
        assertEquals(NEW_PHONE, ((TextView) a.findViewById(R.id.tv_phone)).getText().toString());
        await(a::isFinishing);
        Map<String, Object> user = server.user(NEW_PHONE);
        assertEquals("abc123", user.get("pwd"));
        assertEquals("112233", user.get("paypass"));
        assertEquals("445566", user.get("safepass"));
        assertEquals(user.get("token"), SPUtils.getStringData(a, "token", ""));
        assertEquals(user.get("uid"), SPUtils.getStringData(a, "uid", ""));
    }

    @Test
    public void passwordRulesAreEnforced() {
        // Each row breaks one field. Afterwards server.user(NEW_PHONE) must still be null, which
        // shows that no case created an account.
        String[][] cases = {
                {"", "abc123", "112233", "445566", "请输入密码"},
                {"abc123", "", "112233", "445566", "请输再次确认"},
                {"abc123", "abc124", "112233", "445566", "抱歉！两次输入密码不一致"},
                {"abc123", "abc123", "", "445566", "请输入支付密码"},
                {"abc123", "abc123", "112233", "", "请输入安全密码"}};
        for (String[] c : cases) {
            submit(NEW_PHONE, c[0], c[1], c[2], c[3]);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        settle();
        assertNull(server.user(NEW_PHONE));
    }

    @Test
    public void serverRefusalIsShown() {
        // A ten-digit phone passes the password checks, but the awaited toast asks for a correct
        // phone number; the screen must stay open with no token saved.
        FastRegisterActivity a = submit("1370000000", "abc123", "abc123", "112233", "445566");
        await(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertEquals("", SPUtils.getStringData(a, "token", ""));
    }
}
