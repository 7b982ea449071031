/*
 * Checks the TV schedule, which open() reaches through drawer row 1. It is a ViewPager with one
 * tab per day, labelled with the weekday and "dd/Mon", or "Hoje" for today. Each page lists a date
 * header and then the day's programmes, each with start time, title and channel logo. The tests
 * cover the retry after a failed load, the pager opening on today's tab, the empty message for a
 * day with no programmes, and TvScheduleAdapter dropping the previous day's rows when given a new
 * day. The last two tests call the page and list adapters directly with days parsed by Gson, so
 * they use no server answer.
 */
package com.r7.recordpan2015.fragment.tvschedule;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.nispok.snackbar.Snackbar;
import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.api.response.schedule.Grade_;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.TvScheduleAdapter;
import com.r7.recordpan2015.stubserver.ContentServer;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TvScheduleTest extends AppTestCase {

    @Test
    public void showsATabPerDayWithItsProgrammesAndRetriesAfterAFailure() throws Exception {
        MainActivity main = startMain();
        RecyclerView articles = (RecyclerView) main.findViewById(R.id.rv_articles_list);
        waitFor(() -> articles.getAdapter().getItemCount() > 0);
        // Stopped only after the home articles have loaded, so the schedule request is the one
        // that fails.
        server.stop();
        ViewPager pager = open(main);
        assertEquals("Programação", main.getToolbar().getTitle().toString());
        Snackbar snackbar = errorSnackbar(main);

        useServer(ContentServer.start(SAMPLE_DATA));
        snackbar.findViewById(R.id.sb__action).performClick();
        waitFor(() -> pager.getAdapter().getCount() > 0);
        // Today's tab is found by day of month alone. When the run falls on the 12th of any month,
        // the third tab reads "Domingo\nHoje" instead of "Domingo\n12/Jul".
        int today = Util.getDayOfMonth(new Date());
        List<String> tabs = new ArrayList<>();
        String[] weekdays = {"Sexta-feira", "Sábado", "Domingo", "Segunda-feira", "Terça-feira"};
        for (int day = 10; day <= 14; day++) {
            tabs.add(weekdays[day - 10] + "\n" + (day == today ? "Hoje" : day + "/Jul"));
        }
        assertEquals(tabs, texts(main.findViewById(R.id.ps_schedule)));

        pager.setCurrentItem(0);
        List<View> rows = rows((RecyclerView) pager.getChildAt(0).findViewById(R.id.rv_calendar_item));
        // The first row of a page is the date header, and the programmes start at row 1.
        assertEquals("10 de July, Friday", texts(rows.get(0)).get(0));
        List<List<String>> programmes = new ArrayList<>();
        List<Integer> logos = new ArrayList<>();
        for (View row : rows.subList(1, rows.size())) {
            programmes.add(texts(row));
            ImageView logo = (ImageView) row.findViewById(R.id.tv_list_item_per_sport_logo);
            // Logos load after the row is shown; the shadow's resource id tells which drawable the
            // bitmap came from.
            waitFor(() -> logo.getDrawable() != null);
            logos.add(shadowOf(((BitmapDrawable) logo.getDrawable()).getBitmap()).getCreatedFromResId());
        }
        assertEquals(asList(asList("09:00", "Pan ao vivo: natação"), asList("12:00", "Jornal da Record News"),
                asList("14:30", "Pan ao vivo: vôlei"), asList("18:00", "Boletim do Pan")), programmes);
        int record = R.drawable.ic_record_icon;
        int news = R.drawable.ic_record_news_icon;
        // Channels alternate here, so each logo must come from its own programme's channel.
        assertEquals(asList(record, news, record, news), logos);
    }

    @Test
    public void opensOnTodaysTab() throws Exception {
        LocalDate today = LocalDate.now();
        LocalDate yesterday = today.minusDays(1);
        // Two days, yesterday and today, written in LocalDate's ISO form, so today's tab is index
        // 1.
        useServer(ContentServer.start(dataWith("grade.json", "["
                + programme(yesterday) + "," + programme(today) + "]")));
        MainActivity main = startMain();
        ViewPager pager = open(main);
        waitFor(() -> pager.getAdapter().getCount() > 0);

        assertEquals(1, pager.getCurrentItem());
        List<String> tabs = texts(main.findViewById(R.id.ps_schedule));
        // Days other than today show day and month in the default locale's short form.
        assertEquals(yesterday.format(DateTimeFormatter.ofPattern("dd/MMM", Locale.getDefault())),
                tabs.get(0).split("\n")[1]);
        assertEquals("Hoje", tabs.get(1).split("\n")[1]);
    }

    @Test
    public void anEmptyDayShowsTheEmptyMessage() {
        Grade_ emptyDay = new Gson().fromJson(
                "{\"data\": \"10/07/2015\", \"date\": \"10/07/2015\", \"diaDaSemana\": \"Sexta-feira\", \"programas\": []}",
                Grade_.class);
        MainActivity main = startMain();
        TvSchedulePageAdapter days = new TvSchedulePageAdapter(main);
        days.setItems(singletonList(emptyDay));
        // Builds page 0 directly in a throwaway container, with no pager.
        View page = (View) days.instantiateItem(new FrameLayout(main), 0);
        assertEquals(asList("Nenhum evento neste dia."), texts(page));
    }

    @Test
    public void aDaySetAfterAnotherReplacesItsProgrammes() {
        MainActivity main = startMain();
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        // The date listener is not needed here.
        TvScheduleAdapter adapter = new TvScheduleAdapter(main, date -> { });
        list.setAdapter(adapter);
        adapter.setItemsByDate(day("10/07/2015", "Pan ao vivo: natação"));
        // Lays out the first day's rows, so the second call must replace rows already shown.
        rows(list);
        adapter.setItemsByDate(day("11/07/2015", "Boletim do Pan"));

        List<View> rows = rows(list);
        // The date header and the second day's one programme, with nothing kept from the first
        // day.
        assertEquals(2, rows.size());
        assertEquals(asList("18:00", "Boletim do Pan"), texts(rows.get(1)));
    }

    private static Grade_ day(String date, String title) {
        // A day with its programmes nested and the channel given as an object; its start
        // "18:00:00" is shown as "18:00".
        return new Gson().fromJson("{\"date\": \"" + date + "\", \"programas\": [{\"start\": \"18:00:00\", \"titulo\": \""
                + title + "\", \"channel\": {\"id\": 3}}]}", Grade_.class);
    }

    private static String programme(LocalDate day) {
        // A programme in the flat form that grade.json holds here, dated in LocalDate's ISO form,
        // with the channel as a bare number.
        return "{\"date\": \"" + day + "\", \"start\": \"21:30:00\", \"titulo\": \"Resumo do dia\", \"channel\": 3}";
    }

    private static ViewPager open(MainActivity main) {
        tapDrawerRow(main, 1);
        return (ViewPager) main.findViewById(R.id.vp_frag_schedule);
    }
}
