package com.r7.recordpan2015.api.response.live;

import com.google.gson.annotations.Expose;

/**
 * A live stream's address; posted on the EventBus when its row is tapped.
 */
public class Video_url {

    @Expose
    private String text;

    public String getText() {
        return text;
    }
}
