/*
 * Generated ButterKnife binder for the results fragment: bind finds the RecyclerView, the loading
 * overlay and the load-more indicator by id, each required, and unbind nulls the same three
 * fields.
 */
package com.r7.recordpan2015.fragment.results;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class ResultsFragment$$ViewBinder<T extends com.r7.recordpan2015.fragment.results.ResultsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_galleries_list, "field 'mResultsList'");
    // Only the list needs its RecyclerView type; the two indicators are stored as plain View.
    target.mResultsList = finder.<RecyclerView>castView(view, R.id.rv_galleries_list, "field 'mResultsList'");
    view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.default_loading_more, "field 'mLoadingMoreLayout'");
    target.mLoadingMoreLayout = view;
  }

  /**
   * Reached through ButterKnife.unbind in ResultsFragment.onDestroy, after which the fragment no
   * longer references the destroyed views.
   */
  @Override public void unbind(T target) {
    target.mResultsList = null;
    target.mLoadingLayout = null;
    target.mLoadingMoreLayout = null;
  }
}
