/*
 * Dagger module added onto AppModule's graph for MedalsFragment: it returns the view given to its
 * constructor as MedalsView and builds one MedalsPresenterImpl around that view.
 */
package com.r7.recordpan2015.fragment.medals;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(addsTo = AppModule.class, injects = { MedalsFragment.class })
public class MedalsModule {

    private MedalsView view;

    public MedalsModule (MedalsView view) { this.view = view; }

    @Provides @Singleton public MedalsView provideView() {
        return view;
    }

    @Provides @Singleton public MedalsPresenter providePresenter(MedalsView view) { return new MedalsPresenterImpl(view); }
}
