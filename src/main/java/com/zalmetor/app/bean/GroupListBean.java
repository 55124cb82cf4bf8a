package com.zalmetor.app.bean;

import java.util.List;

/**
 * The user groups (member levels) in order.
 */
public class GroupListBean {
    public List<Item> list;

    public static class Item {
        public String title;
    }
}
