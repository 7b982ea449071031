/*
 * Connects the fragment's three view fields to views found in an inflated layout, and clears them
 * again on unbind.
 */
package com.r7.recordpan2015.fragment.modalities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class ModalitiesFragment$$ViewBinder<T extends ModalitiesFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is absent, so a
        // layout lacking any of these ids breaks binding instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.rv_galleries_list, "field 'mModalitiesList'");
        target.mModalitiesList = (RecyclerView) finder.castView(view, R.id.rv_galleries_list, "field 'mModalitiesList'");
        view = (View) finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
        target.mLoadingLayout = view;
        view = (View) finder.findRequiredView(source, R.id.default_loading_more, "field 'mLoadingMoreLayout'");
        target.mLoadingMoreLayout = view;
    }

    @Override
    public void unbind(T target) {
        target.mModalitiesList = null;
        target.mLoadingLayout = null;
        target.mLoadingMoreLayout = null;
    }
}
