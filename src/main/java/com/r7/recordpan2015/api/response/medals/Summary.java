/*
 * Medal counts as Gson fills them; total is taken as sent rather than summed from the other three,
 * and a count absent from the JSON stays 0.
 */
package com.r7.recordpan2015.api.response.medals;

import com.google.gson.annotations.Expose;

/**
 * A country's medal counts.
 */
public class Summary {

    @Expose
    private int gold;
    @Expose
    private int silver;
    @Expose
    private int bronze;
    @Expose
    private int total;

    public int getGold() {
        return gold;
    }

    public int getSilver() {
        return silver;
    }

    public int getBronze() {
        return bronze;
    }

    public int getTotal() {
        return total;
    }
}
