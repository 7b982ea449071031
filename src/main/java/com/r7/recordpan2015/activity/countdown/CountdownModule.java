/*
 * Dagger module, added to AppModule's graph, that offers the CountdownView given to its
 * constructor and builds a CountdownPresenterImpl around it, each once per graph.
 */
package com.r7.recordpan2015.activity.countdown;

import com.r7.recordpan2015.AppModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        addsTo = AppModule.class,
        injects = CountdownActivity.class)
public class CountdownModule {
    private CountdownView view;

    public CountdownModule(CountdownView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public CountdownView provideView() { return view; }

    @Provides
    @Singleton
    public CountdownPresenter providePresenter(CountdownView view) {
        return new CountdownPresenterImpl(view);
    }

}
