package com.r7.recordpan2015.api.response;

import com.google.gson.annotations.Expose;

/**
 * One row of the paged article, video and gallery lists. firstPublishedAt stays the ISO-Z string
 * it arrives as; the adapters parse it with Util.formatDateZulu.
 */
public class ContentList {

    @Expose
    private String id;
    @Expose
    private String title;
    @Expose
    private String coverImage;
    @Expose
    private String firstPublishedAt;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * May be null. Callers append "?dimensions=WxH" to it.
     */
    public String getCoverImage() {
        return coverImage;
    }

    public String getFirstPublishedAt() {
        return firstPublishedAt;
    }
}
