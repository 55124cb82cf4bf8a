package com.zalmetor.app.adapter;

/**
 * Receives the current choice after each tap in GoodsAttrsAdapter: one slot per attribute group,
 * in group order, "" for a group with no choice.
 */
public interface SKUInterface {

    public void selectedAttribute(String[] attribute);

    public void uncheckAttribute(String[] attribute);
}
