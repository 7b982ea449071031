/*
 * Supplies the screen's VideoDetailView, which is the instance given to the constructor, and a
 * presenter built around it, both marked singleton, for injecting VideoDetailActivity on top of
 * AppModule.
 */
package com.r7.recordpan2015.activity.videodetail;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(addsTo = AppModule.class, injects = VideoDetailActivity.class)
public class VideoDetailModule {

    private VideoDetailView view;

    public VideoDetailModule(VideoDetailView view) {
        this.view =  view;
    }
    @Provides
    @Singleton
    public VideoDetailView provideView() {
        return view;
    }

    @Provides
    @Singleton
    public com.r7.recordpan2015.activity.videodetail.VideoDetailPresenter providePresenter(VideoDetailView view) {
        // The presenter receives the same view instance that provideView returns.
        return new com.r7.recordpan2015.activity.videodetail.VideoDetailPresenterImpl(view);
    }
}
