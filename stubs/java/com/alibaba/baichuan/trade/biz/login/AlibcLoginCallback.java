// Stand-in for the Alibaba Baichuan SDK (com.alibaba.baichuan.trade.biz.login): only the members this app calls.
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int code, String openId, String nick);

    void onFailure(int code, String msg);
}
