/*
 * Looks up the video view and the loading overlay in the given source by resource id, casts them
 * and stores them on the target's fields; unbind clears both fields again.
 */
package com.r7.recordpan2015.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class FullscreenVideo$$ViewBinder<T extends com.r7.recordpan2015.activity.FullscreenVideo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used in the error raised when the required view is absent from
    // the source.
    view = (View) finder.findRequiredView(source, R.id.vv_video_detail_video, "field 'mVideoView'");
    target.mVideoView = (VideoView) finder.castView(view, R.id.vv_video_detail_video, "field 'mVideoView'");
    view = (View) finder.findRequiredView(source, R.id.fl_actv_video_fullscreen_loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = (FrameLayout) finder.castView(view, R.id.fl_actv_video_fullscreen_loading_layout, "field 'mLoadingLayout'");
  }

  /**
   * Nulling the fields drops the target's references to the views so they are not held after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.mVideoView = null;
    target.mLoadingLayout = null;
  }
}
