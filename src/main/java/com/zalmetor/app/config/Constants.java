/*
 * Fixed settings read by other code: page addresses for the agreement, privacy and about pages,
 * the SMS channel choice, WeChat binding and invite-code switches, an income label and the WeChat
 * app id, all as Strings.
 */
package com.zalmetor.app.config;

public class Constants {

    //用户协议、隐私政策、关于我们
    public static final String agreement = "https://www.app.example/agreement.html";
    public static final String privacy = "https://www.app.example/privacy.html";
    public static final String agreement_privacy = "https://www.app.example/agreement_privacy.html";
    public static final String about_us = "https://www.app.example/about_us.html";

    //短信通道：1 = Mob短信，2 = 服务器短信
    public static final String sms_type = "2";
    public static final String mob_template = "";

    //是否检测绑定微信
    public static final String check_wechat = "1";
    //2 = 需要绑定邀请码
    public static final String invite_code = "2";

    public static final String shouru = "收入";

    //微信开放平台 AppID
    public static final String wx_app_id = "YOUR_WECHAT_APP_ID";
}
