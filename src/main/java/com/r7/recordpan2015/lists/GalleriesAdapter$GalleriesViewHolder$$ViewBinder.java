/*
 * Binds a GalleriesAdapter row holder to its views. bind looks up the parent card, thumbnail and
 * title by id in the given source, stores each in the holder's field, and routes parent taps to
 * the holder's onClickParent. unbind clears the same three fields.
 */
package com.r7.recordpan2015.lists;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class GalleriesAdapter$GalleriesViewHolder$$ViewBinder<T extends GalleriesAdapter.GalleriesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the row layout must contain all three
    // views.
    view = finder.findRequiredView(source, R.id.cv_list_item_galleries_parent, "field 'mParent' and method 'onClickParent'");
    target.mParent = finder.castView(view, R.id.cv_list_item_galleries_parent, "field 'mParent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_list_item_galleries_thumb, "field 'mThumb'");
    target.mThumb = finder.castView(view, R.id.imgv_list_item_galleries_thumb, "field 'mThumb'");
    view = finder.findRequiredView(source, R.id.tv_list_item_galleries_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_list_item_galleries_title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mParent = null;
    target.mThumb = null;
    target.mTitle = null;
  }
}
