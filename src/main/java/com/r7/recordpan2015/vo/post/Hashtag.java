package com.r7.recordpan2015.vo.post;

import com.google.gson.annotations.Expose;

/**
 * Where a hashtag sits in the post's text: the offsets of its first and its last character.
 */
public class Hashtag {

    @Expose
    private int start;
    @Expose
    private int end;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
