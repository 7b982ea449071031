/*
 * Checks the videos section, which openVideos reaches through drawer row 5; it must run after main
 * is set and before list is read. The list loads pages of 10 from /pan/videos for the section
 * toronto2015 and asks for the next page when it reaches its end. The filter menu starts
 * FilterActivity for a result, and feeding that result back to the main screen reloads the list
 * from page 1 for the checked sports' sections. One test holds back a page 2 answer until the
 * filter is applied and checks that its rows never join the filtered list. Another checks the
 * snackbar retry after a failed first page.
 */
package com.r7.recordpan2015.fragment.videos;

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
import static org.robolectric.Shadows.shadowOf;

public class VideosTest extends AppTestCase {

    private MainActivity main;
    private RecyclerView list;

    private void openVideos() {
        tapDrawerRow(main, 5);
        list = (RecyclerView) main.findViewById(R.id.rv_videos_list);
    }

    private List<String> videoRequests() {
        return server.requests().stream().filter(r -> r.startsWith("/pan/videos?")).collect(Collectors.toList());
    }

    @Test
    public void listsTheSectionsVideosInPagesAndTheFilterAsksForTheCheckedSportsSections() {
        main = startMain();
        openVideos();
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The first text of a row is the video's title.
        assertEquals(List.of("Futebol masculino: o empate"), texts(rows(list).get(0)).subList(0, 1));
        assertEquals(1, list.getAdapter().getItemViewType(0));
        // The first row has its own view type, 1, and the following rows type 2.
        assertEquals(2, list.getAdapter().getItemViewType(1));
        // Showing the end of the first page asks for page 2, which adds 4 more rows: 10 + 4 = 14.
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        assertEquals(List.of("/pan/videos?section=toronto2015&page=1&size=10",
                "/pan/videos?section=toronto2015&page=2&size=10"), videoRequests().subList(0, 2));

        VideosFragment fragment = (VideosFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.menu_content_list_filter));
        // Peeked rather than taken, so that startNext can still build FilterActivity and the
        // intent stays at hand for receiveResult.
        Intent asked = shadowOf(main).peekNextStartedActivityForResult().intent;
        FilterActivity filter = startNext(main);
        checkSport(filter, "Natação");
        filter.onBackPressed();
        // Robolectric does not deliver activity results by itself, so the filter's result code is
        // handed to main here.
        shadowOf(main).receiveResult(asked, shadowOf(filter).getResultCode(), null);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // The first filtered request (a page 2 may follow it, as the 3 rows show the list's end).
        assertEquals("/pan/videos?section=sw&page=1&size=10",
                videoRequests().stream().filter(r -> !r.contains("toronto2015")).findFirst().get());
        assertEquals("Natação e atletismo: resumo do dia", texts(rows(list).get(0)).get(0));
        assertEquals("Revezamento 4x100 m livre", texts(rows(list).get(1)).get(0));
        assertEquals("Ouro nos 200 m medley", texts(rows(list).get(2)).get(0));
    }

    @Test
    public void aPageStillOnItsWayWhenTheFilterIsAppliedIsDropped() throws Exception {
        StringBuilder videos = new StringBuilder("[");
        for (int day = 1; day <= 25; day++) {
            // Twenty-five videos: 1 to 3 in section sw and the rest in bk, each published on its
            // own July day, so a higher number is newer.
            videos.append(day > 1 ? "," : "").append("{\"id\": \"v").append(day).append("\", \"sections\": [\"")
                    .append(day <= 3 ? "sw" : "bk").append("\"], \"title\": \"Vídeo ").append(day)
                    .append("\", \"firstPublishedAt\": \"2015-07-").append(String.format("%02d", day)).append("T12:00:00Z\"}");
        }
        useServer(ContentServer.start(dataWith("videos.json", videos.append("]").toString())));
        main = startMain();
        openVideos();
        VideosFragment fragment = (VideosFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.menu_content_list_filter));
        Intent asked = shadowOf(main).peekNextStartedActivityForResult().intent;
        FilterActivity filter = startNext(main);
        checkSport(filter, "Natação");
        filter.onBackPressed();
        // The filter is chosen but its result is not yet delivered, so the list still shows the
        // unfiltered first page.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        idleFor(500);

        // The end of the list asks for page 2; the filter is applied before its answer is shown.
        list.scrollToPosition(9);
        rows(list);
        // Its request reaches the server, while its answer waits for the main thread.
        for (long end = System.currentTimeMillis() + 10000; videoRequests().size() < 2
                && System.currentTimeMillis() < end; ) {
            // Polls for up to 10 seconds from the test thread, which leaves the main thread idle.
            Thread.sleep(10);
        }
        // Delivering the filter now puts it ahead of the page 2 answer that is still waiting.
        shadowOf(main).receiveResult(asked, shadowOf(filter).getResultCode(), null);
        waitFor(() -> videoRequests().contains("/pan/videos?section=sw&page=1&size=10"));
        // Gives the late page 2 answer time to be handled before the rows are read.
        Thread.sleep(300);
        waitFor(() -> list.getAdapter().getItemCount() >= 3);

        // Page 2 was asked for under the old section, before the filter applied.
        assertEquals("/pan/videos?section=toronto2015&page=2&size=10", videoRequests().get(1));
        // Only the three sw videos, newest first (Vídeo 3 published on 07-03, Vídeo 1 on 07-01),
        // and none of page 2's rows.
        assertEquals(List.of("Vídeo 3", "Vídeo 2", "Vídeo 1"),
                rows(list).stream().map(row -> texts(row).get(0)).collect(Collectors.toList()));
    }

    @Test
    public void aFailedFirstPageIsAskedForAgainByTheSnackbarsRetry() throws Exception {
        main = startMain();
        RecyclerView articles = (RecyclerView) main.findViewById(R.id.rv_articles_list);
        waitFor(() -> articles.getAdapter().getItemCount() > 0);
        // Stopped after the home articles load, so that only the videos request fails.
        server.stop();
        openVideos();
        Snackbar snackbar = errorSnackbar(main);
        useServer(ContentServer.start(SAMPLE_DATA));
        snackbar.findViewById(R.id.sb__action).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // The retry asks again for the first page of the default section.
        assertEquals("/pan/videos?section=toronto2015&page=1&size=10", videoRequests().get(0));
    }
}
