package com.r7.recordpan2015.api.response.calendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * One day of the calendar and the sports competing on it. The date texts use the same formats and
 * locale as the TV schedule's Grade_.
 */
public class DateSportEvent {

    private final Date eventDate;
    private final ArrayList<SportEvent> sportEvents;
    private boolean isToday;

    public DateSportEvent(Date eventDate, ArrayList<SportEvent> sportEvents) {
        this.eventDate = eventDate;
        this.sportEvents = sportEvents;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public ArrayList<SportEvent> getSportEvents() {
        return sportEvents;
    }

    public void setIsToday(boolean isToday) {
        this.isToday = isToday;
    }

    public boolean isToday() {
        return isToday;
    }

    /**
     * The weekday's name, e.g. "sexta-feira" in Portuguese.
     */
    public String getWeekDay() {
        return format("EEEE");
    }

    /**
     * Day and short month name, e.g. "10/jul".
     */
    public String getFormattedDateShort() {
        return format("dd/MMM");
    }

    /**
     * E.g. "10 de julho, sexta-feira".
     */
    public String getFormattedDateComplete() {
        return format("dd 'de' MMMM, EEEE");
    }

    private String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(eventDate);
    }
}
