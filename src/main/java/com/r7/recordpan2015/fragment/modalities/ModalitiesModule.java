/*
 * Supplies the fragment-level graph on top of AppModule: the view given to the constructor, and a
 * presenter built around that view, each provided as a singleton.
 */
package com.r7.recordpan2015.fragment.modalities;

import com.r7.recordpan2015.AppModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        addsTo = AppModule.class,
        injects = {
                ModalitiesFragment.class
        }
)
public class ModalitiesModule {
    private ModalitiesView view;

    public ModalitiesModule(ModalitiesView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public ModalitiesView provideView() {
        return view;
    }

    @Provides
    @Singleton
    public ModalitiesPresenter providePresenter(ModalitiesView view) {
        return new ModalitiesPresenterImpl(view);
    }
}
