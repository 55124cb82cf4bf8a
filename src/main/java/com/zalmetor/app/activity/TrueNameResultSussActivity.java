/*
 * start puts the name and ID number into the Intent; initData writes them into the labels that
 * initUI found, and the back view closes the screen.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;

/**
 * Shows the verified name and ID number.
 */
public class TrueNameResultSussActivity extends BaseActivity {

    private ImageView titleFinish;
    private TextView titleTv;
    private TextView tvName;
    private TextView tvIdcard;

    public static void start(Context context, String name, String idcard) {
        Intent intent = new Intent(context, TrueNameResultSussActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("idcard", idcard);
        context.startActivity(intent);
    }

    /**
     * BaseActivity calls this before initData, so the text views exist when they are filled.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_true_name_result_suss);
        titleFinish = findViewById(R.id.title_finish);
        titleTv = findViewById(R.id.title_tv);
        tvName = findViewById(R.id.tv_name);
        tvIdcard = findViewById(R.id.tv_idcard);
        titleTv.setText("实名认证");
    }

    @Override
    protected void initData() {
        // A missing extra is null, and string concatenation prints it as the text null.
        tvName.setText("姓名：" + getIntent().getStringExtra("name"));
        tvIdcard.setText("身份证号：" + getIntent().getStringExtra("idcard"));
    }

    @Override
    protected void initListener() {
        titleFinish.setOnClickListener(v -> finish());
    }
}
