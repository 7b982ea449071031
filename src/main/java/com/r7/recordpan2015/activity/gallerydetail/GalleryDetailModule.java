/*
 * A Dagger module added onto AppModule's graph. It supplies the activity's view and a
 * GalleryDetailPresenterImpl wrapping that view, both as singletons. The view is whatever object
 * the activity passes in from getModules.
 */
package com.r7.recordpan2015.activity.gallerydetail;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class, injects = {GalleryDetailActivity.class}
)
public class GalleryDetailModule {

    private GalleryDetailView view;

    public GalleryDetailModule(GalleryDetailView view) {
        this.view = view;
    }

    @Provides @Singleton
    public GalleryDetailView provideView(){
        return view;
    }

    @Provides @Singleton
    public GalleryDetailPresenter providePresenter(GalleryDetailView view) {
        return new GalleryDetailPresenterImpl(view);
    }
}
