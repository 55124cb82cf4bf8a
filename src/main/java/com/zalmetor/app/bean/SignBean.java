/*
 * Holds the sign-in reply: a code and a data part with the days signed (num, as text), a text and
 * three Integer flags. The reward goods sits in ItemBean, which JfBean also extends to add a
 * points price, so its five fields serve both the sign-in and the points-redeem screens.
 */
package com.zalmetor.app.bean;

/**
 * Sign-in state: days signed, the reward goods and the flags 0/1 for signed today, target met
 * and reward given.
 */
public class SignBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ItemBean item;
        private String num;
        private String text;
        /**
         * Integer rather than int, so a flag never set reads as null, and unboxing it into an int
         * throws NullPointerException.
         */
        private Integer is_sign;
        private Integer is_meet;
        private Integer is_give;

        public ItemBean getItem() {
            return item;
        }

        public String getNum() {
            return num;
        }

        public String getText() {
            return text;
        }

        public Integer getIs_sign() {
            return is_sign;
        }

        public Integer getIs_meet() {
            return is_meet;
        }

        public Integer getIs_give() {
            return is_give;
        }

        public static class ItemBean {
            private String goods_id;
            private String goods_name;
            private String img;
            private String price;
            private String actual_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getImg() {
                return img;
            }

            public String getPrice() {
                return price;
            }

            public String getActual_price() {
                return actual_price;
            }
        }
    }
}
