/*
 * Completes a phone-based sign-up: it shows the phone number passed in through the launching
 * Intent, collects a login password typed twice plus a payment password and a safety password, and
 * posts them to the server. Only the two login-password fields feed afterTextChanged, which
 * enables the submit button while both hold non-blank text. A click on that button runs the checks
 * in bindPhone and then the request in actBind. When the server answers with code "0", the
 * returned token and uid are stored in ACache, SPUtils and the application's UserBean, and then
 * both the previous screen and this one close.
 */
package com.zalmetor.app.login.v2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.UserBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own TextWatcher for the two login-password fields, so one afterTextChanged handles
 * edits in either field.
 */
public class FastRegisterActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.et_passWord)
    EditText etPassWord;
    @BindView(R.id.et_savePass)
    EditText  et_savePass;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_pswtwo)
    EditText etPswtwo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_login)
    Button btnLogin;
    /**
     * Taken from the Intent extra "phone" and never edited here; it is sent as the "phone"
     * parameter and saved on success, and stays null if the extra is absent.
     */
    private String phone;
    private ACache mAcache;
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_once_login_bind);
        ButterKnife.bind(this);
        mAcache = ACache.get(this);
        // Starts disabled because both watched fields begin empty; afterTextChanged is the only
        // place that turns it on again.
        btnLogin.setEnabled(false);
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(phone);
        // The value returned here is not kept.
        SPUtils.getStringData(this, "inviteCode", "");
    }

    @Override
    protected void initListener() {
        // The payment and safety fields are not watched, so they never change the button state;
        // bindPhone checks them instead.
        etPsw.addTextChangedListener(this);
        etPswtwo.addTextChangedListener(this);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text is trimmed first, so a field holding only spaces, such as "   ", counts as empty
        // and keeps the button disabled with the inactive background.
        if ("".equals(etPsw.getText().toString().trim())||"".equals(etPswtwo.getText().toString().trim())){
            btnLogin.setBackgroundResource(R.drawable.once_login_bind);
            btnLogin.setEnabled(false);
        }else{
            btnLogin.setBackgroundResource(R.drawable.input_btn_hover);
            btnLogin.setEnabled(true);
        }
    }

    @OnClick({R.id.btn_login, R.id.img_back,R.id.v2_tv_xieyi,R.id.v2_tv_shengming})
    public void ViewOnClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The button does not send directly; bindPhone must pass every check before actBind
            // runs.
            case R.id.btn_login:
                bindPhone();
                break;
               case R.id.v2_tv_xieyi:
                NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                break;
        }
    }

    public void bindPhone() {
        // The checks run in order and the first failure shows its toast and stops. The match test
        // compares trimmed text, so "abc " and "abc" count as equal.
        if (TextUtils.isEmpty(etPsw.getText().toString().trim())) {
            T.showShort(this, "请输入密码");
            return;
        } else if (TextUtils.isEmpty(etPswtwo.getText().toString().trim())) {
            T.showShort(this, "请输再次确认");
            return;
        } else if (!etPswtwo.getText().toString().trim().equals(etPsw.getText().toString().trim())) {
            T.showShort(this, "抱歉！两次输入密码不一致");
            return;
        } else if (TextUtils.isEmpty(etPassWord.getText().toString().trim())) {
            T.showShort(this, "请输入支付密码");
            return;
        }else if (TextUtils.isEmpty(et_savePass.getText().toString().trim())) {
            T.showShort(this, "请输入安全密码");
            return;
        } else {
            actBind();
        }
    }

    /**
     * pwd1 carries the first login password, pwd2 the safety field and paypass the payment field;
     * the confirmation field is used only for the match check and is never sent.
     */
    private void actBind() {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("pwd1", etPsw.getText().toString().trim());
        params.put("pwd2", et_savePass.getText().toString().trim());
        params.put("paypass", etPassWord.getText().toString().trim());
        // The parameters are built before this check, but nothing is sent when the network is
        // down.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        // onStart shows the loading dialog and onFinish closes it, whether the request succeeds or
        // fails.
        HttpUtils.post1("https://www.app.example/app.php?c=UserAccount&a=loginMobPhone", params,new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在跳转登录...");
            }
            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody);
                LogUtils.d("BaseActivity", "登录：" + result);
                Log.e("BaseActivity", "onSuccess: 登录：" + result);
                try {
                    JSONObject object = new JSONObject(result);
                    // The code is read as a string; a missing code gives "", which goes to the
                    // else branch and shows msg.
                    String code=object.optString("code");
                    String msg=object.optString("msg");
                    if ("0".equalsIgnoreCase(code)) {
                        showToast("绑定成功");
                        SPUtils.saveStringData(FastRegisterActivity.this, "phone", phone);
                        // getString throws JSONException when token or uid is missing; it is
                        // caught below, but entries written before the throw stay stored and the
                        // screen stays open.
                        mAcache.put("token", object.getString("token"));
                        // The group id is fixed to "1" here, and the same value goes into the
                        // UserBean.
                        mAcache.put("group_id", "1");
                        mAcache.put("accout", phone);
                        CaiNiaoApplication.setUserBean(new UserBean(object.getString("uid"), "1", object.getString("token")));
                        SPUtils.saveStringData(FastRegisterActivity.this,"token",object.getString("token"));
                        SPUtils.saveStringData(FastRegisterActivity.this,"uid",object.getString("uid"));
                        // Closes the previous screen first and then this one, so the user does not
                        // fall back into the login flow.
                        finishPreActivity();
                        FastRegisterActivity.this.finish();
                    }else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // A parse failure is only logged; the user sees no message.
                    e.printStackTrace();
                    LogUtils.d("BaseActivity", e.toString());
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A network or HTTP failure shows only the throwable's message.
                showToast(error.getMessage());
            }
        });
    }

}
