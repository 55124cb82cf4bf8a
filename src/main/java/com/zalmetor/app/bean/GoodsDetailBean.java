package com.zalmetor.app.bean;

import java.util.List;

/**
 * Goods detail: the goods itself, its pictures, its SKU attributes and the price of each SKU
 * combination.
 */
public class GoodsDetailBean {
    public GoodsMsg goodsMsg;
    public List<Img> imglist;
    public List<SkuList> skulist;

    public static class GoodsMsg {
        public String goods_id;
        public String goods_name;
        public String msg;
        public String img;
        public String price;
        public String old_price;
        public String postage;
        public String merchant_id;
        public String store_id;
        public String store_name;
        public String store_img;
        public String sales_volume;
        public String bind;
        public String is_assign;
        public String is_sku;
        public String is_gift_goods;
        public String group_name;
        public String custom_time;
        public String deduction_point;
        public String deduction_money;
        public String give_point;
        public String content;
        public List<SkuArr> sku_arr;
    }

    public static class Img {
        public String img;
    }

    /**
     * One attribute group, such as colour, with its values.
     */
    public static class SkuArr {
        public String attribute_id;
        public String attribute_name;
        public List<String> value_list;
    }

    /**
     * One SKU combination. sku is the JSON text of the chosen attributes, for example
     * [{"attribute_id":3,"value":"A"}].
     */
    public static class SkuList {
        public String sku;
        public String price;
        public String deduction_point;
        public String img;
    }
}
