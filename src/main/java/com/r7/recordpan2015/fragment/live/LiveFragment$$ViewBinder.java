/*
 * Finds the loading layout and the live list in a LiveFragment's view by id, failing if either is
 * absent. unbind sets both fields back to null so the fragment no longer holds the views.
 */
package com.r7.recordpan2015.fragment.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class LiveFragment$$ViewBinder<T extends LiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.rv_live_now, "field 'mNowList'");
    target.mNowList = finder.castView(view, R.id.rv_live_now, "field 'mNowList'");
  }

  @Override public void unbind(T target) {
    target.mLoadingLayout = null;
    target.mNowList = null;
  }
}
