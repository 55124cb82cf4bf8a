/*
 * Sends loopj requests through one static AsyncHttpClient that every caller shares. get and
 * postUpload send the params exactly as given. post first reads the token stored in SPUtils under
 * "token" and adds it to the params. The flag overload and post1 both delegate to post, ignoring
 * the flag, so all three behave the same.
 */
package com.zalmetor.app.https;

import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.zalmetor.app.CaiNiaoApplication;
import com.zalmetor.app.common.SPUtils;

/**
 * All loopj requests go through one shared client; post and post1 send the stored token.
 */
public class HttpUtils {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void get(String url, RequestParams params, ResponseHandlerInterface handler) {
        client.get(url, params, handler);
    }

    public static void post(String url, RequestParams params, ResponseHandlerInterface handler) {
        String token = SPUtils.getStringData(CaiNiaoApplication.getContext(), "token", "");
        // A token the caller already put in params takes priority. When the stored value is empty,
        // the request goes out with no token at all.
        if (!params.has("token") && !TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        client.post(url, params, handler);
    }

    public static void post(boolean flag, String url, RequestParams params, ResponseHandlerInterface handler) {
        post(url, params, handler);
    }

    public static void post1(String url, RequestParams params, ResponseHandlerInterface handler) {
        post(url, params, handler);
    }

    public static void postUpload(String url, RequestParams params, ResponseHandlerInterface handler) {
        // Forces a multipart body even when params hold no file; unlike post, no stored token is
        // added.
        params.setForceMultipartEntityContentType(true);
        client.post(url, params, handler);
    }
}
