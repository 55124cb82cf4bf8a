/*
 * First registration screen. It validates the typed phone number before requesting an SMS code
 * from the server. On Next it checks the phone again and that a code was entered, then passes
 * phone, code and Constants.sms_type in a Bundle to Register2Activity. This screen never asks the
 * server whether the code is correct. The listeners rely on the views looked up in initUI.
 */
package com.zalmetor.app.login.v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * @描述        : 注册第一步   手机号和验证码
 */
public class RegisterActivity extends BaseActivity {

    private ImageView titleFinish;
    private EditText etPhone;
    private EditText etCode;
    private Button btnCode;
    private Button btnNext;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_reg_step1);
        titleFinish = findViewById(R.id.title_finish);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        btnCode = findViewById(R.id.btn_code);
        btnNext = findViewById(R.id.btn_next);
        ((TextView) findViewById(R.id.title_tv)).setText("注册");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        titleFinish.setOnClickListener(v -> finish());
        btnCode.setOnClickListener(v -> {
            // CheckUtil.isMobile accepts exactly 11 digits starting with 1, so "1380013800" (10
            // digits) shows the toast and nothing is sent.
            if (!CheckUtil.isMobile(getTextEditValue(etPhone))) {
                showToast("请输入正确的手机号");
                return;
            }
            sendCode(getTextEditValue(etPhone));
        });
        btnNext.setOnClickListener(v -> {
            String phone = getTextEditValue(etPhone);
            String code = getTextEditValue(etCode);
            if (!CheckUtil.isMobile(phone)) {
                showToast("请输入正确的手机号");
                return;
            }
            // Only emptiness is checked; any non-empty code is passed on to the next step.
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            bundle.putString("code", code);
            bundle.putString("status", Constants.sms_type);
            openActivity(Register2Activity.class, bundle);
        });
    }

    /**
     * 发送验证码
     */
    private void sendCode(String phone) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        // Goes through HttpUtils.post, so a stored login token is attached when one exists.
        HttpUtils.post("https://www.shop-api.example/app.php?c=SmsAliyun&a=Send", params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject object = new JSONObject(responseString);
                    // The server's msg is shown whatever code comes back; only code 0 moves focus
                    // to the code field.
                    showToast(object.optString("msg"));
                    // A reply without an integer "code" throws JSONException here, after the toast
                    // has been shown, and is only printed.
                    if (object.getInt("code") == 0) {
                        etCode.requestFocus();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                showToast(responseString);
            }
        });
    }
}
