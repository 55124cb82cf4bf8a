/*
 * Drives the verification-result screen through its static start method. A plain host Activity
 * calls start with a tag, an id and a reason, and the Intent that call launched is fed to a second
 * Robolectric controller, so the screen is built exactly as start prepared it. Tests then check
 * the picture and the texts that the tag selects. For the failed tags they also check which form
 * the retry button reopens and which extra carries the id.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TrueNameResultFailActivityTest extends AppTest {

    private TrueNameResultFailActivity activity;

    /**
     * Two activity builds are needed because start only records an Intent on the host's shadow.
     * getNextStartedActivity consumes that Intent, so each open call must build its own screen,
     * and the field always points at the latest one.
     */
    private void open(String tag, String id, String exp) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TrueNameResultFailActivity.start(host, tag, id, exp);
        activity = Robolectric.buildActivity(TrueNameResultFailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * The image view holds only a Drawable, so the picture is compared by the resource id
     * Robolectric records when the drawable is created.
     */
    private void assertShown(int picture, String result, String exp) {
        assertEquals(picture, shadowOf(((ImageView) activity.findViewById(R.id.img_result)).getDrawable()).getCreatedFromResId());
        assertEquals(result, ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
        assertEquals(exp, ((TextView) activity.findViewById(R.id.tv_exp)).getText().toString());
    }

    /**
     * Returns null when the click starts nothing, which the empty merchant case relies on.
     */
    private Intent retry() {
        activity.findViewById(R.id.tv_submit).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void failShowsTheReasonAndReopensTheForm() {
        open("fail", "102", "身份证照片不清晰");
        assertShown(R.mipmap.icon_true_name_resule_fail, "认证失败", "身份证照片不清晰");
        Intent next = retry();
        assertEquals(TrueNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("verify_id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void merchantFailReopensMerchantVerification() {
        open("fail_sj", "7", "营业执照过期");
        assertShown(R.mipmap.icon_true_name_resule_fail, "认证失败", "营业执照过期");
        Intent next = retry();
        assertEquals(SjActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("id"));
        assertTrue(activity.isFinishing());
        // An id of "empty" with a blank reason makes retry start nothing and toast a network error
        // instead of finishing. Reopening replaces the activity field, so the later asserts target
        // this new screen.
        open("fail_sj", "empty", "");
        assertNull(retry());
        assertEquals("网络异常，请退出去重新尝试", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void waitShowsReviewWithoutRetry() {
        // The wait tag hides the retry button, so no retry is attempted here.
        open("wait", "", "");
        assertShown(R.mipmap.icon_true_name_resule_wait, "审核中", "");
        assertEquals(View.GONE, activity.findViewById(R.id.tv_submit).getVisibility());
    }
}
