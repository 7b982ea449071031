/*
 * Dagger module for the result category detail screen: it holds the view passed in by the caller
 * and supplies it, plus a presenter built around it, to ResultCategoryDetailActivity, extending
 * the graph built from AppModule.
 */
package com.r7.recordpan2015.activity.resultcategorydetail;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(addsTo = AppModule.class, injects = ResultCategoryDetailActivity.class)
public class ResultCategoryDetailModule {
    private ResultCategoryDetailView view;

    public ResultCategoryDetailModule(ResultCategoryDetailView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public ResultCategoryDetailView provideView() {
        return view;
    }

    @Provides
    @Singleton
    public ResultCategoryDetailPresenter providePresenter(ResultCategoryDetailView view) {
        // Within one graph the singleton scope yields a single presenter, wired to the view bound
        // above.
        return new ResultCategoryDetailPresenterImpl(view);
    }
}
