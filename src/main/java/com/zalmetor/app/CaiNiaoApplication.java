/*
 * Holds process-wide static state: the application context and a WeChat IWXAPI, both set up in
 * onCreate, and the user beans that callers store through the setters. The context and API stay
 * null until onCreate has run, and the beans stay null until their setters are called. The API is
 * created and registered with the same Constants.wx_app_id.
 */
package com.zalmetor.app;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalmetor.app.bean.UserBean;
import com.zalmetor.app.bean.UserInfoBean;
import com.zalmetor.app.config.Constants;

/**
 * Keeps the application context, the signed-in user and the WeChat API.
 */
public class CaiNiaoApplication extends Application {

    private static Context context;
    private static UserBean userBean;
    private static UserInfoBean userInfoBean;
    public static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is kept rather than an Activity, so this static reference ties
        // no screen's lifetime to the process.
        context = getApplicationContext();
        api = WXAPIFactory.createWXAPI(this, Constants.wx_app_id, true);
        api.registerApp(Constants.wx_app_id);
    }

    public static Context getContext() {
        return context;
    }

    public static void setUserBean(UserBean bean) {
        userBean = bean;
    }

    public static void setUserInfoBean(UserInfoBean bean) {
        userInfoBean = bean;
    }

    public static UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }
}
