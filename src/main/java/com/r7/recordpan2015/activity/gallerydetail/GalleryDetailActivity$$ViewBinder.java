/*
 * Connects the activity's grid and loading overlay to its layout. bind looks up each one by id as
 * a required view and casts the grid to its RecyclerView field type. unbind clears both fields so
 * the activity drops its view references.
 */
package com.r7.recordpan2015.activity.gallerydetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class GalleryDetailActivity$$ViewBinder<T extends GalleryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_gallery_detail, "field 'mGallery'");
    target.mGallery = finder.castView(view, R.id.rv_gallery_detail, "field 'mGallery'");
    view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = view;
  }

  @Override public void unbind(T target) {
    target.mGallery = null;
    target.mLoadingLayout = null;
  }
}
