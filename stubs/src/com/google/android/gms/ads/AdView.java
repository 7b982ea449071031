package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner (an ad service: no ad network is reached here). It shows a
 * plain placeholder box with a word on it, and loadAd reports onAdLoaded to the listener on the
 * main thread.
 */
public class AdView extends FrameLayout {

    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        TextView label = new TextView(context);
        label.setText("Anúncio");
        label.setTextColor(Color.rgb(0x42, 0x42, 0x42));
        label.setGravity(Gravity.CENTER);
        label.setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
