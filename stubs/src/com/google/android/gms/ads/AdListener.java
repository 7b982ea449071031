package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's listener (an ad service: no ad network is reached here).
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
