/*
 * Robolectric tests of the welcome login screen. They cover the first-run agreement gate, the
 * checkbox that must be ticked before register, phone login or WeChat can start, the two agreement
 * links, and the three outcomes of a WeChat sign-in. Every test but the first opens the screen
 * with the agreement flag already saved in SPUtils, so it does not redirect. The WeChat tests
 * pause the login screen, hand a SendAuth response to a separate WXEntryActivity, then resume the
 * login screen, which must act on that result. Checks that depend on a reply from the inherited
 * server object wait with await on a condition.
 */
package com.zalmetor.app.login.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.AgreementActivity;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WelLoginActivityTest extends AppTest {

    /**
     * Application context used for every SPUtils write and read in these tests.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private WelLoginActivity open() {
        // Saving this flag first keeps the screen from starting AgreementActivity on create;
        // firstRunShowsAgreementUntilAgreed shows that it does start it when the flag is absent.
        SPUtils.saveBoolean(app, "AgreementActivity", true);
        return Robolectric.buildActivity(WelLoginActivity.class).setup().get();
    }

    private Intent click(WelLoginActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs any work the click posted before the started intent is read;
        // the result is null when the click started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The user leaves for WeChat, which answers through WXEntryActivity, and comes back. */
    private WelLoginActivity wechatReturns(int errCode, String code) {
        SPUtils.saveBoolean(app, "AgreementActivity", true);
        // The screen is paused here so that resume() below plays the user's return from WeChat
        // after onResp has been delivered to another activity.
        ActivityController<WelLoginActivity> login = Robolectric.buildActivity(WelLoginActivity.class).setup().pause();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        entry.onResp(resp);
        // The entry screen has to finish on its own, so the user lands back on the login screen.
        assertTrue(entry.isFinishing());
        return login.resume().get();
    }

    @Test
    public void firstRunShowsAgreementUntilAgreed() {
        // No flag is saved in this test, so creating the screen starts AgreementActivity at once.
        WelLoginActivity activity = Robolectric.buildActivity(WelLoginActivity.class).setup().get();
        assertEquals(AgreementActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        agreement.findViewById(R.id.btn_agree).performClick();
        assertTrue(agreement.isFinishing());
        // A fresh screen now starts nothing, so the agree button must have stored the same flag
        // that open() sets by hand.
        activity = Robolectric.buildActivity(WelLoginActivity.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void entriesNeedTheAgreementChecked() {
        WelLoginActivity activity = open();
        int[] entries = {R.id.v2_tv_reg, R.id.v2_tv_phonelogin, R.id.v2_tv_wechat};
        // Before the box is ticked, each of the three entries starts nothing and shows the same
        // toast.
        for (int id : entries) {
            assertNull(click(activity, id));
            assertEquals("登陆需要同意用户协议", ShadowToast.getTextOfLatestToast());
        }
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        assertEquals(RegisterActivity.class.getName(), click(activity, R.id.v2_tv_reg).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(),
                click(activity, R.id.v2_tv_phonelogin).getComponent().getClassName());
        // Even with the box ticked, WeChat starts nothing: the test device has no WeChat client,
        // which is what the toast reports.
        assertNull(click(activity, R.id.v2_tv_wechat));
        assertEquals("请安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        WelLoginActivity activity = open();
        // Both links open NewsActivity and pass the page address from Constants and a title as
        // extras.
        Intent page = click(activity, R.id.v2_tv_xieyi);
        assertEquals(NewsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(Constants.agreement, page.getStringExtra("url"));
        assertEquals("用户协议", page.getStringExtra("title"));
        page = click(activity, R.id.v2_tv_shengming);
        assertEquals(Constants.privacy, page.getStringExtra("url"));
        assertEquals("隐私政策", page.getStringExtra("title"));
    }

    @Test
    public void boundWechatAccountLogsIn() {
        // Binds the seeded user to openid wx_c1; the unbound test shows that code c2 becomes
        // openid wx_c2, so code c1 here resolves to this user.
        server.user(PHONE).put("wx_openid", "wx_c1");
        WelLoginActivity activity = wechatReturns(BaseResp.ErrCode.ERR_OK, "c1");
        await(activity::isFinishing);
        // The stored token must match the server's token for that user, uid must be 2, and the
        // pending WeChat code must be left empty.
        assertEquals(server.user(PHONE).get("token"), SPUtils.getStringData(app, "token", ""));
        assertEquals("2", SPUtils.getStringData(app, "uid", ""));
        assertEquals("", SPUtils.getStringData(app, "wx_code", ""));
    }

    @Test
    public void unboundWechatAccountIsSentToBindPhone() {
        WelLoginActivity activity = wechatReturns(BaseResp.ErrCode.ERR_OK, "c2");
        // The server reply arrives later, so the test waits for the dialog before it reads it.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("登录提示", shadowOf(dialog).getTitle().toString());
        assertEquals("去绑定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent bind = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The extras give BindPhoneActivity what it needs to bind this account: type wx, the
        // openid, and the name and avatar the server returned for code c2.
        assertEquals("wx", bind.getStringExtra("type"));
        assertEquals("wx_c2", bind.getStringExtra("openid"));
        assertEquals("微信用户c2", bind.getStringExtra("name"));
        assertEquals("https://www.shop.example/uploads/avatar/wx.png", bind.getStringExtra("avatar"));
        // The screen stays open and no token is saved, because the user is not logged in until the
        // phone is bound.
        assertFalse(activity.isFinishing());
        assertEquals("", SPUtils.getStringData(app, "token", ""));
    }

    @Test
    public void cancelledWechatSaysSo() {
        // A cancelled sign-in carries no code, so null is passed.
        WelLoginActivity activity = wechatReturns(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("取消微信登录", ShadowToast.getTextOfLatestToast());
        // Letting pending work run first makes the checks below show that nothing more happens:
        // the screen does not finish and no dialog appears.
        settle();
        assertFalse(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
