/*
 * Shows the weekly schedule as one swipeable page per day, with a tab strip above and a loading
 * overlay. Dagger fills mPresenter through ScheduleModule, which binds this fragment as the
 * ScheduleView. onCreateView wires the pager and adapter, and onViewCreated asks the presenter for
 * data. The presenter then calls back into showProgress, hideProgress, showError or updateGrade,
 * so those callbacks rely on the views already being bound.
 */
package com.r7.recordpan2015.fragment.schedule;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.api.response.Schedule;
import com.r7.recordpan2015.common.BaseFragmentDagger;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.google.tabstrip.SlidingTabLayout;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ScheduleFragment extends BaseFragmentDagger implements ScheduleView {

    @Inject SchedulePresenter mPresenter;

    @Bind(R.id.ps_schedule) SlidingTabLayout mPageStrip;
    @Bind(R.id.vp_frag_schedule) ViewPager mViewPager;
    @Bind(R.id.fl_default_loading_layout) View mLoadingLayout;

    SchedulePageAdapter mAdapter;

    /**
     * The adapter starts empty and pages appear only once updateGrade hands it data, so the pager
     * is attached before any schedule arrives.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_schedule, container, false);
        ButterKnife.bind(this, rootView);

        mAdapter = new SchedulePageAdapter();
        mViewPager.setAdapter(mAdapter);

        mPageStrip.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {
            // Every tab gets the same indicator color, whatever its position.
            @Override public int getIndicatorColor(int position) {
                return getResources().getColor(R.color.accent_page_strip);
            }
        });

        return rootView;
    }

    @Override public void onDestroy() {
        super.onDestroy();

        ButterKnife.unbind(this);
        mPresenter.onDestroy();

        // Puts back the 2 dp toolbar shadow that onViewCreated removed, so other screens keep
        // their elevation; the version check matches the one there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ((MainActivity) getActivity()).getToolbar().setElevation(Util.convertDipsToPixels(getActivity(), 2.0F));
        }
    }

    /**
     * Supplies the module that lets Dagger bind this fragment as the view behind the injected
     * presenter.
     */
    @Override protected List<Object> getModules() {
        return Collections.<Object>singletonList(new ScheduleModule(this));
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mPresenter.requestSchedule();

        // Flattens the toolbar so the tab strip sits flush beneath it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ((MainActivity) getActivity()).getToolbar().setElevation(0);
        }
    }

    public static Fragment newInstance() {
        return new ScheduleFragment();
    }

    @Override public void showProgress() {
        Util.showView(mLoadingLayout);
    }

    @Override public void hideProgress() {
        Util.hideView(mLoadingLayout);
    }

    @Override public void showError() {
        SnackbarManager.show(
                Util.getSnackBar(getActivity().getApplicationContext(), R.string.default_error_message,
                        R.string.default_error_action_text, new ActionClickListener() {
                            // Retrying reruns the whole request, including the progress overlay.
                            @Override public void onActionClicked(Snackbar snackbar) {
                                mPresenter.requestSchedule();
                            }
                        }), getActivity());
    }

    @Override public void updateGrade(List<Schedule.ScheduleList> grade) {
        mAdapter.setItems(grade);
        mAdapter.notifyDataSetChanged();

        // The strip is attached again after each update so it rebuilds its tabs from the new page
        // titles.
        mPageStrip.setViewPager(mViewPager);
        mPageStrip.setDistributeEvenly(true);
    }

    @Override public Fragment getFragment() {
        return this;
    }
}
