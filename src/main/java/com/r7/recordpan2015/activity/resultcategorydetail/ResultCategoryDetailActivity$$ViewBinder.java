/*
 * Binds ResultCategoryDetailActivity's five view fields to their layout ids and wires a click on
 * the video area to playVideoFullscreen. Each findRequiredView fails when its id is missing from
 * the layout. castView converts the typed fields, while mLoadingLayout is kept as a plain View.
 * unbind nulls the five fields but leaves the click listener on the view.
 */
package com.r7.recordpan2015.activity.resultcategorydetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class ResultCategoryDetailActivity$$ViewBinder<T extends ResultCategoryDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_video_detail_title, "field 'mVideoTitle'");
    target.mVideoTitle = finder.castView(view, R.id.tv_video_detail_title, "field 'mVideoTitle'");
    view = finder.findRequiredView(source, R.id.imgv_video_detail_thumb, "field 'mVideoThumb'");
    target.mVideoThumb = finder.castView(view, R.id.imgv_video_detail_thumb, "field 'mVideoThumb'");
    view = finder.findRequiredView(source, R.id.tv_video_detail_body, "field 'mVideoBody'");
    target.mVideoBody = finder.castView(view, R.id.tv_video_detail_body, "field 'mVideoBody'");
    view = finder.findRequiredView(source, R.id.tv_video_detail_time_ago, "field 'mTimeAgo'");
    target.mTimeAgo = finder.castView(view, R.id.tv_video_detail_time_ago, "field 'mTimeAgo'");
    view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.fl_video_detail_video_area, "method 'playVideoFullscreen'");
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap calls playVideoFullscreen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.playVideoFullscreen();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mVideoTitle = null;
    target.mVideoThumb = null;
    target.mVideoBody = null;
    target.mTimeAgo = null;
    target.mLoadingLayout = null;
  }
}
