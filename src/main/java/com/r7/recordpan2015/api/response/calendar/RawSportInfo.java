package com.r7.recordpan2015.api.response.calendar;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.Date;

/**
 * One event of a sport: when it starts and what it is. Serializable, as it travels in a Bundle
 * inside SportEvent.
 */
public class RawSportInfo implements Serializable {

    @Expose
    private Date time;
    @Expose
    private String description;

    public Date getTime() {
        return time;
    }

    public String getDescription() {
        return description;
    }
}
