/*
 * Connects CalendarFragment's three view fields to views in an inflated layout by id, and clears
 * them again on unbind.
 */
package com.r7.recordpan2015.fragment.calendar;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.google.tabstrip.SlidingTabLayout;

public class CalendarFragment$$ViewBinder<T extends CalendarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is absent; castView does the
    // same when the view has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.ps_schedule, "field 'mPageStrip'");
    target.mPageStrip = (SlidingTabLayout) finder.castView(view, R.id.ps_schedule, "field 'mPageStrip'");
    view = (View) finder.findRequiredView(source, R.id.vp_frag_schedule, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.vp_frag_schedule, "field 'mViewPager'");
    view = (View) finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    // No cast here because the field is a plain View.
    target.mLoadingLayout = view;
  }

  @Override public void unbind(T target) {
    target.mPageStrip = null;
    target.mViewPager = null;
    target.mLoadingLayout = null;
  }
}
