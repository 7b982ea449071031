/*
 * Dagger module layered on AppModule for GalleriesFragment. It returns the view passed to its
 * constructor and builds a GalleriesPresenterImpl around the provided view. Both are marked
 * singleton within the graph that uses this module.
 */
package com.r7.recordpan2015.fragment.galleries;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class,
        injects = GalleriesFragment.class
)
public class GalleriesModule {

    private GalleriesView view;

    public GalleriesModule(GalleriesView view){
        this.view = view;
    }

    @Provides @Singleton
    public GalleriesView provideView(){
        return this.view;
    }

    @Provides @Singleton
    public GalleriesPresenter providePresenter(GalleriesView view) {
        return new GalleriesPresenterImpl(view);
    }
}
