/*
 * Dagger module, added on top of the application module, for injecting LiveFragment. It supplies
 * the view passed to its constructor as LiveView and a LivePresenterImpl built with that view,
 * both as singletons.
 */
package com.r7.recordpan2015.fragment.live;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class,
        injects = {
                LiveFragment.class
        }
)
public class LiveModule {

    private LiveView view;

    public LiveModule(LiveView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public LiveView provideView() {
        return view;
    }

    @Provides
    @Singleton
    public LivePresenter providePresenter(LiveView view){
        return new LivePresenterImpl(view);
    }
}
