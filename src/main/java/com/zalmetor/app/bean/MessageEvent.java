package com.zalmetor.app.bean;

/**
 * An EventBus event carrying a short message such as "change_status".
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
