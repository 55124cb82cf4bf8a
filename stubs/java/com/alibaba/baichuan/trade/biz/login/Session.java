// Stand-in for the Alibaba Baichuan SDK (com.alibaba.baichuan.trade.biz.login): only the members this app calls.
package com.alibaba.baichuan.trade.biz.login;

/** The Taobao session; userid stays null while no one is signed in. */
public class Session {
    public String userid;
}
