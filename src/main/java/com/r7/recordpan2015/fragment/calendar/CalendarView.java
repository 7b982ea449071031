/*
 * Contract the calendar presenter relies on: it receives the built date list, supplies the
 * fragment used to bind the Rx chain, and supplies the resources used to read the sport map asset.
 */
package com.r7.recordpan2015.fragment.calendar;

import android.content.res.Resources;
import android.support.v4.app.Fragment;

import com.r7.recordpan2015.api.response.calendar.DateSportEvent;
import com.r7.recordpan2015.common.BaseView;

import java.util.ArrayList;

interface CalendarView extends BaseView {
    void updateCalendar(ArrayList<DateSportEvent> sportEvents);

    Fragment getFragment();

    Resources getFragResources();
}
