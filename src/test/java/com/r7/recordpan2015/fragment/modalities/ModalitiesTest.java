/*
 * Checks the sports list of section 9: it shows six sports by name and asks the server for each
 * picture at 150x76. A tapped row opens ModalityDetailActivity, titled with that sport, showing
 * its text and a 370x187 picture. The second test stops the server before the screen starts, so
 * the first load fails and an error snackbar appears. A new server must be running before the
 * snackbar's action is tapped, and the retry then fills the list with all six sports.
 */
package com.r7.recordpan2015.fragment.modalities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nispok.snackbar.Snackbar;
import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.activity.modalitydetail.ModalityDetailActivity;
import com.r7.recordpan2015.stubserver.ContentServer;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ModalitiesTest extends AppTestCase {

    @Test
    public void listsTheSportsWithImagesAndOpensOnesDetail() {
        MainActivity main = startMainOn(9);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_galleries_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        List<View> rows = rows(list);
        assertEquals(6, rows.size());
        assertEquals(Arrays.asList("Atletismo"), texts(rows.get(0)));
        assertEquals(Arrays.asList("Judô"), texts(rows.get(2)));
        // Image requests come after the rows are shown, so they are awaited separately. The size
        // in this query differs from the one the detail screen asks for.
        waitFor(() -> server.requests().contains("/images/yellow.png?dimensions=150x76"));

        rows.get(2).performClick();
        idle();
        ModalityDetailActivity detail = startNext(main);
        assertEquals("Judô", detail.getTitle().toString());
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Lutas em 14 categorias de peso."));
        waitFor(() -> server.requests().contains("/images/yellow.png?dimensions=370x187"));
    }

    @Test
    public void aFailureOffersARetryThatLoadsTheSports() throws Exception {
        server.stop();
        MainActivity main = startMainOn(9);
        Snackbar snackbar = errorSnackbar(main);
        // Started before the tap so that the retry finds a server to answer it.
        useServer(ContentServer.start(SAMPLE_DATA));

        snackbar.findViewById(R.id.sb__action).performClick();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_galleries_list);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
    }
}
