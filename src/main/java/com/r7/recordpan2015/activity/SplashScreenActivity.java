/*
 * Splash screen that sets result code 512 at once and finishes itself after
 * Constants.SPLASH_SCREEN_TIME milliseconds, so a caller that started it for a result receives
 * that code.
 */
package com.r7.recordpan2015.activity;

import android.os.Bundle;
import android.os.Handler;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.BaseActivity;
import com.r7.recordpan2015.common.Constants;

public class SplashScreenActivity extends BaseActivity {

    public static final int FINISHED_SPLASHSCREEN = 512;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Setting the result before the timer means the code is already in place whenever the
        // activity finishes.
        setResult(FINISHED_SPLASHSCREEN);

        new Handler().postDelayed(() ->
        {
            SplashScreenActivity.this.finish();
        }, Constants.SPLASH_SCREEN_TIME);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
