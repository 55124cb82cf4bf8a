/*
 * Robolectric tests for the daily sign-in screen. open stores a token, builds the screen through a
 * controller kept for later pause/resume, and waits for the sign button to become enabled with its
 * initial label. The button's label and enabled state follow the is_sign and is_give fields of the
 * server's user record, read again on resume. A successful sign raises the server's count and
 * shows a popup; after that, the button becomes the reward claim that opens the sign-in goods
 * screen.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;
import com.zalmetor.app.bean.BuyCarBean;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignActivityTest extends AppTest {

    /**
     * The controller is kept so tests can pause and resume the same instance, which makes the
     * screen read the server state again.
     */
    private ActivityController<SignActivity> controller;
    private TextView button;

    private void open() {
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "seed-token");
        controller = Robolectric.buildActivity(SignActivity.class).setup();
        button = controller.get().findViewById(R.id.tv_click_sign);
        await(() -> button.isEnabled());
        assertEquals("今日签到", button.getText().toString());
    }

    private void awaitButton(String text) {
        await(() -> button.getText().toString().equals(text));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signingInShowsThePopupAndUnlocksTheReward() {
        open();
        // The streak shows 6 before signing; the server's num becomes 7 afterwards.
        assertEquals("6天", ((TextView) controller.get().findViewById(R.id.tv_signNum)).getText().toString());
        button.performClick();
        await(() -> popup() != null && popup().isShowing());
        assertEquals("1", server.user(PHONE).get("is_sign"));
        assertEquals("7", server.user(PHONE).get("num"));
        popup().getContentView().findViewById(R.id.tv_click).performClick();
        assertFalse(popup().isShowing());
        awaitButton("领取福利");
        assertTrue(button.isEnabled());
        button.performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Sign_JfGoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("sign", intent.getStringExtra("sign_jf"));
        assertEquals("4", ((List<BuyCarBean>) intent.getSerializableExtra("buyCarBean")).get(0).getGoods_id());
    }

    @Test
    public void buttonFollowsTheServerAndRefusalsAreShown() {
        open();
        // Marking the user as signed on the server after the screen loaded makes the click fail
        // with a toast and no popup.
        server.user(PHONE).put("is_sign", "1");
        button.performClick();
        await(() -> "签到失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(popup());
        // After a pause and resume, the screen reads is_sign "1" and shows the already-signed
        // label on a disabled button.
        controller.pause().resume();
        awaitButton("今日已签到");
        assertFalse(button.isEnabled());
        button.performClick();
        settle();
        // Clicking the disabled button adds no toast, so the count stays at 1 from the earlier
        // failure.
        assertEquals(1, ShadowToast.shownToastCount());
        server.user(PHONE).put("is_give", "1");
        controller.pause().resume();
        awaitButton("已领取");
        assertFalse(button.isEnabled());
        // Changing the user's token on the server makes the stored token no longer match. The
        // reload then fails with a toast, and the button keeps its last label.
        server.user(PHONE).put("token", "other");
        controller.pause().resume();
        await(() -> "请求失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已领取", button.getText().toString());
    }
}
