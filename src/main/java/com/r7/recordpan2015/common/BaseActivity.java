/*
 * Every screen's onCreate runs in this order: the subclass's layout is inflated first, then the
 * toolbar and banner are looked up. mToolbar and mAdView stay null when the layout lacks those
 * views, so subclasses must check before using them. Icepick fields are restored last and saved
 * after the framework's own state.
 */
package com.r7.recordpan2015.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.r7.recordpan2015.R;

import icepick.Icepick;

/**
 * Sets the layout from getLayoutResource, makes the layout's toolbar the action bar, loads the
 * banner when the layout has one, and keeps the @Icicle fields across recreation.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Toolbar mToolbar;
    protected AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        mAdView = (AdView) findViewById(R.id.adView);
        // Constants.DISABLE_ADS stops the request even when the layout holds a banner; the view is
        // not removed by this code.
        if (mAdView != null && !Constants.DISABLE_ADS) {
            mAdView.loadAd(new AdRequest.Builder().build());
        }
        // Restored after the views are found, so a subclass reading its @Icicle fields after
        // super.onCreate sees saved values; on a first start the bundle is null.
        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    protected abstract int getLayoutResource();

    /**
     * Shows the Up arrow; Up goes back.
     */
    protected void activateNavBack() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled by activateNavBack.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }
}
