/*
 * Looks up the date TextView in a date row and stores it in the holder's mDateDescription field,
 * then clears that field on unbind so the holder stops referencing the view.
 */
package com.r7.recordpan2015.lists;

import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class TvScheduleAdapter$DateViewHolder$$ViewBinder<T extends TvScheduleAdapter.DateViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the field, if the inflated layout has no view with this id,
    // so a layout mismatch shows up as soon as the row is bound.
    view = finder.findRequiredView(source, R.id.tv_list_item_calendar_common_date, "field 'mDateDescription'");
    target.mDateDescription = finder.castView(view, R.id.tv_list_item_calendar_common_date, "field 'mDateDescription'");
  }

  @Override public void unbind(T target) {
    target.mDateDescription = null;
  }
}
