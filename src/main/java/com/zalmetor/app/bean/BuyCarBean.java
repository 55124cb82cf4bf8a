/*
 * Holds one order line as strings, covering quantity, prices, points deduction and postage, plus a
 * list of chosen attributes; being Serializable lets it travel in a Bundle.
 */
package com.zalmetor.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order line handed to the order screens in a Bundle, with the chosen SKU attributes.
 */
public class BuyCarBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String img;
    private String merchant_id;
    /**
     * Quantity and prices are kept as text, so callers must parse them before doing arithmetic.
     */
    private String num;
    private String old_price;
    private String price;
    private String deduction_point;
    private String postage;
    /**
     * Serialization fails with NotSerializableException unless this list and each Selectbean in it
     * are serializable too.
     */
    private List<Selectbean> selectbeans;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * merchant_id, old_price and postage have setters only; their values are carried along when
     * the object is serialized.
     */
    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOld_price(String old_price) {
        this.old_price = old_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDeduction_point() {
        return deduction_point;
    }

    public void setDeduction_point(String deduction_point) {
        this.deduction_point = deduction_point;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public List<Selectbean> getSelectbeans() {
        return selectbeans;
    }

    public void setSelectbeans(List<Selectbean> selectbeans) {
        this.selectbeans = selectbeans;
    }
}
