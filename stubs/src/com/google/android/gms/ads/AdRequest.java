package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's request (an ad service: no ad network is reached here).
 */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
