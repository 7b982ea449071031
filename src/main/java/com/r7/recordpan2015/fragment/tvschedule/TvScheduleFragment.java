/*
 * Shows the TV schedule as swipeable day pages under a tab strip, acting as the view for a
 * presenter built by the module that getModules returns around this fragment. onCreateView
 * inflates the layout, binds the views and attaches an empty page adapter. onViewCreated then asks
 * the presenter for the schedule, which calls back into showProgress, hideProgress, showError or
 * updateGrade. updateGrade fills the adapter, links the strip to the pager and selects today's
 * page. onDestroy unbinds the views, lets the presenter release its request and restores the
 * toolbar elevation that onViewCreated removed.
 */
package com.r7.recordpan2015.fragment.tvschedule;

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
import com.r7.recordpan2015.api.response.schedule.Grade_;
import com.r7.recordpan2015.common.BaseFragmentDagger;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.google.tabstrip.SlidingTabLayout;
import com.r7.recordpan2015.lists.SpinnerAdapter;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class TvScheduleFragment extends BaseFragmentDagger implements TvScheduleView {
    @Bind(R.id.fl_default_loading_layout)
    View mLoadingLayout;
    @Bind(R.id.ps_schedule)
    SlidingTabLayout mPageStrip;
    @Bind(R.id.vp_frag_schedule)
    ViewPager mViewPager;
    View mSpinner;
    TvSchedulePageAdapter mAdapter;
    @Inject
    TvSchedulePresenter mPresenter;

    public static Fragment newInstance() {
        return new TvScheduleFragment();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_schedule, container, false);
        ButterKnife.bind(this, rootView);

        mAdapter = new TvSchedulePageAdapter(getActivity());

        mViewPager.setAdapter(mAdapter);
        // Every tab gets the same indicator colour, whatever its position.
        mPageStrip.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            @Override
            public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.accent_page_strip);
            }
        });

        return rootView;
    }

    private void setUpToolbarSpinner() {

        Toolbar toolbar = ((MainActivity) getActivity()).getToolbar();

        if (toolbar != null) {

            mSpinner = LayoutInflater.from(getActivity()).inflate(
                    R.layout.toolbar_spinner,
                    toolbar,
                    false);
            ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT
            );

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

        // Lets the presenter stop its request, so no late result reaches view fields that unbind
        // has just set to null.
        mPresenter.onDestroy();

        ((MainActivity) getActivity()).getToolbar().removeView(mSpinner);

        // Puts back a 2 dp toolbar elevation after onViewCreated set it to 0; setElevation exists
        // only from API 21.
        if (Build.VERSION.SDK_INT >= 21)
            ((MainActivity) getActivity()).getToolbar().setElevation(Util.convertDipsToPixels(getActivity(), 2));
    }

    @Override
    protected List<Object> getModules() {
        // The module holds this fragment as the schedule view, so the injected presenter talks
        // back to this instance.
        return Collections.<Object>singletonList(new TvScheduleModule(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request is made only once the views are bound, because its callbacks show the
        // loading layout and fill the pager.
        mPresenter.requestSchedule();

        if (Build.VERSION.SDK_INT >= 21)
            ((MainActivity) getActivity()).getToolbar().setElevation(0f);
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
        // The snackbar's action retries by issuing the same schedule request again.
        SnackbarManager.show(Util.getSnackBar(getActivity().getApplicationContext(), R.string.default_error_message,
                R.string.default_error_action_text, new ActionClickListener() {
            @Override
            public void onActionClicked(Snackbar snackbar) {
                mPresenter.requestSchedule();
            }
        }), getActivity());
    }

    @Override
    public void updateGrade(List<Grade_> grade) {
        // Days are matched by day of month only; for example, on the 15th, an entry dated the 15th
        // of any month counts as today.
        int todayDayOfMonth = Util.getDayOfMonth(new Date());
        int todayIndex = 0;

        // If anything throws while scanning, the first page is selected instead.
        try {
            // Acha o dia de hoje e aponta o index na lista
            for (int i = 0; i < grade.size(); i++) {
                Grade_ g = grade.get(i);
                if (todayDayOfMonth == Util.getDayOfMonth(g.getDataObj())) {
                    // Only the first matching entry is flagged, and the page adapter then titles
                    // that tab Hoje instead of a date.
                    todayIndex = i;
                    g.setIsToday(true);
                    break;
                }
            }
        } catch (Exception e) {
            todayIndex = 0;
        }

        mAdapter.setItems(grade);
        mAdapter.notifyDataSetChanged();

        mPageStrip.setDistributeEvenly(true);
        // The strip is linked only after the adapter holds the days, so its tabs are built from
        // these pages' titles.
        mPageStrip.setViewPager(mViewPager);


        // With no match, todayIndex stays 0 and the first day is shown.
        mViewPager.setCurrentItem(todayIndex);
    }
}
