package com.r7.recordpan2015.api.response.results;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One period of an event (a set, a heat, a round) and the competitors' scores in it, keyed by
 * federation code. Serializable, as it travels in a Bundle inside Result.
 */
public class Period implements Serializable {

    @Expose
    private String name;
    @Expose
    private List<Map<String, Competitor>> competitors = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<Map<String, Competitor>> getCompetitors() {
        return competitors;
    }
}
