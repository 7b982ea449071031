package com.crashlytics.android.core;

import android.util.Log;

/**
 * Stand-in for Crashlytics' core (no registry serves it): what it is given goes to the log.
 */
public class CrashlyticsCore {

    private static final String TAG = "Crashlytics";
    private static final CrashlyticsCore INSTANCE = new CrashlyticsCore();

    public static CrashlyticsCore getInstance() {
        return INSTANCE;
    }

    public void logException(Throwable throwable) {
        Log.w(TAG, "logged exception", throwable);
    }

    public void log(String message) {
        Log.i(TAG, message);
    }
}
