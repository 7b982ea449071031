package com.r7.recordpan2015;

import android.app.Application;

import dagger.ObjectGraph;

/**
 * The application: builds the application graph once, which the screens' modules extend, and
 * holds the process-wide filter flag.
 */
public class App extends Application {

    private static boolean filterEnabled = false;

    private ObjectGraph objectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        objectGraph = ObjectGraph.create(new AppModule());
    }

    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }

    public static boolean getFilterEnabled() {
        return filterEnabled;
    }

    public static void setFilterEnabled(boolean enabled) {
        filterEnabled = enabled;
    }
}
