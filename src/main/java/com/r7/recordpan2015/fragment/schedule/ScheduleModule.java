/*
 * Gives the fragment's object graph the view it was built with and a presenter wired to that view.
 * Both are scoped as singletons within this graph.
 */
package com.r7.recordpan2015.fragment.schedule;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class,
        injects = ScheduleFragment.class
)
public class ScheduleModule {

    private ScheduleView view;

    public ScheduleModule(ScheduleView view) {
        this.view = view;
    }

    @Provides @Singleton public ScheduleView provideView() {
        return view;
    }

    @Provides @Singleton public SchedulePresenter providePresenter(ScheduleView view) {
        return new SchedulePresenterImpl(view);
    }
}
