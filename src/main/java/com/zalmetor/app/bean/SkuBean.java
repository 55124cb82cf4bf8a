package com.zalmetor.app.bean;

/**
 * One SKU attribute of an ordered item and the value chosen for it.
 */
public class SkuBean {
    public String attribute_id;
    public String attribute_name;
    public String value;
}
