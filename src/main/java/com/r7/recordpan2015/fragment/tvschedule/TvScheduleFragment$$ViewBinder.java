/*
 * Generated Butter Knife binder that finds the tab strip, view pager and loading layout in the
 * inflated view and stores them in the fragment's fields; unbind clears the same three fields.
 */
package com.r7.recordpan2015.fragment.tvschedule;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.google.tabstrip.SlidingTabLayout;

/**
 * Generated binder for TvScheduleFragment
 */
public class TvScheduleFragment$$ViewBinder<T extends TvScheduleFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Generated method to properly bind the views of TvScheduleFragment.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // findRequiredView fails, naming the given field, when the id is absent, so each of these
        // ids must exist in the layout being bound.
        view = (View) finder.findRequiredView(source, R.id.ps_schedule, "field 'mPageStrip'");
        target.mPageStrip = (SlidingTabLayout) finder.castView(view, R.id.ps_schedule, "field 'mPageStrip'");

        view = (View) finder.findRequiredView(source, R.id.vp_frag_schedule, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.vp_frag_schedule, "field 'mViewPager'");

        // The loading layout is kept as a plain View, so no cast is needed.
        view = (View) finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
        target.mLoadingLayout = view;
    }

    /**
     * Generated method to properly unbind the view references of TvScheduleFragment.
     */
    public void unbind(T target) {
        target.mPageStrip = null;
        target.mViewPager = null;
        target.mLoadingLayout = null;
    }
}
