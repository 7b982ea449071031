package com.r7.recordpan2015.api.response.results;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Being Serializable, it can be put in a Bundle; every field, rank and medal included, is read
 * from JSON as a string.
 */
public class Result_ implements Serializable {

    @Expose
    private String federation;
    @Expose
    private String name;
    @Expose
    private String rank;
    @Expose
    private String wlt;
    @Expose
    private String medal;

    /**
     * @return The federation
     */
    public String getFederation() {
        return federation;
    }

    /**
     * @param federation The federation
     */
    public void setFederation(String federation) {
        this.federation = federation;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The rank
     */
    public String getRank() {
        return rank;
    }

    /**
     * @param rank The rank
     */
    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * @return The wlt
     */
    public String getWlt() {
        return wlt;
    }

    /**
     * @param wlt The wlt
     */
    public void setWlt(String wlt) {
        this.wlt = wlt;
    }

    /**
     * @return The medal
     */
    public String getMedal() {
        return medal;
    }

    /**
     * @param medal The medal
     */
    public void setMedal(String medal) {
        this.medal = medal;
    }

}
