/*
 * A password login screen. Each time it resumes, it fills the account and password fields from the
 * SPUtils values "phone" and "pwd". A login click checks the network, the phone format and a
 * non-blank password, then posts the account and password. On code 0 it stores the session in
 * ACache, SPUtils and UserBean, registers the uid as a push alias with JPush and MobPush, and
 * closes itself and the previous screen. Other code can reach the open instance through the static
 * activity field, which is cleared on destroy.
 */
package com.zalmetor.app.login.v2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.mob.pushsdk.MobPush;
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

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_psd)
    EditText et_psd;
    @BindView(R.id.btn_login)
    Button btnLogin;

    private ACache mAcache;
    /**
     * Set in initUI and cleared in onDestroy only while it still points to this instance.
     */
    public static Activity activity;
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_phone_login_step2);
        ButterKnife.bind(this);
        activity=LoginActivity.this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance being destroyed from clearing the reference
        // to a newer one that has already set it.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    protected void initData() {
        mAcache = ACache.get(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so text typed before opening the register or
        // forgot-password screen is replaced by the stored values.
        et_account.setText(SPUtils.getStringData(this,"phone",""));
        et_psd.setText(SPUtils.getStringData(this,"pwd",""));
    }

    @OnClick({R.id.btn_login, R.id.img_back, R.id.tv_forgot, R.id.tv_register,R.id.v2_tv_xieyi,R.id.v2_tv_shengming})
    public void ViewOnClicked(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_register:
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_forgot:
                openActivity(RetrievePasswordActivity.class);
                break;
            case R.id.btn_login:
                // Both values are passed as getTextEditValue returns them; all checks happen in
                // getData.
                getData(getTextEditValue(et_account), getTextEditValue(et_psd));
                break;
            case R.id.v2_tv_xieyi:
                NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                break;
        }
    }

    private void getData(final String account, final String pwd) {
        // The checks form one else-if chain, so only one toast shows and the request is sent only
        // when every check passes. The first branch's return is not needed for that.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        } else if (!CheckUtil.isMobile(account)) {
            T.showShort(this, "请输入正确的手机号");
        } else if ("".equals(pwd.trim())) {
            T.showShort(this, "请输入密码");
        } else {
            RequestParams params = new RequestParams();
            params.put("account", account);
            params.put("pwd", pwd);
            HttpUtils.post("https://www.app.example/app.php?c=UserAccount&a=login", params,new TextHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                    showLoadingDialog();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    closeLoadingDialog();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    // 响应中含有 token，只记录状态码
                    LogUtils.e("BaseActivity", "onSuccess()--" + statusCode);
                    try {
                        JSONObject object = new JSONObject(responseString);
                        int code = object.optInt("code");
                        String msg=object.optString("msg");
                        // These fields are read with optString, so missing ones become "" instead
                        // of throwing; the catch below covers only a body that is not a JSON
                        // object.
                        String uid=object.optString("uid");
                        String group_id=object.optString("group_id");
                        String token=object.optString("token");
                        if (code == 0) {
                            // Saved under "phone" so onResume refills the account field next time.
                            SPUtils.saveStringData(LoginActivity.this,"phone", et_account.getText().toString());
                            mAcache.put("token", token);
                            mAcache.put("group_id", group_id);
                            mAcache.put("accout", account);
                            SPUtils.saveStringData(LoginActivity.this,"token",token);
                            CaiNiaoApplication.setUserBean(new UserBean(uid, group_id, token));
                            SPUtils.saveStringData(LoginActivity.this, "token", token);
                            SPUtils.saveStringData(LoginActivity.this, "uid", uid);
                            // Uses the uid as the JPush alias; the callback only prints on result
                            // 0, and other results are ignored.
                            JPushInterface.setAlias(LoginActivity.this, uid, new TagAliasCallback() {
                                @Override
                                public void gotResult(int code, String alias, Set<String> tags) {
                                    if (code == 0) {
                                        System.out.println("jpush alias@@@@@别名设置成功");
                                    }
                                }
                            });
                            // The same uid is registered as the MobPush alias.
                            MobPush.setAlias(uid);
                            SPUtils.saveStringData(LoginActivity.this, "is","1");
                            finishPreActivity();
                            finish();
                        } else {
                            ToastUtils.showShortToast(LoginActivity.this, msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A body that is not JSON shows a generic server-error toast.
                        showToast("服务器错误");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String res, Throwable e) {
                    // The response body is only logged; the user sees the throwable's message.
                    LogUtils.e("BaseActivity", "onFailure()--" + res);
                    showToast(e.getMessage());
                }
            });
        }
    }
}
