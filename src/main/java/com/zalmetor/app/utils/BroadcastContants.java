/*
 * Holds string constants that name broadcast actions, one value per field.
 */
package com.zalmetor.app.utils;

public class BroadcastContants {

    //用户信息有变化，重新获取
    public static final String sendUserMessage = "sendUserMessage";
}
