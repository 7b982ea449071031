/*
 * Binds and releases the date text view of a calendar date header holder. bind finds the required
 * view by id in the source, casts it, and stores it in mDateDescription. unbind clears that field.
 */
package com.r7.recordpan2015.lists;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class CalendarAdapter$DateViewHolder$$ViewBinder<T extends CalendarAdapter.DateViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_list_item_calendar_common_date, "field 'mDateDescription'");
    target.mDateDescription = finder.castView(view, R.id.tv_list_item_calendar_common_date, "field 'mDateDescription'");
  }

  @Override public void unbind(T target) {
    target.mDateDescription = null;
  }
}
