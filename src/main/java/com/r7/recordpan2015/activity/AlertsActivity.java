package com.r7.recordpan2015.activity;

/**
 * The sports the user wants alerts of: the same list as the filter, the choices kept in a prefs
 * file of their own.
 */
public class AlertsActivity extends FilterActivity {

    static final String PREFS_ALERTS = "prefs_alerts";

    @Override
    protected String getPrefsName() {
        return PREFS_ALERTS;
    }
}
