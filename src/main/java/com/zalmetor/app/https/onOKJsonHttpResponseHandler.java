/*
 * Turns a text reply into a typed Response by passing the body and the caller's TypeToken to Gson,
 * then calls the abstract onSuccess(statusCode, response) that subclasses implement.
 */
package com.zalmetor.app.https;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.bean.Response;

import cz.msebera.android.httpclient.Header;

/**
 * Parses the reply into Response&lt;T&gt;; a reply that does not parse goes to onFailure.
 */
public abstract class onOKJsonHttpResponseHandler<T> extends TextHttpResponseHandler {

    private final TypeToken<Response<T>> typeToken;

    public onOKJsonHttpResponseHandler(TypeToken<Response<T>> typeToken) {
        this.typeToken = typeToken;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Response<T> response;
        try {
            response = new Gson().fromJson(responseString, typeToken.getType());
            // Gson returns null for an empty body, so that case is raised as the same parse
            // failure as malformed JSON, e.g. an empty 200 reply reaches onFailure.
            if (response == null) {
                throw new JsonParseException("empty response");
            }
        } catch (JsonParseException e) {
            onFailure(statusCode, headers, responseString, e);
            // Returning here keeps the typed onSuccess from also running after the failure path.
            return;
        }
        onSuccess(statusCode, response);
    }

    public abstract void onSuccess(int statusCode, Response<T> response);
}
