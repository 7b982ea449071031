package com.r7.recordpan2015.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;
import com.r7.recordpan2015.common.Util;

/**
 * Receives the in-app link scheme that Util.treatLinks writes into content texts, turns the link
 * back with Util.unTreatLinks and opens it.
 */
public class LinkActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = Uri.parse(Util.unTreatLinks(getIntent().getDataString()));
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, link));
        } catch (ActivityNotFoundException e) {
            Crashlytics.logException(e);
        }
        finish();
    }
}
