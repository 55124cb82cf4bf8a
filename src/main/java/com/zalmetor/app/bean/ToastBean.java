package com.zalmetor.app.bean;

/**
 * A reply read only for its code and message.
 */
public class ToastBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
