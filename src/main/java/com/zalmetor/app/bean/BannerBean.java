/*
 * Read-only banner data: an id, a category, a title, an image, a link and a type with its value,
 * plus a nested list of the same type.
 */
package com.zalmetor.app.bean;

import java.util.List;

/**
 * A banner; the reply's data holds them under list.
 */
public class BannerBean {
    private List<BannerBean> list;
    private String id;
    private String cat_id;
    private String title;
    private String img;
    private String href;
    private String type;
    private String type_value;

    public List<BannerBean> getList() {
        return list;
    }

    public String getId() {
        return id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getHref() {
        return href;
    }

    public String getType() {
        return type;
    }

    public String getType_value() {
        return type_value;
    }
}
