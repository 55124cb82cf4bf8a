package com.zalmetor.app.bean;

import java.io.Serializable;

/**
 * One SKU attribute of an ordered item and the value chosen for it.
 */
public class SkuBean implements Serializable {
    public String attribute_id;
    public String attribute_name;
    public String value;
}
