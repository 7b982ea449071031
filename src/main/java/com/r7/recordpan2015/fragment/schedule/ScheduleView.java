/*
 * Gives the presenter a way to show the day lists and the fragment its requests are bound to.
 */
package com.r7.recordpan2015.fragment.schedule;

import android.support.v4.app.Fragment;

import com.r7.recordpan2015.api.response.Schedule;
import com.r7.recordpan2015.common.BaseView;

import java.util.List;

interface ScheduleView extends BaseView {
    void updateGrade(List<Schedule.ScheduleList> schedules);
    Fragment getFragment();
}
