package com.r7.recordpan2015.api.response.live;

import com.google.gson.annotations.Expose;

/**
 * One live stream: its texts, its cover image URL and its stream address.
 */
public class Itens {

    @Expose
    private String title;
    @Expose
    private String description;
    @Expose
    private String cover;
    @Expose
    private Video_url video_url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCover() {
        return cover;
    }

    public Video_url getVideo_url() {
        return video_url;
    }
}
