/*
 * RecyclerView subclass that adds nothing beyond the constructor used by layout inflation.
 */
package com.zalmetor.app.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
