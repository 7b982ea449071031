/*
 * Butter Knife binding for ResultDetailActivity: bind finds the results list and the loading
 * layout in the source and assigns them to the activity's fields, and unbind clears both.
 */
package com.r7.recordpan2015.activity.resultdetail;

import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class ResultDetailActivity$$ViewBinder<T extends com.r7.recordpan2015.activity.resultdetail.ResultDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message if the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.rv_gallery_detail, "field 'mResultsList'");
    target.mResultsList = finder.castView(view, R.id.rv_gallery_detail, "field 'mResultsList'");
    view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    // The loading layout is stored as a plain View, so no cast is needed.
    target.mLoadingLayout = view;
  }

  @Override public void unbind(T target) {
    target.mResultsList = null;
    target.mLoadingLayout = null;
  }
}
