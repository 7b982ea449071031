/*
 * Butter Knife binder that looks up the RecyclerView and loading layout of CalendarDetailActivity
 * when bind runs, and clears both fields on unbind; findRequiredView fails if either id is missing
 * from the layout.
 */
package com.r7.recordpan2015.activity.calendardetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class CalendarDetailActivity$$ViewBinder<T extends CalendarDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_gallery_detail, "field 'mEventsList'");
    target.mEventsList = finder.castView(view, R.id.rv_gallery_detail, "field 'mEventsList'");
    // The loading layout is kept as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = view;
  }

  @Override public void unbind(T target) {
    target.mEventsList = null;
    target.mLoadingLayout = null;
  }
}
