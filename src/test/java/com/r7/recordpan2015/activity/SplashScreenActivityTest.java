/*
 * Pins the splash screen's timing. Its result code is set as soon as it is created, and it must
 * still be open at 2900 ms on the main looper but finishing at 3000 ms.
 */
package com.r7.recordpan2015.activity;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void showsForThreeSecondsThenFinishesWithItsResult() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // The result is already set before any time passes, so the starter gets
        // FINISHED_SPLASHSCREEN whenever the splash closes.
        assertEquals(SplashScreenActivity.FINISHED_SPLASHSCREEN, shadowOf(splash).getResultCode());
        shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS);
        assertFalse(splash.isFinishing());
        // 2900 + 100 = 3000 ms, the first point where the splash must have finished.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
    }
}
