package com.r7.recordpan2015.vo.post;

import com.google.gson.annotations.Expose;

/**
 * One size of a post's medium.
 */
public class MediaURL {

    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
