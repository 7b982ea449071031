/*
 * Binds a GalleryDetailAdapter holder to its thumbnail. bind finds the required image by id,
 * stores it in mThumb and sends its taps to onClickParent, casting the tapped view to ImageView to
 * match that method's parameter. unbind clears mThumb.
 */
package com.r7.recordpan2015.lists;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class GalleryDetailAdapter$GalleryViewHolder$$ViewBinder<T extends GalleryDetailAdapter.GalleryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgv_list_item_gallery_thumb, "field 'mThumb' and method 'onClickParent'");
    target.mThumb = finder.castView(view, R.id.imgv_list_item_gallery_thumb, "field 'mThumb'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickParent(finder.<ImageView>castParam(p0, "doClick", 0, "onClickParent", 0));
      }
    });
  }

  @Override public void unbind(T target) {
    target.mThumb = null;
  }
}
