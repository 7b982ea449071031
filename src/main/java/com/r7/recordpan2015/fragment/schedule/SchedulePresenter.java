/*
 * Lets the view start loading the schedule, while teardown comes from BasePresenter.
 */
package com.r7.recordpan2015.fragment.schedule;

import com.r7.recordpan2015.common.BasePresenter;

interface SchedulePresenter extends BasePresenter {

    void requestSchedule();

}
