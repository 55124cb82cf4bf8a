/*
 * Screen configured solely by the string it passes to PlainActivity.
 */
package com.zalmetor.app.my;

import com.zalmetor.app.activity.PlainActivity;

public class CollectionActivity extends PlainActivity {

    public CollectionActivity() {
        super("我的收藏");
    }
}
