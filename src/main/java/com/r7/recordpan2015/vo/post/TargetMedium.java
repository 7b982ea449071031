package com.r7.recordpan2015.vo.post;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * A picture or video attached to a post, in several sizes.
 */
public class TargetMedium {

    @Expose
    private List<MediaURL> mediaURLs = new ArrayList<>();

    public List<MediaURL> getMediaURLs() {
        return mediaURLs;
    }
}
