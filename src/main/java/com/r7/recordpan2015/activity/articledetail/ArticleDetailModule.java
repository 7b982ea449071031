/*
 * Supplies the detail screen's view and presenter to a graph added to AppModule: the view is the
 * instance given to the constructor, and the presenter wraps that view.
 */
package com.r7.recordpan2015.activity.articledetail;

import com.r7.recordpan2015.AppModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(injects = ArticleDetailActivity.class, addsTo = AppModule.class)
public class ArticleDetailModule {

    private ArticleDetailView view;

    public ArticleDetailModule(ArticleDetailView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public ArticleDetailView provideView() {
        return this.view;
    }

    @Provides
    @Singleton
    public ArticleDetailPresenter providePresenter(ArticleDetailView view) {
        return new ArticleDetailPresenterImpl(view);
    }

}
