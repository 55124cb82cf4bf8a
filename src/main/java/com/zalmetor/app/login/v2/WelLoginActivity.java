/*
 * Welcome screen offering registration, phone login and WeChat login, the three entries being
 * blocked until the agreement checkbox is ticked. For WeChat, a click sends the SendAuth request
 * built in initData. onResume later reads an authorization code from the "wx_code" preference, and
 * getOpenId trades it for an openid and access token. checkIsBind then asks the app server whether
 * that openid already has an account. If it does, the returned token and uid are stored and the
 * screen closes; otherwise getAvatarInfo fetches the nickname and avatar and offers to open
 * BindPhoneActivity.
 */
package com.zalmetor.app.login.v2;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.AgreementActivity;
import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.https.HttpUtils;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

// 首页登录界面
public class WelLoginActivity extends BaseActivity {


    /**
     * Authorization request sent to WeChat on click; it is built once in initData, so its state
     * value stays the same for the life of this activity.
     */
    private SendAuth.Req req;
    /**
     * Tencent client used only by the "qq" branch of getAvatarInfo, to supply the QQ token for the
     * profile request.
     */
    private Tencent tencent;
    /**
     * Cache that receives a copy of the login token next to the preference store.
     */
    private ACache mAcache;

    /**
     * Nothing to register here; clicks reach OnViewClicked through the OnClick annotation and the
     * view binding.
     */
    @Override
    protected void initListener() {

    }

    @BindView(R.id.v2_appName)
    TextView tvAppName;


    @BindView(R.id.cb_agree)
    CheckBox cb_agree;

    @Override
    protected void initUI() {
        // The layout must be set before ButterKnife.bind, which looks up tvAppName, cb_agree and
        // the click targets inside it.
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        //去除默认的回滑效果
        ParallaxHelper.disableParallaxBack(this);
        //第一次引导界面
        boolean agreed = SPUtils.getBoolean(this, "AgreementActivity", false);
        // The agreement flag defaults to false, so on a first launch, or whenever it was never
        // saved as true, the agreement screen opens on top of this one.
        if (!agreed) {
            startActivity(new Intent(this, AgreementActivity.class));
        }

        // Fake bold on the paint and a bold typeface are both applied to the title.
        tvAppName.getPaint().setFakeBoldText(true);
        tvAppName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvAppName.setText("女神归来季");
    }

    @Override
    protected void initData() {
        req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";// 应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.state = "hkx" + System.currentTimeMillis();// 用于保持请求和回调的状态，授权请求或原样带回
        // Transaction tag that marks this request as the login request on its round trip through
        // the SDK.
        req.transaction = "login";
        // Must be set before checkIsBind succeeds, because its success path writes the token into
        // this cache.
        mAcache = ACache.get(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // "wx_code" works as a hand-off slot: "cancle" means the authorization was cancelled, any
        // other non-empty value is a code to exchange, and an empty string means nothing is
        // pending.
        if ("cancle".equals(SPUtils.getStringData(this, "wx_code", ""))) {
            T.showShort(this, "取消微信登录");
        } else if (!"".equals(SPUtils.getStringData(this, "wx_code", ""))) {
            getOpenId(SPUtils.getStringData(this, "wx_code", ""));
        }
        // Clearing the slot on every resume means each code is handled once; without this, coming
        // back to the screen would resend an already used code.
        SPUtils.saveStringData(this, "wx_code", "");
    }


    /**
     * Exchanges the WeChat authorization code for an access token and openid at the WeChat OAuth
     * endpoint, then hands both to checkIsBind with type "wx".
     */
    private void getOpenId(String code) {
        RequestParams params = new RequestParams();
        HttpUtils.get("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code + "&grant_type=authorization_code", params, new TextHttpResponseHandler() {
                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String responseString) {

                        // WeChat reports errors in a successful response whose body holds an
                        // errcode field, so a substring check rejects them before parsing; a body
                        // without openid or access_token still fails, in the JSONException branch,
                        // with the same toast.
                        if (responseString.contains("errcode")) {
                            T.showShort(WelLoginActivity.this, "授权失败");
                        } else {
                            try {
                                JSONObject jObj = new JSONObject(responseString);
                                String type = "wx";
                                String openId = jObj.getString("openid");
                                String access_token = jObj.getString("access_token");
                                checkIsBind(type, openId, access_token);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                T.showShort(WelLoginActivity.this, "授权失败");
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String
                            responseString, Throwable throwable) {
                        T.showShort(WelLoginActivity.this, "授权失败");
                    }
                }

        );
    }

    /**
     * Asks the app server whether this type and openid pair is registered; the access token is not
     * sent and is kept only for getAvatarInfo. The loading dialog opened in onStart is closed in
     * onFinish, whatever the outcome.
     */
    private void checkIsBind(final String type, final String openId, final String access_token) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("openid", openId);
        HttpUtils.post("https://app.example/app.php?c=UserAccount&a=checkRegisterOauth", params, new TextHttpResponseHandler() {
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
            public void onSuccess(int i, Header[] headers, String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    int ret_code = jsonObject.optInt("code");
                    // Code 0 means bound: for {"code":0,"data":{"uid":"7","token":"abc"}}, uid "7"
                    // and token "abc" are saved, "is" is set to "1" and the screen closes. optInt
                    // returns 0 when "code" is missing, so such a reply also takes this branch and
                    // fails at getJSONObject("data") if data is absent.
                    if (ret_code == 0) {
                        JSONObject datas = jsonObject.getJSONObject("data");
                        String uid = datas.optString("uid");
                        String token = datas.optString("token");
                        mAcache.put("token", token);
                        SPUtils.saveStringData(WelLoginActivity.this, "token", token);
                        SPUtils.saveStringData(WelLoginActivity.this, "uid", uid);
                        SPUtils.saveStringData(WelLoginActivity.this, "is", "1");
                        finish();
                        SPUtils.saveStringData(WelLoginActivity.this, "is", "1");
                    } else {
                        // 未绑定：获取第三方头像昵称
                        getAvatarInfo(type, openId, access_token);

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    T.showShort(WelLoginActivity.this, "服务器错误");
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String content, Throwable throwable) {
                // A network failure is only logged, with no message to the user; onFinish still
                // closes the loading dialog.
                LogUtils.e("BaseActivity", "onFailure()--" + content);
            }
        });
    }

    /**
     * Loads the third-party nickname and avatar for an unbound account, then shows a prompt whose
     * confirm button opens BindPhoneActivity with type, openid, name and avatar extras. "qq" uses
     * the Tencent UserInfo call; every other type goes to the WeChat userinfo endpoint with the
     * access token.
     */
    private void getAvatarInfo(final String type, final String openId, String access_token) {
        if ("qq".equals(type)) {
            UserInfo info = new UserInfo(this, tencent.getQQToken());
            info.getUserInfo(new IUiListener() {

                // Cancel and error do nothing, so in those cases the user sees no prompt at all.
                @Override
                public void onCancel() {

                }

                @Override
                public void onComplete(final Object response) {
                    // optString gives empty strings for a missing nickname or figureurl_qq_2, so
                    // the bind screen can receive empty extras instead of this call failing.
                    JSONObject json = (JSONObject) response;
                    final String nickname = json.optString("nickname");
                    final String headImg = json.optString("figureurl_qq_2");
                    showTipDialog2("登录提示", Html.fromHtml("暂未绑定手机号"), new onClickListener() {
                        @Override
                        public void onClickSure() {
                            Intent intent = new Intent(WelLoginActivity.this, BindPhoneActivity.class);
                            intent.putExtra("type", type);
                            intent.putExtra("openid", openId);
                            intent.putExtra("name", nickname);
                            intent.putExtra("avatar", headImg);
                            startActivity(intent);
                        }
                    }, "去绑定");
                }

                @Override
                public void onError(UiError uiError) {

                }
            });
        } else {

            RequestParams params = new RequestParams();
            HttpUtils.get("https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openId, params, new TextHttpResponseHandler() {
                        @Override
                        public void onFinish() {
                            super.onFinish();

                        }

                        @Override
                        public void onSuccess(int statusCode, Header[] headers, String responseString) {

                            // Same errcode check as in getOpenId; here getString turns a missing
                            // nickname or headimgurl into the parse-failure toast.
                            if (responseString.contains("errcode")) {
                                T.showShort(WelLoginActivity.this, "授权失败");
                            } else {
                                try {
                                    JSONObject jObj = new JSONObject(responseString);
                                    final String nickname = jObj.getString("nickname");
                                    final String avatar = jObj.getString("headimgurl");
                                    showTipDialog2("登录提示", Html.fromHtml("暂未绑定手机号"), new onClickListener() {
                                        @Override
                                        public void onClickSure() {
                                            Intent intent = new Intent(WelLoginActivity.this, BindPhoneActivity.class);
                                            intent.putExtra("type", type);
                                            intent.putExtra("openid", openId);
                                            intent.putExtra("name", nickname);
                                            intent.putExtra("avatar", avatar);
                                            startActivity(intent);
                                        }
                                    }, "去绑定");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    T.showShort(WelLoginActivity.this, "授权失败");
                                }
                            }
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        // A failed profile request is silent: no toast and no prompt.
                        @Override
                        public void onFailure(int statusCode, Header[] headers, String
                                responseString, Throwable throwable) {
                        }
                    }

            );
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }


    /**
     * One handler serves all six click targets. The terms and privacy entries open regardless of
     * the checkbox, while register, phone login and WeChat show a toast and return early unless
     * cb_agree is checked.
     */
    @OnClick({R.id.v2_tv_reg, R.id.v2_tv_phonelogin, R.id.img_back, R.id.v2_tv_wechat, R.id.v2_tv_xieyi, R.id.v2_tv_shengming})
    public void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v2_tv_xieyi:
                NewsActivity.actionStart(this, Constants.agreement, "用户协议");
                break;
            case R.id.v2_tv_shengming:
                NewsActivity.actionStart(this, Constants.privacy, "隐私政策");
                break;
            case R.id.v2_tv_reg:
                if (!cb_agree.isChecked()) {
                    showToast("登陆需要同意用户协议");
                    return;
                }
                openActivity(RegisterActivity.class);
                break;
            case R.id.v2_tv_phonelogin:
                if (!cb_agree.isChecked()) {
                    showToast("登陆需要同意用户协议");
                    return;
                }
                openActivity(LoginActivity.class);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.v2_tv_wechat:
                if (!cb_agree.isChecked()) {
                    showToast("登陆需要同意用户协议");
                    return;
                }
                // A null launch intent for the WeChat package means the app is missing or cannot
                // be launched, so the request is never sent.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                if (launchIntent == null) {
                    T.showShort(this, "请安装微信客户端");
                    return;
                }
                // Sends the prepared request through the application-wide WeChat API. The reply is
                // not handled here; this screen only picks up a code from the "wx_code" preference
                // in onResume.
                CaiNiaoApplication.api.sendReq(req);
                break;
        }
    }
}
