/*
 * Starts the dialog-styled sign-in activity with a msg extra, checks that the message label shows
 * exactly that text, and checks that the close view finishes the activity.
 */
package com.zalmetor.app.activity;

import android.content.Intent;
import android.widget.TextView;


import com.zalmetor.app.AppTest;
import com.zalmetor.app.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SignInDialogTest extends AppTest {

    @Test
    public void showsTheMessageAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInDialog.class).putExtra("msg", "签到成功，积分+10");
        SignInDialog dialog = Robolectric.buildActivity(SignInDialog.class, intent).setup().get();
        assertEquals("签到成功，积分+10", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        dialog.findViewById(R.id.txt_close).performClick();
        assertTrue(dialog.isFinishing());
    }
}
