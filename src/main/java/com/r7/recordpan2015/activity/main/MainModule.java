package com.r7.recordpan2015.activity.main;

import com.r7.recordpan2015.AppModule;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Extends the app graph. Each instance wraps the main activity as the view.
 */
@dagger.Module(injects = MainActivity.class, addsTo = AppModule.class)
public class MainModule {

    private MainView view;

    public MainModule(MainView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public MainView provideView() {
        return this.view;
    }

    /**
     * One presenter per graph, built with the view returned by provideView.
     */
    @Provides
    @Singleton
    public MainPresenter providePresenter(MainView view) {
        return new MainPresenterImpl(view);
    }

}
