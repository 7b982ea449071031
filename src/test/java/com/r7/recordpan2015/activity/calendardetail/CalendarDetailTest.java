/*
 * Walks from the schedule to one sport's events. The splash intent is consumed first, the first
 * drawer row opens the schedule pager, and page 3 is chosen. The first sport of that day is
 * tapped, and the detail screen must show the sport as title, day/month as subtitle, and that
 * day's two events as time and name pairs. Rebuilding the screen from newIntent with its
 * sportEvent must give the same title.
 */
package com.r7.recordpan2015.activity.calendardetail;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.main.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CalendarDetailTest extends AppTestCase {

    @Test
    public void aSportOfADayOpensItsEventsOfThatDay() {
        MainActivity main = startMain();
        shadowOf(main).getNextStartedActivity(); // the splash screen
        tapDrawerRow(main, 0);
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_frag_schedule);
        waitFor(() -> pager.getAdapter().getCount() > 0);
        // Pages are days; index 3 is the fourth page.
        pager.setCurrentItem(3); // 14 July
        View swimming = null; // the first sport of the day
        // Neighbouring pages stay attached as children too, so the loop picks the page by its
        // header text rather than by child index; row 0 is the day header, row 1 the first sport.
        for (int i = 0; i < pager.getChildCount(); i++) {
            List<View> rows = rows((RecyclerView) pager.getChildAt(i).findViewById(R.id.rv_calendar_item));
            if (texts(rows.get(0)).get(0).equals("14 de July, Tuesday")) {
                swimming = rows.get(1);
            }
        }
        // If no attached page shows the wanted header, swimming stays null and this click throws.
        swimming.performClick();

        CalendarDetailActivity detail = startNext(main);
        assertEquals("Natação", detail.getSupportActionBar().getTitle().toString());
        assertEquals("14/07", detail.getSupportActionBar().getSubtitle().toString());
        List<List<String>> events = new ArrayList<>();
        for (View row : rows((RecyclerView) detail.findViewById(R.id.rv_gallery_detail))) {
            events.add(texts(row));
        }
        assertEquals(asList(asList("13:00", "200 m medley - eliminatórias"), asList("16:15", "200 m medley - final")),
                events);

        // The screen's own intent opens the same event.
        CalendarDetailActivity again = start(CalendarDetailActivity.class, CalendarDetailActivity.newIntent(main, detail.sportEvent));
        assertEquals("Natação", again.getSupportActionBar().getTitle().toString());
    }
}
