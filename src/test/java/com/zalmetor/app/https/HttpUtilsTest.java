/*
 * Checks HttpUtils.post against the server fixture. Each call resets a shared AtomicReference,
 * posts with a handler that stores either the parsed Response or the raw failure body, and waits
 * for the reference to become non-null. The tests show that the stored token is sent when the
 * caller gives none, that a token given by the caller wins over the stored one, and that a reply
 * which is not JSON reaches onFailure.
 */
package com.zalmetor.app.https;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.zalmetor.app.AppTest;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import cz.msebera.android.httpclient.Header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HttpUtilsTest extends AppTest {

    private static final String USER_MSG = "https://www.shop.example/app.php?c=User&a=getUserMsg";

    /**
     * Shared between post and its handler callbacks. Resetting it to null before each call keeps
     * an earlier reply from satisfying the wait.
     */
    private final AtomicReference<Object> reply = new AtomicReference<>();

    private Object post(String url, RequestParams params) {
        reply.set(null);
        // The anonymous TypeToken subclass keeps the generic Response<JsonObject> type at runtime,
        // so the handler can parse the reply into it.
        HttpUtils.post(url, params, new onOKJsonHttpResponseHandler<JsonObject>(new TypeToken<Response<JsonObject>>() {}) {
            @Override
            public void onSuccess(int statusCode, Response<JsonObject> response) {
                reply.set(response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                reply.set(responseString);
            }
        });
        await(() -> reply.get() != null);
        return reply.get();
    }

    @SuppressWarnings("unchecked")
    private String phoneOf(RequestParams params) {
        Response<JsonObject> r = (Response<JsonObject>) post(USER_MSG, params);
        assertTrue(r.isSuccess());
        // Tells which account answered by reading the phone inside data.user_msg.
        return r.getData().getAsJsonObject("user_msg").get("phone").getAsString();
    }

    @Test
    public void postSendsTheStoredTokenUnlessTheCallerGivesOne() {
        // No token is stored yet, so the request carries none and gets back a failed Response with
        // no data.
        Response<?> anonymous = (Response<?>) post(USER_MSG, new RequestParams());
        assertFalse(anonymous.isSuccess());
        assertNull(anonymous.getData());
        SPUtils.saveStringData(RuntimeEnvironment.getApplication(), "token", "seed-token");
        assertEquals(PHONE, phoneOf(new RequestParams()));
        server.user("13800138001").put("token", "other-token");
        assertEquals("13800138001", phoneOf(new RequestParams("token", "other-token")));
    }

    @Test
    public void replyThatIsNotJsonGoesToOnFailure() {
        String page = (String) post(Constants.about_us, new RequestParams());
        assertTrue(page, page.contains("关于我们"));
    }
}
