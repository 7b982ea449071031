/*
 * Connects the normal article row's views to an ArticlesViewHolder and disconnects them again.
 * bind looks up each view by id in the source, casts it into the matching holder field and routes
 * debounced clicks on the parent layout to onClickParent. unbind sets those four fields back to
 * null.
 */
package com.r7.recordpan2015.lists;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class ArticlesAdapter$ArticlesViewHolder$$ViewBinder<T extends ArticlesAdapter.ArticlesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is not found, the error message names this field and method.
    view = finder.findRequiredView(source, R.id.rl_list_item_article_parent, "field 'mParent' and method 'onClickParent'");
    target.mParent = finder.castView(view, R.id.rl_list_item_article_parent, "field 'mParent'");
    // Clicks pass through a debouncing listener that filters rapid repeats before they reach the
    // holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickParent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_list_item_article_thumb, "field 'mThumb'");
    target.mThumb = finder.castView(view, R.id.imgv_list_item_article_thumb, "field 'mThumb'");
    view = finder.findRequiredView(source, R.id.tv_list_item_article_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_list_item_article_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_list_item_article_time_ago, "field 'mTimeAgo'");
    target.mTimeAgo = finder.castView(view, R.id.tv_list_item_article_time_ago, "field 'mTimeAgo'");
  }

  /**
   * Nulling the fields releases the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mParent = null;
    target.mThumb = null;
    target.mTitle = null;
    target.mTimeAgo = null;
  }
}
