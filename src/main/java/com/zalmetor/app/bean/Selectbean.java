package com.zalmetor.app.bean;

import java.io.Serializable;

/**
 * One chosen SKU attribute of an order line: the attribute id and the value picked for it.
 */
public class Selectbean implements Serializable {
    public String attribute_id;
    public String value;

    public Selectbean(String attribute_id, String value) {
        this.attribute_id = attribute_id;
        this.value = value;
    }
}
