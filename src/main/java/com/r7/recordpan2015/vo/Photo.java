package com.r7.recordpan2015.vo;

import java.io.Serializable;

/**
 * A photo for the fullscreen viewer: its URL and an HTML caption. Serializable, as lists of them
 * travel in Intent extras.
 */
public class Photo implements Serializable {

    private final String url;
    private final String description;

    public Photo(String url, String description) {
        this.url = url;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
