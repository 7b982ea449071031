/*
 * Wires a calendar sport row holder to its layout. bind finds each required view by id and stores
 * the parent, the thumbnail and two text views in the holder's fields, and it routes parent clicks
 * to onClickParent. unbind nulls all four fields.
 */
package com.r7.recordpan2015.lists;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class CalendarAdapter$ModalitiesViewHolder$$ViewBinder<T extends CalendarAdapter.ModalitiesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws when the id is absent from the row layout, so every id
    // bound here must exist in that layout.
    view = finder.findRequiredView(source, R.id.rl_list_item_modalities_parent, "field 'mParent' and method 'onClickParent'");
    target.mParent = view;
    // The click passes through ButterKnife's debouncing listener, which filters closely repeated
    // clicks. It then reaches onClickParent with the clicked parent view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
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
