package com.r7.recordpan2015.api.response.calendar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * One sport on one day of the calendar, with that day's events. Built by the calendar presenter;
 * Serializable, as it travels in a Bundle.
 */
public class SportEvent implements Serializable {

    private String sportName;
    private String photoUrl;
    private ArrayList<RawSportInfo> sportEvents = new ArrayList<>();
    private Date date;
    private int numEvents;

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void addEventInfo(RawSportInfo eventInfo) {
        sportEvents.add(eventInfo);
    }

    public ArrayList<RawSportInfo> getSportEvents() {
        return sportEvents;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getEventDate() {
        return date;
    }

    public int getNumEvents() {
        return numEvents;
    }

    public void setNumEvents(int numEvents) {
        this.numEvents = numEvents;
    }
}
