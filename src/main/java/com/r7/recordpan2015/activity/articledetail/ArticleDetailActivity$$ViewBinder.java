/*
 * Finds each detail-screen view in source by resource id, stores it in the matching
 * ArticleDetailActivity field, and wires the image's click to onClickImage. unbind clears the same
 * five fields. The quoted descriptions name the field or method concerned and are used only in the
 * finder's error message when a required id cannot be found.
 */
package com.r7.recordpan2015.activity.articledetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class ArticleDetailActivity$$ViewBinder<T extends ArticleDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_news_detail_title, "field 'mNewsTitle'");
        target.mNewsTitle = finder.castView(view, R.id.tv_news_detail_title, "field 'mNewsTitle'");
        // This lookup serves both the mNewsImage field and the click handler, so its description
        // names both.
        view = finder.findRequiredView(source, R.id.imgv_news_detail_image, "field 'mNewsImage' and method 'onClickImage'");
        target.mNewsImage = finder.castView(view, R.id.imgv_news_detail_image, "field 'mNewsImage'");
        // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled
        // it, so a fast double tap calls onClickImage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickImage();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_news_detail_body, "field 'mNewsBody'");
        target.mNewsBody = finder.castView(view, R.id.tv_news_detail_body, "field 'mNewsBody'");
        view = finder.findRequiredView(source, R.id.tv_news_detail_time_ago, "field 'mTimeAgo'");
        target.mTimeAgo = finder.castView(view, R.id.tv_news_detail_time_ago, "field 'mTimeAgo'");
        // mLoadingLayout is a plain View, so it is stored without castView.
        view = finder.findRequiredView(source, R.id.fl_default_loading_layout, "field 'mLoadingLayout'");
        target.mLoadingLayout = view;
    }

    @Override
    public void unbind(T target) {
        // After unbind, any view callback that touches these fields, such as showProgress or
        // updateArticle, would dereference null.
        target.mNewsTitle = null;
        target.mNewsImage = null;
        target.mNewsBody = null;
        target.mTimeAgo = null;
        target.mLoadingLayout = null;
    }
}
