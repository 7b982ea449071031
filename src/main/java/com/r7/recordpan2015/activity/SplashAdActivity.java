/*
 * Splash screen that tries to show a banner ad in a dialog for at most three seconds. The ad view
 * comes from a separately inflated dialog layout. The dialog is shown only if the ad loads while
 * the activity is still open, and its close button dismisses it. On a load failure the ad view is
 * destroyed, and a timer finishes the activity, dismisses the dialog and destroys the ad view in
 * every case.
 */
package com.r7.recordpan2015.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.r7.recordpan2015.R;

public class SplashAdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad_fullscreen);

        View v = LayoutInflater.from(this).inflate(R.layout.view_splash_dialog, null);
        // The request registers the given test device id with the builder.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

        AdView splashAdView = (AdView) v.findViewById(R.id.adViewSplash);
        splashAdView.loadAd(adRequest);

        // setView with zero spacing on all four sides lets the ad layout fill the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.SplashDialogStyle).setView(v, 0, 0, 0, 0).create();

        splashAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Too late once the timer has finished the activity: its window is gone.
                if (isFinishing()) return;
                dialog.show();
                v.findViewById(R.id.adViewSplashClose).setOnClickListener(view -> dialog.dismiss());

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // A failed ad leaves the dialog unshown; the timer below still finishes the
                // activity.
                splashAdView.destroy();
            }
        });

        // Finishes, dismisses the dialog and destroys the ad after 3000 ms, whether or not the ad
        // loaded or was closed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                dialog.dismiss();
                splashAdView.destroy();
            }
        }, 3000);
    }
}
