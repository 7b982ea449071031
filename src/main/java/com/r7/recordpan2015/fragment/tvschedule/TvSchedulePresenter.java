/*
 * Presenter contract whose one added call starts loading the TV schedule.
 */
package com.r7.recordpan2015.fragment.tvschedule;

import com.r7.recordpan2015.common.BasePresenter;

interface TvSchedulePresenter extends BasePresenter {
    void requestSchedule();
}
