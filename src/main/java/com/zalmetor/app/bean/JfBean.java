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

        public static class ItemBean {
            private String goods_id;
            private String goods_name;
            private String img;
            private String price;
            private String actual_price;
            private Double point_price;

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

            public Double getPoint_price() {
                return point_price;
            }
        }
    }
}
