/*
 * Calls the activity makes: load an article by id, and release on destroy.
 */
package com.r7.recordpan2015.activity.articledetail;

interface ArticleDetailPresenter {

    public void onViewCreated(String articleId);

    public void onDestroy();

}
