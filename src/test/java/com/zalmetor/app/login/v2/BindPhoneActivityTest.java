/*
 * Drives the WeChat binding flow of BindPhoneActivity in two steps on one screen. codeSent starts
 * the screen with wx extras, submits only the phone, and waits for the hidden second-step rows to
 * become visible after the code request. The tests then fill all six fields and press the same
 * action button. They check the countdown text, the fields the server record gains, the session
 * saved in SPUtils, and that nothing sensitive is logged. A refused submit must leave the record
 * without wx_openid.
 */
package com.zalmetor.app.login.v2;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BindPhoneActivityTest extends AppTest {

    private static final String OPENID = "wx_abc";
    /**
     * Views that stay hidden until the code has been requested.
     */
    private static final int[] STEP_TWO = {R.id.ll_row1, R.id.et_psw, R.id.et_pswtwo, R.id.et_passWord, R.id.et_savePass};

    private static String text(BindPhoneActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Fills only as many fields as texts are given, in the order of ids, so a one-argument call
     * sets just the phone. Idling the main looper runs the work the click posted before the caller
     * asserts.
     */
    private static void submit(BindPhoneActivity a, String... texts) {
        int[] ids = {R.id.et_one, R.id.et_two, R.id.et_psw, R.id.et_pswtwo, R.id.et_passWord, R.id.et_savePass};
        for (int i = 0; i < texts.length; i++) {
            ((EditText) a.findViewById(ids[i])).setText(texts[i]);
        }
        a.findViewById(R.id.btn_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BindPhoneActivity codeSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("type", "wx")
                .putExtra("openid", OPENID).putExtra("name", "微信用户abc").putExtra("avatar", "https://www.shop.example/a.png");
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        assertEquals("绑定微信", text(a, R.id.tv_title));
        assertEquals(View.GONE, a.findViewById(R.id.ll_row1).getVisibility());
        submit(a, PHONE);
        await(() -> a.findViewById(R.id.ll_row1).getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void bindsWeChatToThePhone() {
        BindPhoneActivity a = codeSent();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        for (int id : STEP_TWO) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
        }
        assertEquals("绑定", text(a, R.id.btn_action));
        assertTrue(text(a, R.id.tv_code).matches("倒计时\\d+秒后重发"));
        // Strips every non-digit to get the seconds left. For example, if the counter shows 58,
        // ten idle seconds later it must show 48, so it must tick once per second on the main
        // looper.
        int left = Integer.parseInt(text(a, R.id.tv_code).replaceAll("\\D", ""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("倒计时" + (left - 10) + "秒后重发", text(a, R.id.tv_code));

        // Reads the code the server fixture issued for PHONE, so that the binding can succeed.
        String code = server.smsCode(PHONE);
        submit(a, PHONE, code, "abc123", "abc123", "112233", "445566");
        await(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> user = server.user(PHONE);
        assertEquals(OPENID, user.get("wx_openid"));
        assertEquals("abc123", user.get("pwd"));
        assertEquals(user.get("token"), SPUtils.getStringData(a, "token", ""));
        assertEquals("2", SPUtils.getStringData(a, "uid", ""));
        // The phone, the code, the openid and the token must appear in no log message.
        for (String secret : new String[] {PHONE, code, OPENID, (String) user.get("token")}) {
            assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(secret)));
        }
    }

    @Test
    public void emptyFieldsAreRefused() {
        BindPhoneActivity a = codeSent();
        // Each row breaks exactly one field while the others stay valid, and ends with the toast
        // that field must cause. No row may finish the screen or bind the openid.
        String[][] cases = {
                {"", "123456", "abc123", "abc123", "112233", "445566", "手机号不能为空"},
                {PHONE, "", "abc123", "abc123", "112233", "445566", "请输入验证码"},
                {PHONE, "123456", "", "abc123", "112233", "445566", "请输入密码"},
                {PHONE, "123456", "abc123", "", "112233", "445566", "请输再次确认"},
                {PHONE, "123456", "abc123", "abc124", "112233", "445566", "抱歉！两次输入密码不一致"},
                {PHONE, "123456", "abc123", "abc123", "", "445566", "请输入支付密码"},
                {PHONE, "123456", "abc123", "abc123", "112233", "", "请输入安全密码"}};
        for (String[] c : cases) {
            submit(a, c[0], c[1], c[2], c[3], c[4], c[5]);
            assertEquals(c[6], ShadowToast.getTextOfLatestToast());
        }
        settle();
        assertFalse(a.isFinishing());
        assertNull(server.user(PHONE).get("wx_openid"));
    }

    @Test
    public void wrongCodeShowsTheServerMessage() {
        BindPhoneActivity a = codeSent();
        // Picks a code that differs from the issued one, whatever that code is.
        String wrong = "000000".equals(server.smsCode(PHONE)) ? "111111" : "000000";
        submit(a, PHONE, wrong, "abc123", "abc123", "112233", "445566");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertFalse(a.isFinishing());
        assertNull(server.user(PHONE).get("wx_openid"));
        assertEquals("", SPUtils.getStringData(a, "token", ""));
    }
}
