package com.r7.recordpan2015.activity.main;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.fragment.videos.VideosFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Checks the main screen's start and its drawer. The screen must open on the articles list titled
 * "Notícias", with ten items in the server's order. Choosing a drawer row must swap the
 * container's fragment and set the toolbar title. It must also move the accent background from the
 * previously highlighted row to the chosen one.
 */
public class MainActivityTest extends AppTestCase {

    @Test
    public void startsOnTheArticlesWithTheStandInsArticles() {
        MainActivity main = startMain();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_articles_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        assertEquals("Notícias", main.getToolbar().getTitle().toString());
        // The count is exact, so a row added or dropped between the server data and the adapter
        // fails here.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Recorde nos 200 m medley", texts(rows(list).get(0)).get(0));
        assertEquals("Levantadora é eleita a melhor do torneio", texts(rows(list).get(1)).get(0));
    }

    @Test
    public void aDrawerRowOpensItsScreenWithItsTitleAndIsHighlighted() {
        MainActivity main = startMain();
        RecyclerView drawer = (RecyclerView) main.findViewById(R.id.rv_drawer_options);
        List<View> drawerRows = rows(drawer);
        // Row 5 is checked by its text first so a reordered drawer fails clearly.
        View videosRow = drawerRows.get(5);
        assertEquals("Vídeos", texts(videosRow).get(0));

        videosRow.performClick();
        // The 200 ms idle lets work queued by the click run before the title and fragment are
        // checked.
        idleFor(200);

        assertEquals("Vídeos", main.getToolbar().getTitle().toString());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof VideosFragment);
        int accent = ContextCompat.getColor(main, R.color.accent);
        // Rows are fetched again after the click since the adapter may have rebound them.
        assertEquals(accent, ((ColorDrawable) rows(drawer).get(5).getBackground()).getColor());
        // The Articles row, highlighted before, is back to its normal background.
        assertFalse(rows(drawer).get(7).getBackground() instanceof ColorDrawable);
    }
}
