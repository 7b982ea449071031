/*
 * Binds MedalsFragment's list and loading layout to the views with those ids in source, and clears
 * both fields on unbind; findRequiredView fails if either id is missing from the layout.
 */
package com.r7.recordpan2015.fragment.medals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class MedalsFragment$$ViewBinder<T extends MedalsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_medals_list, "field 'mMedalsList'");
    // castView casts the found view to the field's RecyclerView type.
    target.mMedalsList = finder.castView(view, R.id.rv_medals_list, "field 'mMedalsList'");
    view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = view;
  }

  @Override public void unbind(T target) {
    target.mMedalsList = null;
    target.mLoadingLayout = null;
  }
}
