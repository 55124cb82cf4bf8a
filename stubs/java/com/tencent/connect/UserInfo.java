// Stand-in for the Tencent QQ Open SDK (com.tencent.connect): only the members this app calls.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    /** There is no QQ account behind the token, so the request ends in the listener's onError. */
    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ未登录", null));
    }
}
