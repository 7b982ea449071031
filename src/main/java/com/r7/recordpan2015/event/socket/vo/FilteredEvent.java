/*
 * Holds a single correlationId string for Gson; because of @Expose, it survives a Gson set to
 * serialize only annotated fields.
 */
package com.r7.recordpan2015.event.socket.vo;

import com.google.gson.annotations.Expose;

public class FilteredEvent {

    @Expose
    private String correlationId;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }
}
