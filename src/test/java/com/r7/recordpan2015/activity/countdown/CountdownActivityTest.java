/*
 * Checks the countdown to the opening by moving Util.panDate rather than the clock. It is set a
 * week ahead for start-up, then to exact offsets, so one tick later the four fields show fixed
 * two-digit values. The original panDate is restored in finally because it is a shared static that
 * other code reads.
 */
package com.r7.recordpan2015.activity.countdown;

import android.content.Intent;

import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class CountdownActivityTest extends AppTestCase {

    @Test
    public void showsTheDaysHoursMinutesAndSecondsLeftToTheOpening() {
        long panDate = Util.panDate;
        // 7 × 24 × 3600 = 604,800 fits an int; the 1000L makes the last product long, giving
        // 604,800,000 ms.
        Util.panDate = Calendar.getInstance().getTimeInMillis() + 7 * 24 * 3600 * 1000L;
        try {
            ActivityController<CountdownActivity> controller = Robolectric.buildActivity(CountdownActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CountdownActivity.class)).setup();
            CountdownActivity countdown = controller.get();
            // Each tick reads the time left again: 2 days, 3 h, 4 min and 5.5 s from now.
            Util.panDate = Calendar.getInstance().getTimeInMillis() + ((((2 * 24 + 3) * 60 + 4) * 60 + 5) * 1000L + 500);
            // The offset above is ((2×24+3)×60+4)×60+5 = 183,845 s, so 183,845,500 ms; the extra
            // half second keeps small timing shifts from changing the seconds shown.
            idleFor(1000);
            assertEquals(Arrays.asList("02", "03", "04", "05"), shown(countdown));

            // Covered by the share chooser, then back: the countdown goes on.
            controller.pause().resume();
            // (((1×24+2)×60+3)×60+4) = 93,784 s, plus 500 ms, so 93,784,500 ms, which must read
            // 01, 02, 03, 04 after the pause and resume.
            Util.panDate = Calendar.getInstance().getTimeInMillis() + ((((1 * 24 + 2) * 60 + 3) * 60 + 4) * 1000L + 500);
            idleFor(1000);
            assertEquals(Arrays.asList("01", "02", "03", "04"), shown(countdown));
            controller.pause().stop().destroy();
        } finally {
            Util.panDate = panDate;
        }
    }

    /**
     * Reads days, hours, minutes and seconds in that order so a whole reading compares as one
     * list.
     */
    private static List<String> shown(CountdownActivity countdown) {
        return Arrays.asList(
                text(countdown, R.id.tv_countdown_time_days), text(countdown, R.id.tv_countdown_time_hours),
                text(countdown, R.id.tv_countdown_time_minutes), text(countdown, R.id.tv_countdown_time_seconds));
    }
}
