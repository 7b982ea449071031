/*
 * Copies the tab strip, pager and loading layout from the inflated layout into the fragment's
 * fields. A missing id fails with the quoted field name. Unbind clears all three.
 */
package com.r7.recordpan2015.fragment.schedule;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.google.tabstrip.SlidingTabLayout;

public class ScheduleFragment$$ViewBinder<T extends ScheduleFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ps_schedule, "field 'mPageStrip'");
    target.mPageStrip = finder.castView(view, R.id.ps_schedule, "field 'mPageStrip'");
    view = finder.findRequiredView(source, R.id.vp_frag_schedule, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_frag_schedule, "field 'mViewPager'");
    // The loading layout stays a plain View, so unlike the other two it is not cast.
    view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = view;
  }

  @Override public void unbind(T target) {
    target.mPageStrip = null;
    target.mViewPager = null;
    target.mLoadingLayout = null;
  }
}
