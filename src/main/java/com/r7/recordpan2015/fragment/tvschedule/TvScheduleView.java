/*
 * View contract for the schedule screen: it receives the day list and exposes its fragment for
 * request binding.
 */
package com.r7.recordpan2015.fragment.tvschedule;

import android.support.v4.app.Fragment;

import com.r7.recordpan2015.api.response.schedule.Grade_;
import com.r7.recordpan2015.common.BaseView;

import java.util.List;

interface TvScheduleView extends BaseView {
    void updateGrade(List<Grade_> grade);
    Fragment getFragment();
}
