/*
 * Tests the live screen on drawer row 2: the stream list and the intent that plays one. It checks
 * that LivePageAdapter replaces its page on new items and removes it on null. A counter status
 * must send the app back to the articles and open the countdown, whose share and close buttons
 * work. A retry after a failed load must bring the streams back.
 */
package com.r7.recordpan2015.fragment.live;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.nispok.snackbar.Snackbar;
import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.FullscreenVideoAds;
import com.r7.recordpan2015.activity.countdown.CountdownActivity;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.api.response.live.Live;
import com.r7.recordpan2015.fragment.articles.ArticlesFragment;
import com.r7.recordpan2015.stubserver.ContentServer;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LiveTest extends AppTestCase {

    @Test
    public void listsTheStreamsAndPlaysOne() {
        MainActivity main = startMainOn(2);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_live_now);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        List<View> rows = rows(list);
        assertEquals(3, rows.size());
        assertEquals(Arrays.asList("Record", "Jogos Pan-Americanos ao vivo"), texts(rows.get(0)));
        assertEquals(Arrays.asList("Record News", "Boletins e entrevistas"), texts(rows.get(1)));
        // Waits until a row's cover image has been asked for.
        waitFor(() -> server.requests().contains("/images/red.png"));

        rows.get(1).performClick();
        idle();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(FullscreenVideoAds.class.getName(), play.getComponent().getClassName());
        assertEquals("http://live.example/recordnews/playlist.m3u8", play.getStringExtra("args_video_fullscreen_url"));
        // The flag defaults to false here, so true shows the intent marks the stream as live.
        assertTrue(play.getBooleanExtra("args_video_fullscreen_is_live", false));
    }

    @Test
    public void thePageShowsTheLatestScheduleAndGoesWhenItIsCleared() {
        MainActivity main = startMain();
        // A pager built by hand tests the adapter alone, outside the screen's own layout.
        ViewPager pager = new ViewPager(main);
        LivePageAdapter pages = new LivePageAdapter(main);
        pager.setAdapter(pages);
        // A pager makes its pages only once it is in a window.
        main.addContentView(pager, new ViewGroup.LayoutParams(480, 4000));
        pages.setItems(live("Record"));
        assertEquals(Arrays.asList("Record"), texts(rows((RecyclerView) page(pager)).get(0)));

        pages.setItems(live("Record News"));
        assertEquals(Arrays.asList("Record News"), texts(rows((RecyclerView) page(pager)).get(0)));
        // Null items leave the pager with no page, so page returns null.
        pages.setItems(null);
        assertNull(page(pager));
    }

    private Live live(String title) {
        // Builds a Live with one item under "itens", whose cover points at the test server's
        // blue.png. The title goes into the JSON as is, so it must not contain quotes.
        return new Gson().fromJson("{\"name\": \"Ao vivo\", \"itens\": [{\"title\": \"" + title
                + "\", \"cover\": \"" + server.url() + "images/blue.png\"}]}", Live.class);
    }

    /**
     * The pager's page as laid out, or null without one.
     */
    private static View page(ViewPager pager) {
        // Measured and laid out on each call, so pages added by setItems exist before the child is
        // read.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 4000);
        return pager.getChildCount() == 0 ? null : pager.getChildAt(0);
    }

    @Test
    public void aCounterStatusGoesBackToTheArticlesAndOpensTheCountdownWhichShares() throws Exception {
        // Replaces the live data with a counter status and no streams.
        useServer(ContentServer.start(dataWith("live.json", "{\"name\": \"Ao vivo\", \"counter\": true, \"streams\": []}")));
        MainActivity main = startMainOn(2);
        waitFor(() -> shadowOf(main).peekNextStartedActivity().getComponent().getClassName()
                .equals(CountdownActivity.class.getName()));
        // Gives the screen time to switch back to the articles before the checks.
        idleFor(200);
        assertEquals("Notícias", main.getToolbar().getTitle().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ArticlesFragment);

        CountdownActivity countdown = startNext(main);
        // The countdown's days, hours, minutes and seconds each read "00".
        assertEquals(Arrays.asList("00", "00", "00", "00"), Arrays.asList(
                text(countdown, R.id.tv_countdown_time_days), text(countdown, R.id.tv_countdown_time_hours),
                text(countdown, R.id.tv_countdown_time_minutes), text(countdown, R.id.tv_countdown_time_seconds)));

        countdown.findViewById(R.id.btn_actv_countdown_share_with_friends).performClick();
        idle();
        Intent chooser = shadowOf(countdown).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Compartilhar", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual send intent, which carries the subject and the app's share
        // text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Pan 2015", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(countdown.getString(R.string.share_pan_app_text), share.getStringExtra(Intent.EXTRA_TEXT));

        countdown.findViewById(R.id.btn_actv_countdown_close).performClick();
        idle();
        assertTrue(countdown.isFinishing());
    }

    @Test
    public void aFailureOffersARetryThatLoadsTheStreams() throws Exception {
        // The server is stopped before the main screen starts, so the live screen's first load
        // fails.
        server.stop();
        MainActivity main = startMainOn(2);
        Snackbar snackbar = errorSnackbar(main);
        useServer(ContentServer.start(SAMPLE_DATA));

        assertEquals("Não foi possível carregar.", texts(snackbar).get(0));
        snackbar.findViewById(R.id.sb__action).performClick();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_live_now);
        // The retry loads the same three streams the first test lists.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }
}
