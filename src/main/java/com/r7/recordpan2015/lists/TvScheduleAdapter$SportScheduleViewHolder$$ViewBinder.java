/*
 * Wires a program row's views into a SportScheduleViewHolder. The parent is stored and given a
 * debounced click listener that calls onClickParent. Logo, time and title views are found, cast
 * and assigned. unbind nulls the same four fields.
 */
package com.r7.recordpan2015.lists;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class TvScheduleAdapter$SportScheduleViewHolder$$ViewBinder<T extends TvScheduleAdapter.SportScheduleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_list_item_per_sport_parent, "field 'mParent' and method 'onClickParent'");
    // Assigned without castView because mParent is declared as a plain View, so whatever view
    // carries this id is accepted.
    target.mParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
    // Like every lookup here, findRequiredView throws rather than returning null, so these fields
    // are non-null once bind returns.
    view = finder.findRequiredView(source, R.id.tv_list_item_per_sport_logo, "field 'mOptionalLogo'");
    target.mOptionalLogo = finder.castView(view, R.id.tv_list_item_per_sport_logo, "field 'mOptionalLogo'");
    view = finder.findRequiredView(source, R.id.tv_list_item_per_sport_time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.tv_list_item_per_sport_time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.tv_list_item_per_sport_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_list_item_per_sport_title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mParent = null;
    target.mOptionalLogo = null;
    target.mTime = null;
    target.mTitle = null;
  }
}
