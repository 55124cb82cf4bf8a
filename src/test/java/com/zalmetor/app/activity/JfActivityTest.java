/*
 * Robolectric tests for the points-exchange screen. Each test seeds the user's point balance on
 * the test server, opens the screen with a stored token, waits for the balance label and presses
 * confirm. With enough points, a popup appears: its cancel button closes it without starting
 * anything, and its confirm button starts the goods screen with one exchange item. With too few
 * points, a toast appears instead of the popup. When the server fails before the preview loads,
 * confirm shows nothing.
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class JfActivityTest extends AppTest {

    /**
     * The token is saved before the activity is built, so it is already stored when setup runs.
     * Waiting for the balance label keeps the confirm click from landing before the preview data
     * is bound. The helper presses confirm once, so callers start with the first popup or the
     * refusal already on screen.
     */
    private JfActivity open(String points) {
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "seed-token");
        JfActivity activity = Robolectric.buildActivity(JfActivity.class).setup().get();
        TextView jf = activity.findViewById(R.id.tv_jf);
        await(() -> jf.getText().toString().equals("我的积分:" + points));
        activity.findViewById(R.id.tv_click_ok).performClick();
        return activity;
    }

    /**
     * Returns the latest popup recorded by the application shadow. It is null when none was ever
     * shown, and it may be a window that has already been dismissed.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void enoughPointsOpenTheExchangeOrder() {
        server.user(PHONE).put("point", "301");
        JfActivity activity = open("301");
        assertEquals("积分可兑换精选好物，兑换后包邮到家", ((TextView) activity.findViewById(R.id.tv_jf_title)).getText().toString());
        PopupWindow first = popup();
        first.getContentView().findViewById(R.id.tv_click_jff_cancel).performClick();
        assertFalse(first.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Confirm is pressed a second time because the first popup was cancelled; popup() now
        // returns the newly shown window.
        activity.findViewById(R.id.tv_click_ok).performClick();
        PopupWindow popup = popup();
        popup.getContentView().findViewById(R.id.tv_click_jff_ok).performClick();
        assertFalse(popup.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Sign_JfGoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("jf", intent.getStringExtra("sign_jf"));
        // This unchecked cast is why the test carries the SuppressWarnings annotation.
        List<BuyCarBean> beans = (List<BuyCarBean>) intent.getSerializableExtra("buyCarBean");
        assertEquals(1, beans.size());
        assertEquals("3", beans.get(0).getGoods_id());
        assertEquals("积分兑换保温杯", beans.get(0).getGoods_name());
        assertEquals("39.00", beans.get(0).getPrice());
        assertEquals("1", beans.get(0).getNum());
    }

    @Test
    public void tooFewPointsAreRefused() {
        // The item costs 300.5 points.
        server.user(PHONE).put("point", "300");
        // A balance of 300 against a 300.5 cost is just below the price, so the screen must refuse
        // it: no popup and no navigation.
        JfActivity activity = open("300");
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        assertNull(popup());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void confirmBeforeThePreviewLoadsDoesNothing() {
        // Every request fails here, and settle lets the failed calls finish before the click, so
        // confirm is pressed on a screen that never received preview data.
        server.fail();
        JfActivity activity = Robolectric.buildActivity(JfActivity.class).setup().get();
        settle();
        activity.findViewById(R.id.tv_click_ok).performClick();
        assertNull(popup());
    }
}
