/*
 * ButterKnife binder that finds three views in the source by id and assigns them to the fragment's
 * package-private fields. findRequiredView fails with the given field description when an id is
 * absent, and unbind nulls the same three fields.
 */
package com.r7.recordpan2015.fragment.articles;

import android.view.View;

import butterknife.ButterKnife;

import com.r7.recordpan2015.R;

public class ArticlesFragment$$ViewBinder<T extends com.r7.recordpan2015.fragment.articles.ArticlesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_articles_list, "field 'mArticlesList'");
    // castView converts the found view to the field's RecyclerView type.
    target.mArticlesList = finder.castView(view, R.id.rv_articles_list, "field 'mArticlesList'");
    view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
    target.mLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.default_loading_more, "field 'mLoadingMoreLayout'");
    target.mLoadingMoreLayout = view;
  }

  @Override public void unbind(T target) {
    target.mArticlesList = null;
    target.mLoadingLayout = null;
    target.mLoadingMoreLayout = null;
  }
}
