// Stand-in for the Tencent QQ Open SDK (com.tencent.tauth): only the members this app calls.
package com.tencent.tauth;

import android.content.Intent;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private final QQToken qqToken = new QQToken();

    /** No QQ screen is ever started here, so no activity result is a QQ one: false, and the listener is not called. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public QQToken getQQToken() {
        return qqToken;
    }
}
