/*
 * Holds one order as public text fields plus its lines in detail. The order and each line carry
 * their own allprice and is_gift_goods, and a line's sku_arr gives its chosen attributes as
 * SkuBean items.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * One order with its line items.
 */
public class OrderDetailBean {
    public String id;
    public String order_num;
    public String title;
    public String status;
    public String allprice;
    public String is_gift_goods;
    public String express_number;
    public String logistics;
    public String refund_express_number;
    public String drawback_reason;
    public String drawback_refuse_reason;
    public List<OrderDetail2> detail;

    public static class OrderDetail2 {
        public String img;
        public String goods_name;
        public String num;
        public String allprice;
        public String is_gift_goods;
        public List<SkuBean> sku_arr;
    }
}
