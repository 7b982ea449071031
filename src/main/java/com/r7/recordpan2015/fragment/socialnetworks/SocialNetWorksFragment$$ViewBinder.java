/*
 * Finds the loading layout and the posts list in the inflated view by id and stores them on the
 * fragment. unbind sets both fields back to null so the fragment stops holding the views.
 */
package com.r7.recordpan2015.fragment.socialnetworks;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

/**
 * Binds the fragment's views.
 */
public class SocialNetWorksFragment$$ViewBinder<T extends SocialNetWorksFragment> implements ButterKnife.ViewBinder<T>   {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source){
        View view;
        view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
        target.mLoadingLayout = view;
        view = finder.findRequiredView(source, R.id.rv_social_networks, "field 'mPostsList'");
        // castView turns the found View into the RecyclerView type of the field.
        target.mPostsList = finder.castView(view, R.id.rv_social_networks, "field 'mPostsList'");
    }
    @Override
    public void unbind(final T target) {
        target.mLoadingLayout = null;
        target.mPostsList = null;
    }
}
