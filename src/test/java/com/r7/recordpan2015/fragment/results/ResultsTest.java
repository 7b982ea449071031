/*
 * Checks the results section (section 4), a list of 48 sports. Each row shows its name and, once
 * that sport's /pan2015/results request is answered, a count of events; it shows "..." while the
 * request is pending, and Badminton shows no count. Tapping a sport opens ResultDetailActivity
 * with its events, and tapping an event opens ResultDetailSummaryActivity. That screen has a table
 * with a fixed part (place, medal, flag, country) and a scrollable part of scores by period, whose
 * header and body scroll together. Other tests replace the list's items or its adapter, checking
 * that counts follow the rows they belong to and that fetched results reach the rows only through
 * the main thread.
 */
package com.r7.recordpan2015.fragment.results;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.activity.resultdetail.ResultDetailActivity;
import com.r7.recordpan2015.activity.resultdetail.ResultDetailSummaryActivity;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.ResultsAdapter;
import com.r7.recordpan2015.vo.json.results.SportInfo;
import com.r7.recordpan2015.vo.json.results.SportInfos;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ResultsTest extends AppTestCase {

    private static RecyclerView resultsList(MainActivity main) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_galleries_list);
        // Rows are read only once every sport of the list, 48 in all, is in the adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 48);
        return list;
    }

    @Test
    public void sportsWithTheirEventCountsOpenTheirEventsAndAnEventsTable() {
        MainActivity main = startMainOn(4);
        RecyclerView list = resultsList(main);
        // Each row shows "..." until its own results request is answered, so the first three rows
        // are awaited before their texts are compared.
        waitFor(() -> rows(list).subList(0, 3).stream().noneMatch(row -> texts(row).contains("...")));

        List<View> rows = rows(list);
        assertEquals(Arrays.asList("Atletismo", "2 eventos"), texts(rows.get(0)));
        // Badminton has no count text at all, unlike its neighbours.
        assertEquals(Arrays.asList("Badminton"), texts(rows.get(1)));
        assertEquals(Arrays.asList("Basquete", "1 evento"), texts(rows.get(2)));
        assertEquals("Caratê", texts(rows.get(8)).get(0));

        rows.get(2).performClick();
        idle();
        ResultDetailActivity detail = startNext(main);
        assertEquals("Basquete", detail.getTitle().toString());
        List<View> events = rows((RecyclerView) detail.findViewById(R.id.rv_gallery_detail));
        assertEquals(1, events.size());
        assertEquals(Arrays.asList("Basquete masculino - final"), texts(events.get(0)));

        events.get(0).performClick();
        idle();
        ResultDetailSummaryActivity summary = startNext(detail);
        assertEquals("Basquete masculino - final", summary.getTitle().toString());
        // One header column per period of the game, four quarters here.
        assertEquals(Arrays.asList("1º quarto", "2º quarto", "3º quarto", "4º quarto"),
                texts(summary.findViewById(R.id.ll_results_detail_results_table_header_scrollable)));
        ViewGroup fixed = (ViewGroup) summary.findViewById(R.id.ll_results_detail_results_table_fixed);
        ViewGroup cells = (ViewGroup) summary.findViewById(R.id.ll_results_detail_results_table_scrollable);
        // Two teams, kept in the order the data gives them rather than by place: Brasil second
        // with silver, then Canadá first with gold.
        assertEquals(2, fixed.getChildCount());
        assertEquals(Arrays.asList("2º", "Brasil"), texts(fixed.getChildAt(0)));
        assertEquals(Arrays.asList("1º", "Canadá"), texts(fixed.getChildAt(1)));
        assertEquals(R.drawable.ic_medalha_prata, drawn(fixed.getChildAt(0), R.id.imgv_result_detail_summary_medal));
        assertEquals(R.drawable.ic_bd_brasil, drawn(fixed.getChildAt(0), R.id.imgv_result_detail_summary_country_flag));
        assertEquals(R.drawable.ic_medalha_ouro, drawn(fixed.getChildAt(1), R.id.imgv_result_detail_summary_medal));
        // Scores by quarter: Brasil 18 + 24 + 19 + 21 = 82 against Canadá 20 + 21 + 22 + 23 = 86,
        // which agrees with Canadá's first place.
        assertEquals(Arrays.asList("18", "24", "19", "21"), texts(cells.getChildAt(0)));
        assertEquals(Arrays.asList("20", "21", "22", "23"), texts(cells.getChildAt(1)));

        View header = summary.findViewById(R.id.sv_result_detail_scroll_view_header);
        View results = summary.findViewById(R.id.sv_result_detail_scroll_view_results);
        // Scrolling either side moves the other to the same x, in both directions.
        results.scrollTo(100, 0);
        assertEquals(100, header.getScrollX());
        header.scrollTo(40, 0);
        assertEquals(40, results.getScrollX());
    }

    /**
     * The sport list bundled with the app as a raw resource, sorted by SportInfo's own ordering,
     * in the form the tests feed to the list.
     */
    private static List<SportInfo> sports(MainActivity main) {
        List<SportInfo> sports = new Gson().fromJson(Util.loadJSONFromAsset(main.getResources(),
                R.raw.sports_array_with_photo_and_federation), SportInfos.class).getSportInfo();
        Collections.sort(sports);
        return sports;
    }

    private long resultRequests() {
        // Each sport row asks /pan2015/results for itself, so this count grows by one for each row
        // whose results were requested.
        return server.requests().stream().filter(r -> r.startsWith("/pan2015/results")).count();
    }

    @Test
    public void anotherSportsListShowsItsOwnCounts() {
        MainActivity main = startMainOn(4);
        RecyclerView list = resultsList(main);
        waitFor(() -> !texts(rows(list).get(2)).contains("..."));

        ResultsFragment fragment = (ResultsFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        List<SportInfo> sports = sports(main);
        // Drops the first sport, so every sport moves up one row: Badminton to row 0 and Basquete
        // to row 1, and Basquete's count must follow it there.
        fragment.addElements(sports.subList(1, sports.size()));
        waitFor(() -> !texts(rows(list).get(0)).contains("...") && !texts(rows(list).get(1)).contains("..."));
        List<View> rows = rows(list);
        assertEquals(Arrays.asList("Badminton"), texts(rows.get(0)));
        assertEquals(Arrays.asList("Basquete", "1 evento"), texts(rows.get(1)));
    }

    @Test
    public void fetchedResultsReachTheRowsOnlyThroughTheMainThread() throws Exception {
        MainActivity main = startMainOn(4);
        RecyclerView list = resultsList(main);
        // A fresh adapter on the same list, given the fragment, so that its rows fetch their
        // results anew.
        ResultsAdapter adapter = new ResultsAdapter(main, main.getSupportFragmentManager().findFragmentById(R.id.container));
        list.setAdapter(adapter);
        adapter.setItems(sports(main));
        long before = resultRequests();
        List<View> rows = rows(list);
        // The answers arrive while the main thread runs nothing.
        while (resultRequests() < before + rows.size()) {
            // The test thread polls until each shown row's request has reached the server, and the
            // main thread runs nothing meanwhile.
            Thread.sleep(10);
        }
        // Leaves time for the answers to come back while the main thread is still held.
        Thread.sleep(500);
        for (View row : rows) {
            // No row may hold a result tag yet; if an answer were stored straight from the network
            // thread, the tag would already be set.
            assertNull(row.findViewById(R.id.rl_list_item_modalities_parent).getTag(R.string.tag_id_result_data));
        }

        // The count appears only after the main thread has run again inside waitFor.
        waitFor(() -> texts(rows.get(0)).equals(Arrays.asList("Atletismo", "2 eventos")));
    }

    @Test
    public void aSportWhoseResultsFailShowsNoCountAndOpensNothing() {
        // With the server down, every results request fails, so each row ends with the sport name
        // alone.
        server.stop();
        MainActivity main = startMainOn(4);
        RecyclerView list = resultsList(main);
        waitFor(() -> texts(rows(list).get(0)).equals(Arrays.asList("Atletismo")));

        // Taken off the queue so that the check below sees only what the tap started.
        shadowOf(main).getNextStartedActivity(); // the splash screen
        rows(list).get(0).performClick();
        idle();
        // A sport whose results failed opens nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
