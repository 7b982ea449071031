/*
 * Dagger module that exposes a given ArticleListView and builds an ArticlesPresenterImpl over it;
 * addsTo extends AppModule's graph, and injects names ArticlesFragment as the target.
 */
package com.r7.recordpan2015.fragment.articles;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class,
        injects = ArticlesFragment.class
)
public class ArticlesModule {

    private ArticleListView view;

    public ArticlesModule(ArticleListView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public ArticleListView provideView() {
        // @Singleton keeps one instance per graph.
        return view;
    }

    @Provides
    @Singleton
    public ArticlesPresenter providePresenter(ArticleListView view) {
        return new ArticlesPresenterImpl(view);
    }
}
