package com.r7.recordpan2015.api.response.modalities;

import com.google.gson.annotations.Expose;

/**
 * One sport: name, text and a picture whose URL names its size (e.g. "370x187").
 */
public class Item {

    @Expose
    private String title;
    @Expose
    private String description;
    @Expose
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
