package com.r7.recordpan2015.api.response.schedule;

import com.google.gson.annotations.Expose;

/**
 * One TV programme of a day: title, start time ("20:30:00"), picture and channel.
 */
public class Programa {

    @Expose
    private String titulo;
    @Expose
    private String start;
    @Expose
    private String logo;
    @Expose
    private Channel channel;

    public String getTitulo() {
        return titulo;
    }

    public String getStart() {
        return start;
    }

    public String getLogo() {
        return logo;
    }

    public Channel getChannel() {
        return channel;
    }

    /**
     * The channel: id 3 is Record, id 2 is Record News.
     */
    public static class Channel {

        @Expose
        private int id;

        public int getId() {
            return id;
        }
    }
}
