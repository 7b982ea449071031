/*
 * Wires a modality row's views into a ModalitiesViewHolder. The parent view is stored as a field
 * and also gets a click listener that forwards to the holder's onClickParent. Three child views
 * are found, type-checked and stored. unbind sets all four fields back to null so the holder no
 * longer keeps the views.
 */
package com.r7.recordpan2015.lists;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class TvScheduleAdapter$ModalitiesViewHolder$$ViewBinder<T extends TvScheduleAdapter.ModalitiesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_list_item_modalities_parent, "field 'mParent' and method 'onClickParent'");
    target.mParent = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a fast
    // double tap reaches onClickParent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
    // castView checks the found view against the field's declared type and fails with the field
    // name in its message if they don't match.
    view = finder.findRequiredView(source, R.id.imgv_list_item_modalities_sport_thumb, "field 'mThumb'");
    target.mThumb = finder.castView(view, R.id.imgv_list_item_modalities_sport_thumb, "field 'mThumb'");
    view = finder.findRequiredView(source, R.id.tv_list_item_modalities_sport_name, "field 'mSportName'");
    target.mSportName = finder.castView(view, R.id.tv_list_item_modalities_sport_name, "field 'mSportName'");
    view = finder.findRequiredView(source, R.id.tv_list_item_modalities_sport_number_of_days, "field 'mNumberOfEvents'");
    target.mNumberOfEvents = finder.castView(view, R.id.tv_list_item_modalities_sport_number_of_days, "field 'mNumberOfEvents'");
  }

  @Override public void unbind(T target) {
    target.mParent = null;
    target.mThumb = null;
    target.mSportName = null;
    target.mNumberOfEvents = null;
  }
}
