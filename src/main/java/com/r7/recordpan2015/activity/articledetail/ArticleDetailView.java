/*
 * What the presenter needs beyond BaseView's progress and error calls: rendering a loaded article,
 * and the Activity to bind the request to.
 */
package com.r7.recordpan2015.activity.articledetail;

import android.app.Activity;

import com.r7.recordpan2015.api.response.ArticleDetail;
import com.r7.recordpan2015.common.BaseView;

interface ArticleDetailView extends BaseView {
    void updateArticle(ArticleDetail articleDetail);
    Activity getActivity();
}
