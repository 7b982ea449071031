/*
 * Dagger module, added onto AppModule's graph, that injects TvScheduleFragment and supplies the
 * view it was built with, plus a presenter created around that view, each as a singleton.
 */
package com.r7.recordpan2015.fragment.tvschedule;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class,
        injects = {
                TvScheduleFragment.class
        }
)
public class TvScheduleModule {
    private TvScheduleView view;

    public TvScheduleModule(TvScheduleView view) {
        this.view = view;
    }

    @Provides
    @Singleton
    public TvScheduleView provideView() {
        return view;
    }

    @Provides
    @Singleton
    public TvSchedulePresenter providePresenter(TvScheduleView view) {
        return new TvSchedulePresenterImpl(view);
    }
}
