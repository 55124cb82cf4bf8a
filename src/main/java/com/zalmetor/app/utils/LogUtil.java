/*
 * Logs at error level; String.valueOf turns a null message into "null".
 */
package com.zalmetor.app.utils;

import android.util.Log;

public class LogUtil {

    public void loge(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
