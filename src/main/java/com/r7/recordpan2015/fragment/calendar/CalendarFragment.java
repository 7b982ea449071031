/*
 * Shows a swipeable day-by-day schedule, one ViewPager page per date with a sliding tab strip
 * above it. The fragment is also the CalendarView: getModules passes it into CalendarModule, so
 * the injected presenter calls back into this instance. onCreateView binds views and installs an
 * empty page adapter, onViewCreated asks the presenter for the schedule, and updateCalendar fills
 * the pager, links the tab strip and selects today's page. On API 21 and later the toolbar loses
 * its elevation while the fragment is shown and gets it back in onDestroy.
 */
package com.r7.recordpan2015.fragment.calendar;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.api.response.calendar.DateSportEvent;
import com.r7.recordpan2015.common.BaseFragmentDagger;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.google.tabstrip.SlidingTabLayout;
import com.r7.recordpan2015.lists.SpinnerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class CalendarFragment extends BaseFragmentDagger implements CalendarView {

    /**
     * Filled by CalendarFragment$$InjectAdapter with the presenter that CalendarModule builds
     * around this fragment.
     */
    @Inject
    CalendarPresenter mPresenter;


    View mSpinner;

    /**
     *      Views
     */

    @Bind(R.id.ps_schedule)
    SlidingTabLayout mPageStrip;

    @Bind(R.id.vp_frag_schedule)
    ViewPager mViewPager;

    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;

    CalendarPageAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_schedule, container, false);

        ButterKnife.bind(this, rootView);

        // Starts with no items; pages appear only once updateCalendar hands over the schedule.
        mAdapter = new CalendarPageAdapter(getActivity());

        mViewPager.setAdapter(mAdapter);

        // Every tab position gets the same indicator color.
        mPageStrip.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.accent_page_strip);
            }
        });

        return rootView;
    }

    private void setUpToolbarSpinner() {
        /*
        *   Spinner
        * */

        Toolbar toolbar = ((MainActivity) getActivity()).getToolbar();

        if (toolbar != null) {
            mSpinner = LayoutInflater.from(getActivity()).inflate(R.layout.toolbar_spinner, toolbar, false);
            ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);

            toolbar.addView(mSpinner, lp);
            SpinnerAdapter spinnerAdapter = new SpinnerAdapter(getActivity());
            Spinner spinner = (Spinner) mSpinner.findViewById(R.id.toolbar_spinner);

            spinner.setAdapter(spinnerAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ButterKnife.unbind(this);
        mPresenter.onDestroy();

        ((MainActivity) getActivity()).getToolbar().removeView(mSpinner);

        // Puts back the 2dp toolbar elevation that onViewCreated cleared. This runs only when
        // SDK_INT is 21 or above.
        if (Build.VERSION.SDK_INT >= 21)
            ((MainActivity) getActivity()).getToolbar().setElevation(Util.convertDipsToPixels(getActivity(), 2));
    }

    @Override
    protected List<Object> getModules() {
        // Hands this fragment to CalendarModule as the CalendarView the presenter will talk to.
        return Collections.<Object>singletonList(new CalendarModule(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPresenter.requestSchedule();

        if (Build.VERSION.SDK_INT >= 21)
            ((MainActivity) getActivity()).getToolbar().setElevation(0);
    }

    public CalendarFragment() {
    }

    public static Fragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    public void showProgress() {
        Util.showView(mLoadingLayout);
    }

    @Override
    public void hideProgress() {
        Util.hideView(mLoadingLayout);
    }

    @Override
    public void showError() {
        SnackbarManager.show(Util.getSnackBar(getActivity().getApplicationContext(), R.string.default_error_message, R.string.default_error_action_text,
                new ActionClickListener() {
                    @Override
                    public void onActionClicked(Snackbar snackbar) {
                        // The retry action repeats the same schedule request as onViewCreated.
                        mPresenter.requestSchedule();
                    }
                })
                , getActivity());
    }

    @Override
    public void updateCalendar(ArrayList<DateSportEvent> calendar) {

        // Only the day of month is compared, so an entry dated the 15th of any month matches when
        // today is the 15th.
        int todayDayOfMonth = Util.getDayOfMonth(new Date());

        // Stays 0 when no entry matches or the search throws, so the pager then opens on the first
        // page.
        int todayIndex = 0;

        try {
            for (int i = 0; i < calendar.size(); i++) {
                DateSportEvent d = calendar.get(i);

                // Example: today is the 15th and the list holds the 14th, 15th and 16th; i stops
                // at 1, that entry is flagged as today, and its tab title reads Hoje.
                if (todayDayOfMonth == Util.getDayOfMonth(d.getEventDate())) {
                    todayIndex = i;
                    d.setIsToday(true);
                    break;
                }

            }

        } catch (Exception e) {
            todayIndex = 0;
        }

        mAdapter.setItems(calendar);
        mAdapter.notifyDataSetChanged();

        // setViewPager is called after the adapter holds its items, so the strip reads the full
        // set of page titles.
        mPageStrip.setDistributeEvenly(true);

        mPageStrip.setViewPager(mViewPager);

        // Selecting the page last, once tabs and pages exist, makes the pager open on today's
        // date.
        mViewPager.setCurrentItem(todayIndex);

    }

    @Override
    public Resources getFragResources() {
        return getResources();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
