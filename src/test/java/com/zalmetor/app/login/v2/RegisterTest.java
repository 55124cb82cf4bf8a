/*
 * Covers registration across two screens. RegisterActivity requests an SMS code and hands phone,
 * code and status to Register2Activity, which takes the four passwords, creates the account and
 * opens MainActivity. submit fills the fields in the order of ids, clicks and idles the main
 * looper; stepOne and stepTwo wrap it for each screen. The tests check the extras passed between
 * the screens, the new server record and the stored session, and that bad input on either screen
 * or a wrong code creates nothing.
 */
package com.zalmetor.app.login.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AppTest {

    private static final String NEW_PHONE = "13700000001";

    /**
     * texts needs at least ids.length entries, and any extra ones are ignored.
     */
    private static void submit(Activity a, int button, int[] ids, String... texts) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(texts[i]);
        }
        a.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void stepOne(Activity a, int button, String phone, String code) {
        submit(a, button, new int[]{R.id.et_phone, R.id.et_code}, phone, code);
    }

    private static Register2Activity stepTwo(Intent intent, String... texts) {
        Register2Activity a = Robolectric.buildActivity(Register2Activity.class, intent).setup().get();
        submit(a, R.id.btn_reg, new int[]{R.id.et_psw, R.id.et_pswtwo, R.id.et_payWord, R.id.et_saveWord}, texts);
        return a;
    }

    @Test
    public void registersThroughBothScreensAndLogsIn() {
        RegisterActivity first = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The code field is left blank because requesting a code takes only the phone.
        stepOne(first, R.id.btn_code, NEW_PHONE, "");
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.smsCode(NEW_PHONE);
        stepOne(first, R.id.btn_next, NEW_PHONE, code);
        // The started Intent can be read at once because submit idled the looper after the click.
        // The status extra on this path is "2".
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(Register2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(NEW_PHONE, next.getStringExtra("phone"));
        assertEquals(code, next.getStringExtra("code"));
        assertEquals("2", next.getStringExtra("status"));

        Register2Activity second = stepTwo(next, "abc123", "abc123", "112233", "445566");
        // peek leaves the Intent in place, so the next line can consume and check it.
        await(() -> shadowOf(second).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        Map<String, Object> user = server.user(NEW_PHONE);
        assertEquals("abc123", user.get("pwd"));
        assertEquals("112233", user.get("paypass"));
        assertEquals("445566", user.get("safepass"));
        assertEquals(user.get("token"), SPUtils.getStringData(second, "token", ""));
        assertEquals(user.get("uid"), SPUtils.getStringData(second, "uid", ""));
        assertEquals("", SPUtils.getStringData(second, "pwd", ""));
        // The same cache-file check as at login: the password must not be kept under ACache.
        assertFalse(new File(second.getCacheDir(), "ACache/" + "password".hashCode()).exists());
    }

    @Test
    public void stepOneRefusesBadInput() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Both buttons refuse the ten-digit phone, and next refuses a blank code. settle then
        // confirms exactly three toasts and no started screen, so no server reply added a toast.
        stepOne(a, R.id.btn_code, "1370000000", "");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        stepOne(a, R.id.btn_next, "1370000000", "123456");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        stepOne(a, R.id.btn_next, NEW_PHONE, " ");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void stepTwoRefusesBadPasswords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Register2Activity.class)
                .putExtra("phone", NEW_PHONE).putExtra("code", "123456").putExtra("status", "2");
        // stepTwo builds a new screen from the same Intent for each row, and each row breaks one
        // field.
        String[][] cases = {
                {"", "abc123", "112233", "445566", "请输入6-18位数字、字母或符号的密码"},
                {"abc123", "", "112233", "445566", "请再次输入密码"},
                {"abc123", "abc124", "112233", "445566", "抱歉两次输入密码不一致"},
                {"abc123", "abc123", "", "445566", "请输入支付密码"},
                {"abc123", "abc123", "112233", "", "请输入安全密码"}};
        for (String[] c : cases) {
            stepTwo(intent, c[0], c[1], c[2], c[3]);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void wrongSmsCodeShowsTheServerMessage() {
        // The Intent carries code 000000, which the server never issued in this test. Registration
        // must therefore be refused with the server's message, with no account made, no token
        // saved and no screen started.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Register2Activity.class)
                .putExtra("phone", NEW_PHONE).putExtra("code", "000000").putExtra("status", "2");
        Register2Activity a = stepTwo(intent, "abc123", "abc123", "112233", "445566");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(server.user(NEW_PHONE));
        assertEquals("", SPUtils.getStringData(a, "token", ""));
    }
}
