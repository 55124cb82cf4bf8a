/*
 * Checks finishPreActivity when it is called on the newest of three stacked BaseActivity screens:
 * only the screen opened just before it finishes, while both the oldest one and the caller keep
 * running.
 */
package com.zalmetor.app.base;

import com.zalmetor.app.AppTest;
import com.zalmetor.app.activity.SearchMallActivity;
import com.zalmetor.app.activity.ShopNewActivity;
import com.zalmetor.app.activity.TqgNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BaseActivityTest extends AppTest {

    @Test
    public void finishPreActivityFinishesOnlyTheOneBelow() {
        // The order of creation defines the stack: first, then second, then third on top.
        BaseActivity first = Robolectric.buildActivity(ShopNewActivity.class).setup().get();
        BaseActivity second = Robolectric.buildActivity(TqgNewActivity.class).setup().get();
        BaseActivity third = Robolectric.buildActivity(SearchMallActivity.class).setup().get();
        third.finishPreActivity();
        assertTrue(second.isFinishing());
        assertFalse(first.isFinishing());
        assertFalse(third.isFinishing());
    }
}
