package com.zalmetor.app.bean;

/**
 * The last verification request: the name and id card sent, its id and the review remark.
 */
public class TrueNameResuleBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private VerifyResBean verify_res;

        public VerifyResBean getVerify_res() {
            return verify_res;
        }
    }

    public static class VerifyResBean {
        private String id;
        private String name;
        private String idcard;
        private String exp;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getExp() {
            return exp;
        }
    }
}
