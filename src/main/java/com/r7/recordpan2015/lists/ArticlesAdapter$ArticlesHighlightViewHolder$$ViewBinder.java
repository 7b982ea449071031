/*
 * Connects the highlight row's views to an ArticlesHighlightViewHolder and disconnects them again.
 * bind finds each view by its id in the source and casts it into the matching holder field. It
 * also sends debounced clicks on the parent layout to the holder's onClickParent. unbind nulls the
 * same four fields.
 */
package com.r7.recordpan2015.lists;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class ArticlesAdapter$ArticlesHighlightViewHolder$$ViewBinder<T extends ArticlesAdapter.ArticlesHighlightViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method in the error raised when the required view
    // is missing.
    view = finder.findRequiredView(source, R.id.rl_list_item_article_highlight_parent, "field 'mParent' and method 'onClickParent'");
    target.mParent = finder.castView(view, R.id.rl_list_item_article_highlight_parent, "field 'mParent'");
    // The debouncing listener filters rapid repeated clicks before forwarding them to
    // onClickParent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_list_item_article_highlight_thumb, "field 'mThumb'");
    target.mThumb = finder.castView(view, R.id.imgv_list_item_article_highlight_thumb, "field 'mThumb'");
    view = finder.findRequiredView(source, R.id.tv_list_item_article_highlight_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_list_item_article_highlight_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_list_item_article_highlight_time_ago, "field 'mTimeAgo'");
    target.mTimeAgo = finder.castView(view, R.id.tv_list_item_article_highlight_time_ago, "field 'mTimeAgo'");
  }

  /**
   * Clearing the fields lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mParent = null;
    target.mThumb = null;
    target.mTitle = null;
    target.mTimeAgo = null;
  }
}
