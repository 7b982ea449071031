/*
 * Gson model for one item of that list: a single boolean counter, false when the JSON omits it.
 */
package com.r7.recordpan2015.api.response.live.checklive;

import com.google.gson.annotations.Expose;

public class Iten {

    @Expose
    private boolean counter;

    public boolean getCounter() {
        return counter;
    }

    public void setCounter(boolean counter) {
        this.counter = counter;
    }

}
