/*
 * Lets a user arriving from a third-party login (the intent extras "type", "openid", "name" and
 * "avatar") bind a phone number in two steps. Step one requests an SMS code, either through the
 * Mob SMSSDK or the app server depending on Constants.sms_type. Once that request is accepted, the
 * password rows appear, a 60-second countdown locks the code link and the shared step counter
 * moves past 1. Step two checks the input fields in regAction and posts them with bindPhone. When
 * the server answers with code "0", bindPhone stores the token and uid in ACache, SPUtils and the
 * application user bean, then closes this screen and the previous one.
 */
package com.zalmetor.app.login.v2;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.mob.MobSDK;
import com.mob.OperationCallback;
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
import com.zalmetor.app.utils.CheckUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_one)
    EditText etOne;
    @BindView(R.id.et_two)
    EditText etTwo;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.ll_row1)
    LinearLayout llRow1;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Locks the code link for a minute after a code request is accepted; it is started from both
     * request paths and cancelled in onDestroy.
     */
    private TimeCount time;
    private ACache mAcache;

    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_pswtwo)
    EditText etPswtwo;

    @BindView(R.id.et_passWord)
    EditText etPassWord;

    @BindView(R.id.et_savePass)
    EditText et_savePass;

    /**
     * Receives SMSSDK results; the same instance registered in initData must be the one
     * unregistered in onDestroy.
     */
    EventHandler eh=null;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_login_bind);
        ButterKnife.bind(this);
        // 60000 ms in total with 1000 ms ticks gives one label update per second for a minute.
        time = new TimeCount(60000, 1000);
        mAcache = ACache.get(this);
        // Stays disabled until one of the text watchers sees a valid phone number or a non-empty
        // code.
        btnAction.setEnabled(false);
    }

    @Override
    protected void initData() {
        tvLeft.setVisibility(View.VISIBLE);
        // The intent must carry a "type" extra, or equals() is called on null; "wx" picks the
        // first label and any other value picks the second.
        tvTitle.setText("绑定"+(getIntent().getStringExtra("type").equals("wx")?"微信":"QQ"));

        eh=new EventHandler(){

            @Override
            public void afterEvent(int event, int result, Object data) {
                // Only failures are handled here; on success the UI has already advanced in
                // submitPrivacyGrantResult, so nothing more is needed.
                if (result != SMSSDK.RESULT_COMPLETE) {
                    Throwable throwable=(Throwable) data;
                    throwable.printStackTrace();
                    BindPhoneActivity.this.processError(data);
                }
            }
        };
        //注册一个事件回调监听，用于处理SMSSDK接口请求的结果
        SMSSDK.registerEventHandler(eh);
    }

    /**
     * Expects the SDK throwable's message to be a JSON object and shows its "detail" text; an
     * empty detail shows nothing.
     */
    private void processError(Object data) {
        try {
            ((Throwable) data).printStackTrace();
            Throwable throwable = (Throwable) data;
            // A message that is not JSON throws here, and the catch below only logs it, so the
            // user sees no toast in that case.
            JSONObject object = new JSONObject(throwable.getMessage());
            String des = object.optString("detail");//错误描述
            int status = object.optInt("status");//错误代码
            if (!TextUtils.isEmpty(des)) {
                showToast(des);
                return;
            }
        } catch (Exception e) {
            Log.w("BaseActivity", "", e);
        }
    }

    @Override
    protected void initListener() {
        etOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty input or a number rejected by CheckUtil.isMobile disables the button,
                // so step one cannot start without a plausible number.
                if ("".equals(editable.toString().trim()) || !CheckUtil.isMobile(editable.toString().trim())) {
                    btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                    btnAction.setEnabled(false);
                } else {
                    btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                    btnAction.setEnabled(true);
                }
            }
        });
        etTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers drive the same button, so the last edited field decides: typing a
                // valid phone and then clearing the code leaves the button disabled.
                if ("".equals(editable.toString().trim())) {
                    btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                    btnAction.setEnabled(false);
                } else {
                    btnAction.setBackgroundResource(R.drawable.input_btn_hover);
                    btnAction.setEnabled(true);
                }
            }
        });


    }

    /**
     * 1 means no code has been sent yet; each accepted code request increments it, and any other
     * value sends the action button to regAction.
     */
    private int step=1;

    @OnClick({R.id.tv_code, R.id.btn_action, R.id.tv_left})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                codeAction();
                break;
            case R.id.btn_action:
                // The same button first requests the code and, once a request has been accepted,
                // submits the binding.
                if(step==1){
                    codeAction();
                }else{
                    regAction();
                }
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.v2_tv_xieyi:
                NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                break;
        }
    }


    public void codeAction() {
        String phone = etOne.getText().toString().trim();
        // Any sms_type other than "1" or "2" makes both the code link and the first button press
        // do nothing.
        switch (Constants.sms_type) {
            case "1":
                submitPrivacyGrantResult(phone);
                break;
            case "2":
                sendCode(phone);
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast; trim() makes
     * whitespace-only input count as empty.
     */
    public void regAction() {
        if (TextUtils.isEmpty(etOne.getText().toString().trim())) {
            T.showShort(this, "手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(etTwo.getText().toString().trim())) {
            T.showShort(this, "请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(etPsw.getText().toString().trim())) {
            T.showShort(this, "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(etPswtwo.getText().toString().trim())) {
            T.showShort(this, "请输再次确认");
            return;
        }

        // The passwords are compared after trimming, so values that differ only by outer spaces
        // count as equal.
        if (!etPswtwo.getText().toString().trim().equals(etPsw.getText().toString().trim())) {
            T.showShort(this, "抱歉！两次输入密码不一致");
            return;
        }

        if (TextUtils.isEmpty(etPassWord.getText().toString().trim())) {
            T.showShort(this, "请输入支付密码");
            return;
        }
        if (TextUtils.isEmpty(et_savePass.getText().toString().trim())) {
            T.showShort(this, "请输入安全密码");
            return;
        }
        //提交数据
        bindPhone();
    }

    /**
     * Posts the phone, code, third-party identity and three passwords; the loading dialog covers
     * the request from onStart to onFinish.
     */
    private void bindPhone() {
        RequestParams params = new RequestParams();
        params.put("phone", etOne.getText().toString().trim());
        params.put("code", etTwo.getText().toString().trim());
        params.put("type", getIntent().getStringExtra("type"));

        params.put("openid", getIntent().getStringExtra("openid"));
        params.put("nickname",getIntent().getStringExtra("name"));
        params.put("avatar",getIntent().getStringExtra("avatar"));
        // pwd1 is taken from the confirmation field, which regAction has already checked against
        // etPsw.
        params.put("pwd1",etPswtwo.getText().toString().trim());
        params.put("paypass",etPassWord.getText().toString().trim());
        params.put("pwd2",et_savePass.getText().toString().trim());
        Log.e("BaseActivity", "bindPhone: type="+getIntent().getStringExtra("type") );
        Log.e("BaseActivity", "bindPhone: name="+getIntent().getStringExtra("name") );
        Log.e("BaseActivity", "bindPhone: avatar="+getIntent().getStringExtra("avatar") );
        // When offline, only a toast is shown and no request is sent, so the user can retry.
        if (!CommonUtils.isNetworkAvailable()) {
            // 网络不可用
            showToast(getResources().getString(R.string.error_network));
        } else {
            HttpUtils.post1("https://www.shop-api.example/app.php?c=UserAccount&a=loginOauth", params, new AsyncHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog("正在绑定...");
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                @Override
                public void onSuccess(int i, Header[] headers, byte[] bytes) {
                    String strResult = new String(bytes);
                    // 响应中含有 token，只记录状态码
                    LogUtils.d( "BaseActivity","onSuccess()--" + i);
                    try {
                        final JSONObject object = new JSONObject(strResult);
                        String code = object.optString("code");
                        String msg = object.optString("msg");
                        // Only the string "0" counts as success; any other code shows the server's
                        // msg and keeps the screen open.
                        if ("0".equalsIgnoreCase(code)) {
                            //保存账号及登录信息
                            SPUtils.saveStringData(BindPhoneActivity.this,"phone", etOne.getText().toString());
                            // A missing "data" object or "token" throws JSONException, caught
                            // below as a server error, after the phone has already been saved to
                            // SPUtils.
                            mAcache.put("token", object.getJSONObject("data").getString("token"));
                            mAcache.put("group_id", "1");
                            mAcache.put("accout", etOne.getText().toString());
                            CaiNiaoApplication.setUserBean(new UserBean(object.getJSONObject("data").getString("uid"),"1",object.getJSONObject("data").getString("token")));
                            SPUtils.saveStringData(BindPhoneActivity.this,"token",object.getJSONObject("data").getString("token"));
                            SPUtils.saveStringData(BindPhoneActivity.this,"uid",object.getJSONObject("data").getString("uid"));
                            showToast("绑定成功");
                            // Both this screen and the one before it are closed, so the user does
                            // not return to the login flow.
                            finishPreActivity();
                            finish();
                        }else{
                            showToast(msg);
                        }

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        LogUtils.d( "BaseActivity",e1.toString());
                        showToast("服务器错误");
                    }
                }

                @Override
                public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                    // Network or HTTP failures show the throwable's message directly.
                    showToast(throwable.getMessage());
                }
            });
        }
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    public void sendCode(String phone) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);

        // Server-side code request; the UI advances only when the JSON reply has code 0.
        HttpUtils.post("https://www.shop-api.example/app.php?c=SmsAliyun&a=Send", params, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                showToast(s);

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                // The reply can arrive after the activity is gone, so it returns before touching
                // any views.
                if (getComeActivity().isDestroyed()) {
                    return;
                }

                try {
                    // The msg is shown whatever the code is; a reply without "msg" throws here and
                    // skips the step change below.
                    T.showShort(getComeActivity(), new JSONObject(s).getString("msg"));
                    if (new JSONObject(s).getInt("code") == 0) {
                        llRow1.setVisibility(View.VISIBLE);
                        etPsw.setVisibility(View.VISIBLE);
                        etPswtwo.setVisibility(View.VISIBLE);
                        etPassWord.setVisibility(View.VISIBLE);
                        et_savePass.setVisibility(View.VISIBLE);
                        time.start();
                        btnAction.setText("绑定");
                        // The button is disabled until the code field is edited, so the user
                        // cannot submit an empty code.
                        btnAction.setEnabled(false);
                        btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                        step++;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Records the privacy consent the Mob SDK requires, then advances the UI before asking the SDK
     * for a code; if the code request itself fails, the failure arrives later through eh and
     * processError.
     */
    private void submitPrivacyGrantResult(String phone) {
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                llRow1.setVisibility(View.VISIBLE);
                etPsw.setVisibility(View.VISIBLE);
                etPswtwo.setVisibility(View.VISIBLE);
                etPassWord.setVisibility(View.VISIBLE);
                et_savePass.setVisibility(View.VISIBLE);
                time.start();
                btnAction.setText("绑定");
                btnAction.setEnabled(false);
                btnAction.setBackgroundResource(R.drawable.text_input_nohover);
                step++;

                // An empty Constants.mob_template uses the SDK's default template; otherwise the
                // configured template is used, always with country code 86.
                if ("".equals(Constants.mob_template)) {
                    SMSSDK.getVerificationCode("86", phone);
                } else {
                    SMSSDK.getVerificationCode(Constants.mob_template, "86", phone);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // If consent submission fails, no code is requested and step stays unchanged.
                showToast("获取验证码失败！");
            }
        });
    }

    /**
     * Drives the code link label: every tick shows the remaining seconds and keeps the link
     * unclickable, and the finish callback restores the label and makes the link clickable again.
     */
    class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    总时长,调用start()的时候就开始计时
         * @param countDownInterval 间隔时长，每隔countDownInterval时长会调用一次onTick()
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("NewApi")
        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setClickable(false);
            // Integer division truncates, so 45300 ms remaining shows 45 between the prefix text
            // and the seconds suffix.
            tvCode.setText("倒计时" + millisUntilFinished / 1000 + getResources().getString(R.string.seconds_after));
        }

        @SuppressLint("NewApi")
        @Override
        public void onFinish() {// 计时完毕时触发
            tvCode.setText(getResources().getString(R.string.get_verification_code));
            tvCode.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops SMSSDK results from reaching this destroyed activity, and cancelling
        // stops ticks from updating its views.
        SMSSDK.unregisterEventHandler(eh);
        time.cancel();
    }
}
