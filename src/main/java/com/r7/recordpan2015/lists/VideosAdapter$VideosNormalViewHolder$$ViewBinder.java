/*
 * Wires a normal video row's views into a VideosNormalViewHolder. The parent view is stored and
 * gets a debounced click listener calling onClick. The thumbnail, title and time views are looked
 * up, cast and stored. unbind clears the same four fields.
 */
package com.r7.recordpan2015.lists;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class VideosAdapter$VideosNormalViewHolder$$ViewBinder<T extends VideosAdapter.VideosNormalViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_list_item_videos_parent, "field 'mParent' and method 'onClick'");
    // The plain View field takes the found view as is. The click listener goes on this same parent
    // view, whose tag onClick reads.
    target.mParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_list_item_video_thumb, "field 'mThumb'");
    target.mThumb = finder.castView(view, R.id.imgv_list_item_video_thumb, "field 'mThumb'");
    view = finder.findRequiredView(source, R.id.tv_list_item_video_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_list_item_video_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_list_item_video_time_ago, "field 'mTimeAgo'");
    target.mTimeAgo = finder.castView(view, R.id.tv_list_item_video_time_ago, "field 'mTimeAgo'");
  }

  @Override public void unbind(T target) {
    target.mParent = null;
    target.mThumb = null;
    target.mTitle = null;
    target.mTimeAgo = null;
  }
}
