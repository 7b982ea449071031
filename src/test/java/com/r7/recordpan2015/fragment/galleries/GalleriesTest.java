package com.r7.recordpan2015.fragment.galleries;

import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;

import com.nispok.snackbar.Snackbar;
import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.ExplainActivity;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.stubserver.ContentServer;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.stream.Collectors;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class GalleriesTest extends AppTestCase {

    private static final int PHOTOS = 6;
    private static final int ARTICLES = 7;

    @Test
    public void showsTheGalleriesInPagesAndTheRetryAsksForTheFailedPageAgain() throws Exception {
        MainActivity main = startMain();
        RecyclerView articles = (RecyclerView) main.findViewById(R.id.rv_articles_list);
        waitFor(() -> articles.getAdapter().getItemCount() > 0);

        server.stop();
        tapDrawerRow(main, PHOTOS);
        assertEquals("Fotos", main.getToolbar().getTitle().toString());
        Snackbar bar = errorSnackbar(main);
        assertEquals(asList("Não foi possível carregar.", "Tentar novamente"), texts(bar));

        useServer(ContentServer.start(SAMPLE_DATA));
        bar.findViewById(R.id.sb__action).performClick();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_galleries_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("Os campeões do dia", texts(rows(list).get(0)).get(0));
        // Laid out, the list is at the end of its first page and asks for the next one.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("Abertura dos Jogos", texts(rows(list).get(11)).get(0));
        // The retry asked for page 1 again; the list may go on to ask for page 3 (empty).
        assertEquals(asList("/pan/galleries?page=1&size=10", "/pan/galleries?page=2&size=10"),
                server.requests().stream().filter(r -> r.startsWith("/pan/galleries")).limit(2)
                        .collect(Collectors.toList()));
    }

    @Test
    public void theHintOpensTwoSecondsAfterTheFirstPageOfAFirstVisitOnly() throws Exception {
        // The host runs an animation to its end at once, and the clock with it: the 300 s loading
        // animation would take the clock past the hint's 2 s. Animations end at once here instead.
        Method setDurationScale = ValueAnimator.class.getMethod("setDurationScale", float.class);
        float scale = ValueAnimator.getDurationScale();
        setDurationScale.invoke(null, 0f);
        try {
            firstVisitHint();
        } finally {
            setDurationScale.invoke(null, scale);
        }
    }

    private void firstVisitHint() {
        MainActivity main = startMain();
        shadowOf(main).getNextStartedActivity(); // the splash screen

        // Left before the 2 s: no hint.
        open(main, PHOTOS);
        open(main, ARTICLES);
        idleFor(3000);
        assertNull(shadowOf(main).getNextStartedActivity());

        open(main, PHOTOS);
        idleFor(1900);
        assertNull(shadowOf(main).getNextStartedActivity());
        idleFor(100);
        ExplainActivity explain = startNext(main);
        explain.findViewById(R.id.btn_explain_close).performClick();

        open(main, ARTICLES);
        open(main, PHOTOS);
        idleFor(3000);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static void open(MainActivity main, int drawerRow) {
        tapDrawerRow(main, drawerRow);
        RecyclerView list = (RecyclerView) main.findViewById(drawerRow == PHOTOS ? R.id.rv_galleries_list : R.id.rv_articles_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
    }
}

