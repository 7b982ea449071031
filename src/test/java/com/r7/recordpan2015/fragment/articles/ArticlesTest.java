/*
 * Drives the articles list on the main screen against the stub content server. It checks paging at
 * the end of the list, the snackbar retry after a failed page, and a reload from page one after
 * the sport filter. startOnArticles fills main and list, which each test reads afterwards.
 * articleRequests keeps only the article page paths the server received, in order.
 */
package com.r7.recordpan2015.fragment.articles;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.nispok.snackbar.Snackbar;
import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.FilterActivity;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.stubserver.ContentServer;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticlesTest extends AppTestCase {

    private MainActivity main;
    private RecyclerView list;

    /**
     * Each test calls this first; the other members rely on main and list being set.
     */
    private void startOnArticles() {
        main = startMain();
        list = (RecyclerView) main.findViewById(R.id.rv_articles_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    private List<String> articleRequests() {
        // Filtering by prefix leaves out image and other requests the screen makes.
        return server.requests().stream().filter(r -> r.startsWith("/pan/articles?")).collect(Collectors.toList());
    }

    @Test
    public void showsTheFirstPageAndLoadsTheNextOnesAtTheEndUntilNoneIsLeft() {
        startOnArticles();
        assertEquals(10, list.getAdapter().getItemCount());
        // The first row uses view type 1 and the following rows type 2.
        assertEquals(1, list.getAdapter().getItemViewType(0));
        assertEquals(2, list.getAdapter().getItemViewType(1));

        List<String> first = texts(rows(list).get(0));
        assertEquals("Recorde nos 200 m medley", first.get(0));
        assertEquals(daysAgo("2015-07-26T18:44:00Z"), first.get(1));
        assertEquals(daysAgo("2015-07-25T14:28:00Z"), texts(rows(list).get(1)).get(1));

        // Scrolling to the end asks for the next page, until one comes back empty.
        for (int count : new int[] {20, 23}) {
            // Reaching the last row asks for the next page: 10 rows become 20, and then 23 when
            // page 3 brings three articles.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitFor(() -> list.getAdapter().getItemCount() == count);
        }
        list.scrollToPosition(22);
        // Page 4 comes back empty; leaving the list's end and returning to it must not ask again.
        waitFor(() -> articleRequests().size() == 4);
        idleFor(500);
        list.scrollToPosition(0);
        idleFor(100);
        list.scrollToPosition(22);
        idleFor(500);

        // After the empty page, the count and the four requests below stay as they were, with no
        // page 5.
        assertEquals(23, list.getAdapter().getItemCount());
        assertEquals(List.of("/pan/articles?page=1&size=10", "/pan/articles?page=2&size=10",
                "/pan/articles?page=3&size=10", "/pan/articles?page=4&size=10"), articleRequests());
    }

    @Test
    public void aFailedPageIsAskedForAgainByTheSnackbarsRetry() throws Exception {
        startOnArticles();
        server.stop();
        // The rows are fetched only to bring the list to its end, so it asks the stopped server
        // for page 2.
        rows(list);
        Snackbar snackbar = errorSnackbar(main);
        // The failed page adds no rows.
        assertEquals(10, list.getAdapter().getItemCount());

        // A fresh server has an empty request log, so its first article request below is the
        // retried page.
        useServer(ContentServer.start(SAMPLE_DATA));
        assertEquals("Não foi possível carregar.", texts(snackbar).get(0));
        snackbar.findViewById(R.id.sb__action).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 20);

        // The new server's first request.
        assertEquals("/pan/articles?page=2&size=10", articleRequests().get(0));
    }

    @Test
    public void theFilterReloadsTheListFromPageOneWithTheCheckedSportsOnly() {
        startOnArticles();
        ArticlesFragment fragment = (ArticlesFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.menu_content_list_filter));
        // Peeking leaves the intent queued for startNext and keeps it to match the result
        // delivered below.
        Intent asked = shadowOf(main).peekNextStartedActivityForResult().intent;
        FilterActivity filter = startNext(main);
        checkSport(filter, "Atletismo");
        checkSport(filter, "Vôlei");
        filter.onBackPressed();
        // Leaving by back gives RESULT_CANCELED, yet the list still reloads with the checked
        // sports.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());
        // Delivers that result to main by hand, with no data.
        shadowOf(main).receiveResult(asked, shadowOf(filter).getResultCode(), null);
        // Eight articles match the two checked sports.
        waitFor(() -> list.getAdapter().getItemCount() == 8);

        // The first filtered request (a page 2 may follow it, as the 8 rows show the list's end).
        String request = articleRequests().stream().filter(r -> r.contains("sport=")).findFirst().get();
        // Both checked sports appear as sport parameters of that first filtered request.
        assertTrue(request, request.contains("sport=55834f956c4db21fa7004a42"));
        assertTrue(request, request.contains("sport=558367a909486b41d30032b3"));
        assertTrue(request, request.endsWith("page=1&size=10"));
        assertEquals("Levantadora é eleita a melhor do torneio", texts(rows(list).get(0)).get(0));
    }
}
