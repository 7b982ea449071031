package com.r7.recordpan2015.event.socket.vo;

import com.google.gson.annotations.Expose;

/**
 * A notice from the chat's moderators, shown as its own row.
 */
public class AlertEvent {

    @Expose
    private String body;

    public String getBody() {
        return body;
    }
}
