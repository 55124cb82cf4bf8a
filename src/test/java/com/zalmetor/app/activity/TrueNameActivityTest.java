package com.zalmetor.app.activity;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;


import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class TrueNameActivityTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    private TrueNameActivity activity;

    private void open() throws IOException {
        SPUtils.saveStringData(app, "token", "seed-token");
        for (String name : new String[]{"back.jpg", "front.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TrueNameActivity.start(host, "");
        activity = Robolectric.buildActivity(TrueNameActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private void click(int id) {
        // A click is taken only after the previous one's re-enable has run on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    private void pick(int view, int position, int requestCode) {
        click(view);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_images);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, position, position);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        assertEquals(new File(pictures, position == 0 ? "back.jpg" : "front.jpg").getAbsolutePath(), started.intent.getStringExtra("url"));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, started.intent).setup().get();
        crop.findViewById(R.id.tv_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
    }

    private void submit(String expectedToast) {
        click(R.id.tv_submit);
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    private void fill(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void missingFieldsAreRefusedInOrder() throws IOException {
        open();
        submit("请输入真实姓名");
        fill(R.id.et_trueName, "张三");
        submit("请输入身份证号");
        fill(R.id.et_trueIDNum, "11010519491231002X");
        submit("请上传身份证正面照片");
        pick(R.id.img_idCard_z, 1, 1001);
        submit("请上传身份证反面照片");
        settle();
        assertEquals("1", server.verifyState(PHONE));
    }

    @Test
    public void completeFormIsSentForReview() throws IOException {
        open();
        pick(R.id.img_idCard_z, 1, 1001);
        pick(R.id.img_idCard_f, 0, 1002);
        fill(R.id.et_trueName, "张三");
        fill(R.id.et_trueIDNum, "12345");
        click(R.id.tv_submit);
        await(() -> "身份证号格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        fill(R.id.et_trueIDNum, "11010519491231002X");
        click(R.id.tv_submit);
        await(activity::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals("3", server.verifyState(PHONE));
        assertEquals("张三", server.user(PHONE).get("verify_name"));
        assertEquals("11010519491231002X", server.user(PHONE).get("verify_idcard"));
    }
}
