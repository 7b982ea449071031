/*
 * Dagger module built per fragment instance: it supplies that fragment as ResultsView and a
 * ResultsPresenterImpl wired to it, each a singleton within the graph that extends AppModule.
 */
package com.r7.recordpan2015.fragment.results;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class,
        injects = ResultsFragment.class
)
public class ResultsModule {

    private ResultsView view;

    public ResultsModule(ResultsView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public ResultsView provideView() {
        return view;
    }

    @Provides
    @Singleton
    public ResultsPresenter providePresenter(ResultsView view) {
        return new ResultsPresenterImpl(view);
    }
}
