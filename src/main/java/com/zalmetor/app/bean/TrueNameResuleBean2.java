package com.zalmetor.app.bean;

/**
 * Real-name status: is_verify "1" not verified, "2" passed, "3" under review, else failed.
 */
public class TrueNameResuleBean2 {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String is_verify;

        public String getIs_verify() {
            return is_verify;
        }
    }
}
