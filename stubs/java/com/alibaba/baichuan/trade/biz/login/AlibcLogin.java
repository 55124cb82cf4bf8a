// Stand-in for the Alibaba Baichuan SDK (com.alibaba.baichuan.trade.biz.login): only the members this app calls.
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private final Session session = new Session();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /** There is no Taobao account to sign in to here, so the login ends in the callback's onFailure. */
    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(-1, "淘宝登录不可用");
    }

    public Session getSession() {
        return session;
    }
}
