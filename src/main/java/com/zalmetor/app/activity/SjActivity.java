/*
 * Reuses the plain title-bar layout with its own title; start passes the id as an Intent extra,
 * which initData reads back into the field.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * Merchant verification. id is the earlier verification id, or "" for a first attempt.
 */
public class SjActivity extends BaseActivity {

    private ImageView titleFinish;
    private String id;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, SjActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_plain);
        // Kept in a field because initListener, which BaseActivity calls after initUI, sets its
        // click.
        titleFinish = findViewById(R.id.title_finish);
        ((TextView) findViewById(R.id.title_tv)).setText("商家认证");
    }

    @Override
    protected void initData() {
        // Null if the screen was started without the id extra.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        titleFinish.setOnClickListener(v -> finish());
    }
}
