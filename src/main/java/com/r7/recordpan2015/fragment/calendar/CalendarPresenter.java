/*
 * Presenter for the calendar screen; requestSchedule starts loading the schedule.
 */
package com.r7.recordpan2015.fragment.calendar;

import com.r7.recordpan2015.common.BasePresenter;

interface CalendarPresenter extends BasePresenter {

    void requestSchedule();
    
}
