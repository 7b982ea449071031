/*
 * Connects a calendar detail row holder to its layout. bind looks up the required parent, time and
 * title views by id and stores them in the holder, casting the two text views to their field
 * types. unbind sets all three fields back to null, releasing the views.
 */
package com.r7.recordpan2015.lists;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class CalendarDetailAdapter$ViewHolder$$ViewBinder<T extends CalendarDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_list_item_calendar_detail_parent, "field 'mParent'");
    target.mParent = view;
    view = finder.findRequiredView(source, R.id.tv_list_item_calendar_detail_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.tv_list_item_calendar_detail_time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.tv_list_item_calendar_detail_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_list_item_calendar_detail_title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mParent = null;
    target.mTime = null;
    target.mTitle = null;
  }
}
