package com.r7.recordpan2015.api.response;

import com.google.gson.annotations.Expose;

import java.util.Date;

/**
 * One video. firstPublishedAt comes as an ISO-Z string that Api's Gson turns into a Date; mediaUrl
 * is the stream the player opens.
 */
public class VideoDetail {

    @Expose
    private String title;
    @Expose
    private String description;
    @Expose
    private Date firstPublishedAt;
    @Expose
    private String thumb;
    @Expose
    private String mediaUrl;
    @Expose
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getFirstPublishedAt() {
        return firstPublishedAt;
    }

    /**
     * May be null.
     */
    public String getThumb() {
        return thumb;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getUrl() {
        return url;
    }
}
