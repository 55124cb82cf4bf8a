/*
 * Holds the profile reply in two parts: user_detail with the user id, avatar and nickname, and
 * user_msg with the group, phone, codes, account and group icon, all as text.
 */
package com.zalmetor.app.bean;

/**
 * The signed-in user's profile.
 */
public class UserInfoBean {
    public UserDetail user_detail;
    public UserMsg user_msg;

    public static class UserDetail {
        public String user_id;
        public String avatar;
        public String nickname;
    }

    public static class UserMsg {
        public String group_id;
        public String is_forever;
        public String phone;
        public String auth_code;
        public String alipay_account;
        public String group_icon;
    }
}
