/*
 * Shows MyFragment inside fl_content, and its data and listener hooks do nothing.
 */
package com.zalmetor.app;

import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.fragments.MyFragment;

// 启动页：显示“我的”页面
public class MainActivity extends BaseActivity {

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_main);
        // After recreation the fragment manager restores the old fragment, so adding only when the
        // container is empty avoids a second stacked copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new MyFragment()).commit();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }
}
