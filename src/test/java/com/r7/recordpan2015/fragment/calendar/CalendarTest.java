/*
 * Tests the calendar fragment: one tab per day that has events, with today's tab reading "Hoje".
 * Each day's page groups events per sport with a count, and a day with no known sport says so. A
 * retry after a failed load must fill the tabs. event writes one July 2015 calendar entry as JSON;
 * tab and header build the expected labels from that date's weekday in the default locale. page
 * and pageTexts read the attached pages' texts.
 */
package com.r7.recordpan2015.fragment.calendar;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.nispok.snackbar.Snackbar;
import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.stubserver.ContentServer;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class CalendarTest extends AppTestCase {

    /**
     * Sport ids for the second test's events; its pages show them as Judô and Natação.
     */
    private static final String JUDO = "558359e809486bd5330025ba";
    private static final String SWIMMING = "558363aa6c4db2c100003772";

    @Test
    public void showsATabPerDayWithItsSportsAndRetriesAfterAFailure() throws Exception {
        MainActivity main = startMain();
        RecyclerView articles = (RecyclerView) main.findViewById(R.id.rv_articles_list);
        waitFor(() -> articles.getAdapter().getItemCount() > 0);
        // Stopping the server once the articles have loaded makes the calendar's first load fail.
        server.stop();
        tapDrawerRow(main, 0);
        assertEquals("Calendário", main.getToolbar().getTitle().toString());
        Snackbar snackbar = errorSnackbar(main);

        useServer(ContentServer.start(SAMPLE_DATA));
        snackbar.findViewById(R.id.sb__action).performClick();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_frag_schedule);
        waitFor(() -> pager.getAdapter().getCount() > 0);
        List<String> tabs = new ArrayList<>();
        for (int day : new int[] {11, 12, 13, 14, 15, 19, 20, 21, 22, 24, 25, 26}) {
            // Passing today's day of month makes the expected tab read "Hoje" whenever the run
            // date falls on one of these days.
            tabs.add(tab(day, Util.getDayOfMonth(new Date())));
        }
        View strip = main.findViewById(R.id.ps_schedule);
        assertEquals(tabs, texts(strip));

        ((ViewGroup) ((ViewGroup) strip).getChildAt(0)).getChildAt(3).performClick();
        // Tapping the strip's fourth tab selects page 3, the 14th.
        assertEquals(3, pager.getCurrentItem());
        // One event gives "1 evento", two give "2 eventos".
        assertEquals(asList("14 de July, Tuesday", "Natação", "2 eventos", "Judô", "1 evento"),
                page(pager, "14 de July, Tuesday"));
    }

    @Test
    public void groupsADaysEventsPerSportAndOpensOnToday() throws Exception {
        int today = Util.getDayOfMonth(new Date());
        // Days before today where the month allows, so that today is not the first tab.
        int other = today > 1 ? today - 1 : today + 1;
        int empty = today > 2 ? today - 2 : today + 2;
        // The unknown sport gives its day a tab whose page shows the no-events message.
        useServer(ContentServer.start(dataWith("calendar.json", "["
                + event(JUDO, today, "12:00", "Leve") + "," + event(JUDO, today, "15:00", "Pesado") + ","
                + event(JUDO, other, "12:00", "Médio") + "," + event(SWIMMING, other, "13:00", "Final") + ","
                + event("not-a-sport", empty, "12:00", "?") + "]")));
        MainActivity main = startMainOn(0);
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_frag_schedule);
        waitFor(() -> pager.getAdapter().getCount() > 0);

        List<Integer> days = new ArrayList<>(asList(today, other, empty));
        // Tabs follow day order: today 15 gives [13, 14, 15], so today's tab is at index 2.
        days.sort(null);
        assertEquals(days.indexOf(today), pager.getCurrentItem());
        assertEquals(tab(today, today), texts(main.findViewById(R.id.ps_schedule)).get(days.indexOf(today)));

        // With three pages, selecting the middle one keeps all three attached under ViewPager's
        // default offscreen limit of one.
        pager.setCurrentItem(1);
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pages.add(pageTexts(pager.getChildAt(i)));
        }
        // Compared as sets, since the pager's child order is not the page order.
        assertEquals(new HashSet<>(asList(
                asList(header(today), "Judô", "2 eventos"),
                asList(header(other), "Judô", "1 evento", "Natação", "1 evento"),
                asList("Nenhum evento neste dia."))), new HashSet<>(pages));
    }

    private static String event(String sport, int day, String time, String description) {
        // event(JUDO, 5, "12:00", "Leve") gives the time "2015-07-05T12:00:00Z".
        return String.format("{\"sport\": \"%s\", \"time\": \"2015-07-%02dT%s:00Z\", \"description\": \"%s\"}",
                sport, day, time, description);
    }

    private static String weekday(int day) {
        return LocalDate.of(2015, 7, day).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault());
    }

    private static String tab(int day, int today) {
        // tab(14, 15) gives the weekday, a line break, then "14/Jul"; tab(15, 15) ends in "Hoje".
        return weekday(day) + "\n" + (day == today ? "Hoje" : String.format("%02d/Jul", day));
    }

    private static String header(int day) {
        // header(14) gives "14 de July, Tuesday" under an English default locale.
        return String.format("%02d de July, %s", day, weekday(day));
    }

    private static List<String> pageTexts(View page) {
        // The page's list is first brought to its rows, so its texts are there to read.
        rows((RecyclerView) page.findViewById(R.id.rv_calendar_item));
        return texts(page);
    }

    private static List<String> page(ViewPager pager, String header) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            List<String> texts = pageTexts(pager.getChildAt(i));
            if (texts.get(0).equals(header)) {
                return texts;
            }
        }
        // Fails the test when no attached page starts with that header.
        throw new AssertionError("no page " + header);
    }
}
