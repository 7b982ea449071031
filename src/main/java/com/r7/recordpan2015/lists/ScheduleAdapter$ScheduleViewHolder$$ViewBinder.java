/*
 * Wires a ScheduleAdapter card into its ScheduleViewHolder. bind finds the four required child
 * views, stores them in the holder and sends debounced clicks on the card root to onClickParent.
 * unbind clears the fields.
 */
package com.r7.recordpan2015.lists;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class ScheduleAdapter$ScheduleViewHolder$$ViewBinder<T extends com.r7.recordpan2015.lists.ScheduleAdapter.ScheduleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The card root is required and is stored as a plain View, without a cast. It also gets the
    // click listener that calls onClickParent.
    view = finder.findRequiredView(source, R.id.cv_list_item_schedule, "field 'mParent' and method 'onClickParent'");
    target.mParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_list_item_schedule_show_logo, "field 'mLogo'");
    // castView fails with the description if the found view cannot be cast to the field's
    // ImageView type.
    target.mLogo = finder.castView(view, R.id.imgv_list_item_schedule_show_logo, "field 'mLogo'");
    view = finder.findRequiredView(source, R.id.tv_list_item_schedule_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_list_item_schedule_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_list_item_schedule_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.tv_list_item_schedule_time, "field 'mTime'");
  }

  /**
   * Clears all four fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mParent = null;
    target.mLogo = null;
    target.mTitle = null;
    target.mTime = null;
  }
}
