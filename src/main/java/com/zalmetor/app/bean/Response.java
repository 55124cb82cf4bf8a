package com.zalmetor.app.bean;

/**
 * The server's usual reply: code 0 means success, msg explains a failure and data holds the result.
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
