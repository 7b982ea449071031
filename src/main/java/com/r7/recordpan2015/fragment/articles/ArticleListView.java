/*
 * View contract for the article list: it extends BaseView with ways to append or clear articles
 * and to toggle a load-more indicator. It also exposes a Context and the backing Fragment;
 * ArticlesFragment implements it.
 */
package com.r7.recordpan2015.fragment.articles;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.common.BaseView;

import java.util.ArrayList;

interface ArticleListView extends BaseView {

    Context getContext();

    void addArticles(ArrayList<ContentList> items);

    void clearArticles();

    void showLoadingMoreProgress();

    void hideLoadingMoreProgress();

    Fragment getFragment();

}
