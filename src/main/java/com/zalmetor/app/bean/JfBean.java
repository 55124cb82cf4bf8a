package com.zalmetor.app.bean;

/**
 * Points-redeem preview: the user's points and the goods they can be spent on.
 */
public class JfBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String point;
        private ItemBean item;

        public String getContent() {
            return content;
        }

        public String getPoint() {
            return point;
        }

        public ItemBean getItem() {
            return item;
        }

        /** The reward goods, as in sign-in, with its price in points. */
        public static class ItemBean extends SignBean.DataBean.ItemBean {
            private Double point_price;

            public Double getPoint_price() {
                return point_price;
            }
        }
    }
}
