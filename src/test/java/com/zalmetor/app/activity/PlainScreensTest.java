/*
 * Opens every activity in the app's manifest that extends PlainActivity. For each one it checks
 * that the title label is not empty and that the back view finishes the activity. It finally
 * asserts that exactly 29 such screens were found, so adding or removing one means changing the
 * count.
 */
package com.zalmetor.app.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PlainScreensTest extends AppTest {

    @Test
    public void everyRegisteredPlainScreenOpensWithItsTitleAndGoesBack() throws Exception {
        int plain = 0;
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (ActivityInfo info : pm.getPackageInfo("com.zalmetor.app", PackageManager.GET_ACTIVITIES).activities) {
            // Each manifest name is loaded by class name; a name that does not resolve throws and
            // fails the test.
            Class<?> cls = Class.forName(info.name);
            if (!PlainActivity.class.isAssignableFrom(cls)) {
                continue;
            }
            plain++;
            Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class)).setup().get();
            // info.name is the assertion message, so a failure names the screen that broke.
            assertFalse(info.name, ((TextView) activity.findViewById(R.id.title_tv)).getText().toString().isEmpty());
            activity.findViewById(R.id.title_finish).performClick();
            assertTrue(info.name, activity.isFinishing());
        }
        assertEquals(29, plain);
    }
}
