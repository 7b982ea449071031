package com.r7.recordpan2015.api.response.results;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * A competitor's score in one period, as text (points, a time, a mark).
 */
public class Competitor implements Serializable {

    @Expose
    private String score;

    public String getScore() {
        return score;
    }
}
