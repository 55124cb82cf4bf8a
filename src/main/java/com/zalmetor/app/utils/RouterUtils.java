package com.zalmetor.app.utils;

import android.content.Context;

import com.zalmetor.app.activity.NewsActivity;
import com.zalmetor.app.bean.HomeGridBean;

/**
 * Opens what a banner or grid item points to.
 */
public class RouterUtils {

    public void routerChange(Context context, HomeGridBean bean) {
        NewsActivity.actionStart(context, bean.href, bean.title);
    }
}
