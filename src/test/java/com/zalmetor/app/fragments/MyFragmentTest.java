/*
 * Exercises the account tab hosted by MainActivity against the user record of the server fixture.
 * open can seed a stored token and uid, builds MainActivity and, when logged in, waits for the
 * invite code and balance to show that the first profile reply has been applied. Clicks go through
 * go, which checks the screen of the next started Intent and returns it for checks on its extras;
 * payPopup and submit drive the pay-password popup that guards some rows. Tests change
 * server.user(PHONE) between clicks, so the routing they expect depends on the server state at the
 * moment of each click.
 */
package com.zalmetor.app.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalmetor.app.AppTest;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.BindActivity;
import com.zalmetor.app.activity.BindTaoBao;
import com.zalmetor.app.activity.FeedBackActivity;
import com.zalmetor.app.activity.JfActivity;
import com.zalmetor.app.activity.MyMarketActivity;
import com.zalmetor.app.activity.MyShopMallOrderActivity;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.activity.SetActivity;
import com.zalmetor.app.activity.SjActivity;
import com.zalmetor.app.activity.TrueNameActivity;
import com.zalmetor.app.activity.TrueNameResultFailActivity;
import com.zalmetor.app.activity.TrueNameResultSussActivity;
import com.zalmetor.app.activity.TurnActivity;
import com.zalmetor.app.activity.UnBindTaoBao;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.login.v2.WelLoginActivity;
import com.zalmetor.app.my.MyInComeActivity;
import com.zalmetor.app.my.MyInformationActivity;
import com.zalmetor.app.my.NewVipActivity;
import com.zalmetor.app.my.PutForwardActivity;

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

public class MyFragmentTest extends AppTest {

    private MainActivity activity;

    /**
     * Saving token and uid before the build is what lets MainActivity start logged in. The await
     * holds the test until the profile reply has filled the header, so later reads see server data
     * rather than layout defaults.
     */
    private void open(boolean loggedIn) {
        if (loggedIn) {
            SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "seed-token");
            SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "uid", "2");
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (loggedIn) {
            await(() -> text(R.id.txt_code).equals("ZM0002") && text(R.id.txt_ye).equals("88.50"));
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * A one-element array is used because a lambda can only capture effectively final locals. The
     * condition both fetches and stores the next started Intent, so the one it saw is the one
     * asserted and returned. Each fetch consumes that Intent.
     */
    private Intent started(Class<?> screen) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private Intent go(int id, Class<?> screen) {
        activity.findViewById(id).performClick();
        return started(screen);
    }

    /**
     * Fills the popup's password field and presses its confirm button, leaving the result for the
     * caller to observe.
     */
    private void submit(PopupWindow popup, String pass) {
        ((EditText) popup.getContentView().findViewById(R.id.et_check_pass)).setText(pass);
        popup.getContentView().findViewById(R.id.tv_click_pass_ok).performClick();
    }

    /**
     * Idling the main looper lets the popup posted by the click be shown before the latest popup
     * window is fetched from the application shadow.
     */
    private PopupWindow payPopup(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void loggedOutShowsTheLoginHeaderAndSendsEveryClickToLogin() {
        open(false);
        settle();
        assertEquals(View.VISIBLE, visibility(R.id.ll_info2));
        assertEquals(View.GONE, visibility(R.id.ll_info));
        // Every row in the list must lead to the login screen. go consumes each started Intent, so
        // every pass checks a fresh one.
        for (int id : new int[] {R.id.ll_info2, R.id.ll_fk, R.id.txt_dd, R.id.btn_copy, R.id.ll_myvip, R.id.tv_click_name}) {
            go(id, WelLoginActivity.class);
        }
    }

    @Test
    public void loggedInPageIsFilledFromTheServer() {
        open(true);
        // Advances the main looper clock by 200 ms so that delayed posts run before the banner's
        // first child is read as a ViewPager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ViewPager banner = (ViewPager) ((ViewGroup) activity.findViewById(R.id.my_banner)).getChildAt(0);
        await(() -> text(R.id.txt_four).equals("钻石会员") && text(R.id.jyz_txt).equals("经验值：120")
                && banner.getAdapter() != null);
        assertEquals(View.GONE, visibility(R.id.ll_info2));
        assertEquals(View.VISIBLE, visibility(R.id.ll_info));
        assertEquals("测试用户", text(R.id.tv_username));
        assertEquals("320.00", text(R.id.txt_last_month));
        assertEquals("150.00", text(R.id.txt_now_month));
        assertEquals("12.50", text(R.id.txt_today));
        assertEquals("500", text(R.id.jf_txt));
        assertEquals("120", text(R.id.txt_grade));
        assertEquals(500, ((ProgressBar) activity.findViewById(R.id.pb_progressbar)).getMax());
        assertEquals("普通会员", text(R.id.txt_one));
        assertEquals("银卡会员", text(R.id.txt_two));
        assertEquals("金卡会员", text(R.id.txt_three));
        assertEquals(View.GONE, visibility(R.id.txt_market_income));
        assertEquals(View.VISIBLE, visibility(R.id.tv_click_sj));
        assertEquals(2, banner.getAdapter().getCount());
    }

    @Test
    public void decimalExperienceStillFillsThePage() {
        // A fractional experience string must not stop the page from filling. The page still
        // reaches the today figure and shows the grade exactly as sent.
        server.user(PHONE).put("exp", "120.5");
        open(true);
        await(() -> text(R.id.txt_today).equals("12.50"));
        assertEquals("120.5", text(R.id.txt_grade));
        settle();
    }

    @Test
    public void navRowsOpenTheirScreens() {
        open(true);
        go(R.id.ll_info, MyInformationActivity.class);
        go(R.id.jf_view, JfActivity.class);
        go(R.id.txt_set, SetActivity.class);
        go(R.id.btn_tx, BindActivity.class);
        // The two rows open the same screen and differ only by the type extra, 1 versus 2.
        assertEquals(1, go(R.id.ll_fk, FeedBackActivity.class).getIntExtra("type", 0));
        assertEquals(2, go(R.id.ll_hz, FeedBackActivity.class).getIntExtra("type", 0));
        assertEquals("0", go(R.id.txt_dd, MyShopMallOrderActivity.class).getStringExtra("type"));
        // The transfer screen receives the balance string as it is displayed.
        assertEquals("88.50", go(R.id.btn_zz, TurnActivity.class).getStringExtra("balance"));
        Intent about = go(R.id.ll_about, NewsActivity.class);
        assertEquals(Constants.about_us, about.getStringExtra("url"));
        assertEquals("关于我们", about.getStringExtra("title"));
    }

    @Test
    public void copyPutsTheInviteCodeOnTheClipboard() {
        open(true);
        activity.findViewById(R.id.btn_copy).performClick();
        await(() -> "复制成功，快去邀请好友吧".equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ZM0002", clipboard.getText().toString());
    }

    @Test
    public void payPasswordOpensTheGuardedScreensAndRefusesAWrongOne() {
        open(true);
        PopupWindow popup = payPopup(R.id.ll_myvip);
        // An empty field is refused with a toast. A wrong password then waits for the server's
        // error toast, after which the popup must still be showing and no screen may have started.
        submit(popup, "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        submit(popup, "111111");
        await(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertTrue(popup.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Only the correct password closes the popup and starts the guarded screen, which receives
        // the avatar path as head.
        submit(popup, PAY_PASSWORD);
        assertEquals("/uploads/avatar/2.png", started(NewVipActivity.class).getStringExtra("head"));
        assertFalse(popup.isShowing());
        // Each guarded row opens a new popup, so payPopup is called again instead of reusing the
        // closed one.
        submit(payPopup(R.id.txt_market), PAY_PASSWORD);
        assertEquals("t1", started(MyMarketActivity.class).getStringExtra("type"));
        submit(payPopup(R.id.txt_sy), PAY_PASSWORD);
        started(MyInComeActivity.class);
    }

    @Test
    public void verifyStatesRouteToTheirScreens() {
        // Changing the map returned by server.user changes what later replies carry. is_verify is
        // changed between clicks, and each click of tv_click_name routes by the value at that
        // time: unset goes to the form with an empty verify_id; 2 goes to the success screen with
        // name and ID card; 3 goes to the result screen with tag wait; 4 goes there with tag fail
        // plus the id and the reason.
        Map<String, Object> user = server.user(PHONE);
        user.put("verify_id", "102");
        user.put("verify_name", "张三");
        user.put("verify_idcard", "110101199001011234");
        user.put("verify_exp", "照片不清晰");
        open(true);
        assertEquals("", go(R.id.tv_click_name, TrueNameActivity.class).getStringExtra("verify_id"));
        user.put("is_verify", "2");
        Intent passed = go(R.id.tv_click_name, TrueNameResultSussActivity.class);
        assertEquals("张三", passed.getStringExtra("name"));
        assertEquals("110101199001011234", passed.getStringExtra("idcard"));
        user.put("is_verify", "3");
        assertEquals("wait", go(R.id.tv_click_name, TrueNameResultFailActivity.class).getStringExtra("tag"));
        user.put("is_verify", "4");
        Intent failed = go(R.id.tv_click_name, TrueNameResultFailActivity.class);
        assertEquals("fail", failed.getStringExtra("tag"));
        assertEquals("102", failed.getStringExtra("id"));
        assertEquals("照片不清晰", failed.getStringExtra("exp"));
        // No log message may contain the ID card number.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("110101199001011234")));
        // With is_mch_verify unset, the merchant row opens SjActivity; at 4 it opens the result
        // screen with tag fail_sj.
        go(R.id.tv_click_sj, SjActivity.class);
        user.put("is_mch_verify", "4");
        assertEquals("fail_sj", go(R.id.tv_click_sj, TrueNameResultFailActivity.class).getStringExtra("tag"));
    }

    @Test
    public void taobaoRowFollowsTheServersBinding() {
        // A tb_uid on the account makes the row read as unbinding and open UnBindTaoBao. After the
        // field is removed, the next click opens BindTaoBao without any page reload.
        server.user(PHONE).put("tb_uid", "123456");
        open(true);
        await(() -> text(R.id.ll_tbsq).equals("解除授权"));
        go(R.id.ll_tbsq, UnBindTaoBao.class);
        server.user(PHONE).remove("tb_uid");
        go(R.id.ll_tbsq, BindTaoBao.class);
    }

    @Test
    public void pullToRefreshReloadsThePage() {
        open(true);
        settle();
        Map<String, Object> user = server.user(PHONE);
        // Several fields change before the pull. With group_id 3 the market income row must become
        // visible, and once alipay_account is set, btn_tx opens PutForwardActivity with the new
        // balance instead of BindActivity.
        user.put("balance", "120.00");
        user.put("nickname", "新昵称");
        user.put("group_id", "3");
        user.put("alipay_account", "pay@example.com");
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        // autoRefresh returning true shows that a refresh began. The await also requires
        // isRefreshing to be false, so the reply has been applied and the header has closed.
        assertTrue(refresh.autoRefresh());
        await(() -> text(R.id.txt_ye).equals("120.00") && text(R.id.tv_username).equals("新昵称") && !refresh.isRefreshing());
        assertEquals(View.VISIBLE, visibility(R.id.txt_market_income));
        assertEquals("120.00", go(R.id.btn_tx, PutForwardActivity.class).getStringExtra("balance"));
    }
}
