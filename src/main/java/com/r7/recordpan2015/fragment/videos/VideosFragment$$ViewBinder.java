/*
 * ButterKnife binder that copies three views from the inflated layout into VideosFragment fields.
 * bind looks up each id as a required view, and unbind clears the same three fields.
 */
package com.r7.recordpan2015.fragment.videos;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class VideosFragment$$ViewBinder<T extends VideosFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.rv_videos_list, "field 'mVideosList'");
        // castView converts the found view to the RecyclerView type of the field.
        target.mVideosList = finder.castView(view, R.id.rv_videos_list, "field 'mVideosList'");
        view = (View) finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
        // The two layout fields are plain View fields, so no cast is needed.
        target.mLoadingLayout = view;
        view = (View) finder.findRequiredView(source, R.id.default_loading_more, "field 'mLoadingMoreLayout'");
        target.mLoadingMoreLayout = view;
    }

    @Override
    public void unbind(T target) {
        target.mVideosList = null;
        target.mLoadingLayout = null;
        target.mLoadingMoreLayout = null;
    }
}
