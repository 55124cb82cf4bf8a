package com.zalmetor.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;
import com.zalmetor.app.common.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric tests for the real-name verification form, with an in-test content provider standing
 * in for the media store. The form is started through its start helper from a host activity. pick
 * opens the album dialog from an image view, taps a picture, runs CropActivity with the intent the
 * form started, and feeds the crop result back. The tests cover a denied permission, the order in
 * which missing fields are refused, an invalid ID number, and a full submission that finishes the
 * screen without logging the name or ID.
 */
public class TrueNameActivityTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    private TrueNameActivity activity;

    /** The device's media provider, which Robolectric lacks: it answers an album query with the pictures it holds. */
    public static class Album extends ContentProvider {
        /** Paths, oldest first. */
        static final List<String> paths = new ArrayList<>();

        /**
         * Copies paths so that reversing never touches the shared list. Rows come newest first
         * only for the exact "date_added DESC" sort, and oldest first for any other order.
         * Projection and selection are ignored, and there is a single DATA column.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            List<String> rows = new ArrayList<>(paths);
            if ((MediaStore.Images.Media.DATE_ADDED + " DESC").equals(sortOrder)) {
                Collections.reverse(rows);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : rows) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider started.
            return true;
        }

        /**
         * The remaining overrides return null or zero; the tests only need query.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Writes two small JPEGs to the public pictures directory, registers them, grants read
     * permission, and starts the form. Album.paths is static and outlives a test, so it is cleared
     * first. front.jpg is added before back.jpg, so a newest-first query lists back.jpg at
     * position 0.
     */
    private void open() throws IOException {
        SPUtils.saveStringData(app, "token", "seed-token");
        Album.paths.clear();
        pictures.mkdirs();
        for (String name : new String[]{"front.jpg", "back.jpg"}) {
            File file = new File(pictures, name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // An 8x6 bitmap is compressed into each file so it holds a real JPEG image.
                Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Album.paths.add(file.getAbsolutePath());
        }
        // Registering under MediaStore.AUTHORITY routes media-store queries to Album.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TrueNameActivity.start(host, "");
        activity = Robolectric.buildActivity(TrueNameActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private void click(int id) {
        // A click is taken only after the previous one's re-enable has run on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /**
     * view is both the image view clicked and the one whose drawable is awaited. Position 0 is
     * back.jpg and position 1 is front.jpg, because the album lists newest first. The front
     * picture uses request 1001 and the back picture 1002.
     */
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
        // receiveResult delivers the crop screen's result intent to the form under the request
        // that started it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        await(() -> ((ImageView) activity.findViewById(view)).getDrawable() != null);
    }

    private void submit(String expectedToast) {
        click(R.id.tv_submit);
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    private void fill(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void withoutPermissionTheAlbumIsAskedFor() throws IOException {
        open();
        // Permission is denied after open, so the album dialog lists no pictures and the form
        // requests READ_EXTERNAL_STORAGE instead.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(R.id.img_idCard_z);
        assertEquals(0, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_images)).getAdapter().getCount());
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void missingFieldsAreRefusedInOrder() throws IOException {
        open();
        // Each submit is refused with the next missing item, in order: name, ID number, front
        // photo, back photo.
        submit("请输入真实姓名");
        fill(R.id.et_trueName, "张三");
        submit("请输入身份证号");
        fill(R.id.et_trueIDNum, "11010519491231002X");
        submit("请上传身份证正面照片");
        pick(R.id.img_idCard_z, 1, 1001);
        submit("请上传身份证反面照片");
        settle();
        // After these refusals the server's verify state reads "1", while a full submission below
        // sets it to "3".
        assertEquals("1", server.verifyState(PHONE));
    }

    @Test
    public void completeFormIsSentForReview() throws IOException {
        open();
        pick(R.id.img_idCard_z, 1, 1001);
        pick(R.id.img_idCard_f, 0, 1002);
        fill(R.id.et_trueName, "张三");
        // "12345" passes the empty checks but fails the format check, so the screen stays open.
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
        // No log message may contain the name or the ID number's last digits.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("张三") || log.msg.contains("002X")));
    }
}
