/*
 * Supplies the fragment's view and presenter to Dagger as singletons: the view is the object the
 * module was built with, and the presenter is a SocialNetWorksPresenterImpl wrapping the injected
 * view.
 */
package com.r7.recordpan2015.fragment.socialnetworks;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class,
        injects = { SocialNetWorksFragment.class }
)
public class SocialNetWorksModule {

    private SocialNetWorksView view;

    public SocialNetWorksModule (SocialNetWorksView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public SocialNetWorksView provideView() { return view; }

    @Provides
    @Singleton
    public SocialNetWorksPresenter providePresenter(SocialNetWorksView view) {
        return new SocialNetWorksPresenterImpl(view);
    }

}
