/*
 * Shows two links that open the agreement and privacy pages in NewsActivity, each with its own
 * title, plus agree and disagree buttons. Only agreeing writes anything: true under the
 * "AgreementActivity" key through SPUtils, before the screen closes. The back icon and disagree
 * both just close the screen and leave that key unwritten.
 */
package com.zalmetor.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Constants;

/**
 * First-run screen: the user reads the agreement and privacy policy. Agreeing is remembered in SP
 * "AgreementActivity", so the screen is not shown again.
 */
public class AgreementActivity extends BaseActivity {

    private ImageView titleFinish;
    private TextView titleTv;
    private TextView tvAgreement;
    private TextView tvPrivacy;
    private View btnAgree;
    private View btnDisagree;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_agreement);
        titleFinish = findViewById(R.id.title_finish);
        titleTv = findViewById(R.id.title_tv);
        tvAgreement = findViewById(R.id.tv_agreement);
        tvPrivacy = findViewById(R.id.tv_privacy);
        btnAgree = findViewById(R.id.btn_agree);
        btnDisagree = findViewById(R.id.btn_disagree);
        titleTv.setText("用户协议与隐私政策");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        titleFinish.setOnClickListener(v -> finish());
        // Constants.agreement is passed as the url that NewsActivity loads in its WebView.
        tvAgreement.setOnClickListener(v -> NewsActivity.actionStart(this, Constants.agreement, "用户协议"));
        tvPrivacy.setOnClickListener(v -> NewsActivity.actionStart(this, Constants.privacy, "隐私政策"));
        btnAgree.setOnClickListener(v -> {
            // The flag is saved before finish so it is stored even though the screen is closing.
            SPUtils.saveBoolean(this, "AgreementActivity", true);
            finish();
        });
        // Disagreeing closes without writing, so the key keeps whatever value it had before.
        btnDisagree.setOnClickListener(v -> finish());
    }
}
