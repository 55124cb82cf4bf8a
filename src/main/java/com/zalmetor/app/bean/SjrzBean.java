package com.zalmetor.app.bean;

/**
 * Merchant verification status: is_mch_verify "1" not verified, "2" passed, "3" under review,
 * else failed.
 */
public class SjrzBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String is_mch_verify;

        public String getIs_mch_verify() {
            return is_mch_verify;
        }
    }
}
