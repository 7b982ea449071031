/*
 * Wires the highlight video row's views into a VideosHighlightViewHolder. The parent view is
 * stored and given a debounced click listener that forwards to the holder's onClick. The
 * thumbnail, title and subtitle views are found, type-checked and assigned. unbind nulls all four
 * fields.
 */
package com.r7.recordpan2015.lists;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class VideosAdapter$VideosHighlightViewHolder$$ViewBinder<T extends VideosAdapter.VideosHighlightViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_list_item_video_highlight_parent, "field 'mParent' and method 'onClick'");
    target.mParent = view;
    // Drops clicks that arrive before the listener re-enables itself, so a double tap calls
    // onClick once and reports one item.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id or a view of the wrong type throws here, with the field name in the message.
    view = finder.findRequiredView(source, R.id.imgv_list_item_video_highlight_thumb, "field 'mThumb'");
    target.mThumb = finder.castView(view, R.id.imgv_list_item_video_highlight_thumb, "field 'mThumb'");
    view = finder.findRequiredView(source, R.id.tv_list_item_video_highlight_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_list_item_video_highlight_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_list_item_video_highlight_subtitle, "field 'mSubtitle'");
    target.mSubtitle = finder.castView(view, R.id.tv_list_item_video_highlight_subtitle, "field 'mSubtitle'");
  }

  @Override public void unbind(T target) {
    target.mParent = null;
    target.mThumb = null;
    target.mTitle = null;
    target.mSubtitle = null;
  }
}
