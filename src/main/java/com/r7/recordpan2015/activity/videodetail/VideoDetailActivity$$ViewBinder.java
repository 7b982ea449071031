/*
 * Wires a VideoDetailActivity to its inflated layout: bind finds five required views by resource
 * id, stores them in the activity's fields and makes the video area call playVideoFullscreen on
 * click, while unbind drops those field references again.
 */
package com.r7.recordpan2015.activity.videodetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

// Gen'd. Do NOT modify.
public class VideoDetailActivity$$ViewBinder<T extends VideoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, and
    // castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.tv_video_detail_title, "field 'mVideoTitle'");
    target.mVideoTitle = finder.castView(view, R.id.tv_video_detail_title, "field 'mVideoTitle'");
    view = finder.findRequiredView(source, R.id.imgv_video_detail_thumb, "field 'mVideoThumb'");
    target.mVideoThumb = finder.castView(view, R.id.imgv_video_detail_thumb, "field 'mVideoThumb'");
    view = finder.findRequiredView(source, R.id.tv_video_detail_body, "field 'mVideoBody'");
    target.mVideoBody = finder.castView(view, R.id.tv_video_detail_body, "field 'mVideoBody'");
    view = finder.findRequiredView(source, R.id.tv_video_detail_time_ago, "field 'mTimeAgo'");
    target.mTimeAgo = finder.castView(view, R.id.tv_video_detail_time_ago, "field 'mTimeAgo'");
    view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    // The loading layout field is a plain View, so no cast is needed.
    target.mLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.fl_video_detail_video_area, "method 'playVideoFullscreen'");
    // The debouncing listener ignores fast repeated clicks, so a quick double tap starts the
    // player once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {

        @Override
        public void doClick(
          View p0) {
          target.playVideoFullscreen();
          
        }
      });
  }

  @Override
  public void unbind(final T target) {
    // Only field references are cleared; the click listener stays on the view.
    target.mVideoTitle = null;
    target.mVideoThumb = null;
    target.mVideoBody = null;
    target.mTimeAgo = null;
    target.mLoadingLayout = null;
  }
}
