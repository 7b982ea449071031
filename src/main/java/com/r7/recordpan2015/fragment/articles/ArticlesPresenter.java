/*
 * Presenter contract; ArticlesFragment calls viewCreated, loadMore, filter and onDestroy on it.
 */
package com.r7.recordpan2015.fragment.articles;

interface ArticlesPresenter {

    void requestItems();

    void loadMore();

    void viewCreated();

    void onDestroy();

    void filter();

}
