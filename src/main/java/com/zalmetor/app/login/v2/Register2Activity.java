/*
 * Second sign-up step: it collects a login password typed twice, a pay password and a safety
 * password. It posts them together with the phone, code and status handed over by the previous
 * screen, and on success logs in with the same phone and password. The register button is enabled
 * only while both login-password fields hold non-blank text. A successful login stores the token,
 * group id, account and uid in ACache and SPUtils, sets the application-wide UserBean, registers
 * the uid as a push alias and opens MainActivity. actLogin relies on mAcache, which initUI
 * creates.
 */
package com.zalmetor.app.login.v2;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.mob.pushsdk.MobPush;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.MainActivity;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.UserBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.CommonUtils;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * @描述        : 注册第二步   完善密码
 */
public class Register2Activity extends BaseActivity implements TextWatcher {

    /**
     * Filled from the starting intent's extras in initData and sent unchanged with the register
     * request; phone is reused as the login account.
     */
    private String phone;
    private String code;
    private String status;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_pswtwo)
    EditText etPswtwo;
    @BindView(R.id.btn_reg)
    Button btnReg;

    @BindView(R.id.et_payWord)
    EditText etPayWord;
    @BindView(R.id.et_saveWord)
    EditText et_saveWord;

    /**
     * Created in initUI and written only after a successful login.
     */
    private ACache mAcache;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_reg_step2);
        ButterKnife.bind(this);
        // The button starts disabled; afterTextChanged is the only code that enables it, once both
        // login-password fields are non-blank.
        btnReg.setEnabled(false);
        mAcache = ACache.get(this);
    }

    @Override
    protected void initData() {

        // The starting intent must carry an extras bundle, or getExtras() returns null and this
        // line throws. A missing key just leaves the field null.
        phone = getIntent().getExtras().getString("phone");
        code = getIntent().getExtras().getString("code");
        status = getIntent().getExtras().getString("status");
    }

    @Override
    protected void initListener() {

        // Both fields share this activity as their watcher, so a change in either one re-evaluates
        // the button from both.
        etPsw.addTextChangedListener(this);
        etPswtwo.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_reg, R.id.v2_tv_shengming, R.id.v2_tv_xieyi, R.id.img_back})
    public void ViewOnClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_reg:
                //进行注册
                actReg();
                break;
            case R.id.v2_tv_xieyi:
                //用户协议
                NewsActivity.actionStart(Register2Activity.this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                //隐私政策
                NewsActivity.actionStart(Register2Activity.this, Constants.privacy, "隐私政策");
                break;
        }
    }

    /*
     * @描述        : 请求注册
     */
    public void actReg() {
        // The checks run in order, and the first failure shows its toast and returns without a
        // request. For example, "abc" and "abd" pass both emptiness checks and stop at the
        // mismatch toast. Only emptiness and equality are tested here.
        String psw = getTextEditValue(etPsw);
        String pswTwo = getTextEditValue(etPswtwo);

        if (TextUtils.isEmpty(psw)) {
            showToast("请输入6-18位数字、字母或符号的密码");
            return;
        }
        if (TextUtils.isEmpty(pswTwo)) {
            showToast("请再次输入密码");
            return;
        }
        if (!psw.equals(pswTwo)) {
            showToast("抱歉两次输入密码不一致");
            return;
        }
        if (TextUtils.isEmpty(getTextEditValue(etPayWord))) {
            showToast("请输入支付密码");
            return;
        }
        if (TextUtils.isEmpty(getTextEditValue(et_saveWord))) {
            showToast("请输入安全密码");
            return;
        }
        // pwd2 carries the safety password and paypass the pay password. The repeated login
        // password is only compared locally and never sent.
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("code", code);
        params.put("status", status);
        params.put("pwd1", psw);
        params.put("pwd2", et_saveWord.getText().toString().trim());
        params.put("paypass", etPayWord.getText().toString().trim());
        registerData(params);
    }


    public void registerData(RequestParams params) {
        // Without a network, only a toast is shown and no request or loading dialog starts.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }
        HttpUtils.post(true, "https://www.app-host.example/app.php?c=UserAccount&a=register", params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在注册...");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The body is decoded with the platform default charset before JSON parsing.
                String response = new String(responseBody);
                LogUtils.d("BaseActivity", "注册" + response);

                try {
                    JSONObject object = new JSONObject(response);
                    String code = object.optString("code");
                    String msg = object.optString("msg");

                    // code is compared as a string, so only a literal "0" counts as success; the
                    // server's msg is toasted in both cases.
                    if ("0".equalsIgnoreCase(code)) {
                        showToast(msg);
                        //进行登录操作
                        actLogin(phone, getTextEditValue(etPsw));
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d("BaseActivity", e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                LogUtils.d("BaseActivity", error.getMessage());
                showToast(error.getMessage());
            }
        });
    }

    /**
     * 注册成功后自动登录
     */
    private void actLogin(final String phone, final String psd) {

        // The login uses the phone as account and the same password just registered.
        RequestParams params = new RequestParams();
        params.put("account", phone);
        params.put("pwd", psd);

        HttpUtils.post("https://www.app-host.example/app.php?c=UserAccount&a=login", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                // This opens a second loading dialog after the register request's onFinish has
                // closed its own.
                showLoadingDialog();
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                LogUtils.e("BaseActivity", "onFailure()--" + s);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {

                // 响应中含有 token，只记录状态码
                LogUtils.e("BaseActivity", "onSuccess()--" + i);

                try {
                    JSONObject object = new JSONObject(s);
                    // Here code is read as an int and compared to 0, unlike the string comparison
                    // in registerData.
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    String uid = object.optString("uid");
                    String group_id = object.optString("group_id");
                    String token = object.optString("token");

                    if (code == 0) {

                        //保存账号
                        SPUtils.saveStringData(Register2Activity.this, "phone", phone);

                        //缓存token到本地
                        mAcache.put("token", token);
                        mAcache.put("group_id", group_id);
                        mAcache.put("accout", phone);
                        SPUtils.saveStringData(Register2Activity.this, "token", token);

                        UserBean bean = new UserBean(uid, group_id, token);
                        CaiNiaoApplication.setUserBean(bean);

                        SPUtils.saveStringData(Register2Activity.this, "token", token);
                        SPUtils.saveStringData(Register2Activity.this, "uid", uid);

                        //设置推送别名
                        JPushInterface.setAlias(Register2Activity.this, uid, new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {
                                if (i == 0) {
                                    System.out.println("jpush alias@@@@@别名设置成功");
                                }
                            }
                        });
                        MobPush.setAlias(uid);

                        SPUtils.saveStringData(Register2Activity.this, "is", "1");
                        Intent intent = new Intent();
                        intent.setClass(Register2Activity.this, MainActivity.class);
                        // NEW_TASK is added to the launch; this activity is not finished here and
                        // stays in the back stack.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);


                    } else {
                        ToastUtils.showShortToast(Register2Activity.this, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A JSON error in the login response shows a generic server-error toast;
                    // nothing is stored.
                    showToast("服务器错误");
                }
            }
        });

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Text is trimmed, so whitespace-only input counts as empty. The pay and safety passwords
        // do not affect the button and are checked only in actReg.
        if ("".equals(etPsw.getText().toString().trim()) || "".equals(etPswtwo.getText().toString().trim())) {
            btnReg.setBackgroundResource(R.drawable.once_login_bind);
            btnReg.setEnabled(false);
        } else {
            btnReg.setBackgroundResource(R.drawable.input_btn_hover);
            btnReg.setEnabled(true);
        }
    }


}
