/*
 * Dagger module for the videos screen that extends the AppModule graph. It holds the view given to
 * its constructor and provides both that view and a VideosPresenterImpl wired to it, each scoped
 * as a singleton.
 */
package com.r7.recordpan2015.fragment.videos;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Injection module to build the Dagger object graph for VideosFragment
 */
@Module(
        addsTo = AppModule.class,
        injects = VideosFragment.class
)
public class VideosModule {

    private VideosView view;

    public VideosModule(VideosView view) {
        this.view = view;
    }

    @Singleton
    @Provides
    public VideosView provideView() {
        return view;
    }

    @Singleton
    @Provides
    public VideosPresenter providePresenter(VideosView view) {
        return new VideosPresenterImpl(view);
    }
}
