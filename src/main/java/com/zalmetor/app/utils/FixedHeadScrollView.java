package com.zalmetor.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView whose listener type a page implements to fix or fade its header by the scrolled distance.
 */
public class FixedHeadScrollView extends ScrollView {

    public FixedHeadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface FixedHeadScrollViewListener {
        void sendDistanceY(int distanceY);
    }
}
