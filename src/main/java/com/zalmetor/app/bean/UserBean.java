/*
 * Holds the session as public fields; the three-argument constructor leaves avatar, nickname and
 * is_forever null, and the six-argument one calls it first and then sets those three.
 */
package com.zalmetor.app.bean;

/**
 * The session kept by the application after login.
 */
public class UserBean {
    public String uid;
    public String group_id;
    public String token;
    public String avatar;
    public String nickname;
    public String is_forever;

    public UserBean(String uid, String group_id, String token) {
        this.uid = uid;
        this.group_id = group_id;
        this.token = token;
    }

    public UserBean(String uid, String group_id, String token, String avatar, String nickname, String is_forever) {
        this(uid, group_id, token);
        this.avatar = avatar;
        this.nickname = nickname;
        this.is_forever = is_forever;
    }
}
