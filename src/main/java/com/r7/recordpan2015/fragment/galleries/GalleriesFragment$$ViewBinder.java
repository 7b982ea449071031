/*
 * ButterKnife binder for GalleriesFragment. bind finds each required view by id in the source and
 * assigns it to the matching fragment field, casting the list to RecyclerView. The string passed
 * with each id names the field for the failure message when a view is absent. unbind clears all
 * three fields so the fragment no longer holds the views.
 */
package com.r7.recordpan2015.fragment.galleries;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class GalleriesFragment$$ViewBinder<T extends com.r7.recordpan2015.fragment.galleries.GalleriesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_galleries_list, "field 'mGalleriesList'");
    target.mGalleriesList = finder.castView(view, R.id.rv_galleries_list, "field 'mGalleriesList'");
    view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.default_loading_more, "field 'mLoadingMoreLayout'");
    target.mLoadingMoreLayout = view;
  }

  @Override public void unbind(T target) {
    target.mGalleriesList = null;
    target.mLoadingLayout = null;
    target.mLoadingMoreLayout = null;
  }
}
