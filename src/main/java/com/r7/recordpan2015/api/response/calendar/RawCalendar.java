package com.r7.recordpan2015.api.response.calendar;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * The games calendar as getCalendar answers it: which sports compete on each day of July 2015,
 * and every event of each sport. Sports are keyed by the ids of sports_map_with_photo.
 */
public class RawCalendar {

    /**
     * Day of July 2015 to the ids of the sports with events that day, in day order.
     */
    @Expose
    private TreeMap<Integer, ArrayList<String>> dates = new TreeMap<>();
    /**
     * Sport id to all of that sport's events.
     */
    @Expose
    private HashMap<String, ArrayList<RawSportInfo>> sports = new HashMap<>();

    public TreeMap<Integer, ArrayList<String>> getDates() {
        return dates;
    }

    public HashMap<String, ArrayList<RawSportInfo>> getSports() {
        return sports;
    }
}
