/*
 * Wires a ResultsAdapter row into its ModalitiesViewHolder. bind finds the four required child
 * views by ID, stores them in the holder's fields and sends clicks on the row's parent view to
 * onClickParent. unbind clears the same fields.
 */
package com.r7.recordpan2015.lists;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class ResultsAdapter$ModalitiesViewHolder$$ViewBinder<T extends com.r7.recordpan2015.lists.ResultsAdapter.ModalitiesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the description string, if the row layout lacks this ID. The
    // parent stays a plain View, so it is not cast.
    view = finder.findRequiredView(source, R.id.rl_list_item_modalities_parent, "field 'mParent' and method 'onClickParent'");
    target.mParent = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onClickParent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_list_item_modalities_sport_thumb, "field 'mThumb'");
    // castView converts the found view to the field's ImageView type and fails with the
    // description if the view cannot be cast.
    target.mThumb = finder.castView(view, R.id.imgv_list_item_modalities_sport_thumb, "field 'mThumb'");
    view = finder.findRequiredView(source, R.id.tv_list_item_modalities_sport_name, "field 'mSportName'");
    target.mSportName = finder.castView(view, R.id.tv_list_item_modalities_sport_name, "field 'mSportName'");
    view = finder.findRequiredView(source, R.id.tv_list_item_modalities_sport_number_of_days, "field 'mNumberOfEvents'");
    target.mNumberOfEvents = finder.castView(view, R.id.tv_list_item_modalities_sport_number_of_days, "field 'mNumberOfEvents'");
  }

  /**
   * Nulls every field that bind assigned.
   */
  @Override public void unbind(T target) {
    target.mParent = null;
    target.mThumb = null;
    target.mSportName = null;
    target.mNumberOfEvents = null;
  }
}
