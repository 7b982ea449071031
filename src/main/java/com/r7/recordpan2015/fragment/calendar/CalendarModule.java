/*
 * Supplies the calendar screen's view and presenter to the graph, adding to AppModule's graph and
 * injecting only CalendarFragment.
 */
package com.r7.recordpan2015.fragment.calendar;

import com.r7.recordpan2015.AppModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        addsTo = AppModule.class,
        injects = CalendarFragment.class
)
public class CalendarModule {

    private CalendarView view;

    public CalendarModule(CalendarView view) {
        this.view = view;
    }

    @Provides @Singleton
    public CalendarView provideView() {
        return view;
    }

    /**
     * Marked singleton, so one presenter wraps the view for this graph.
     */
    @Provides @Singleton
    public CalendarPresenter providePresenter(CalendarView view) {
        return new CalendarPresenterImpl(view);
    }

}
