package com.r7.recordpan2015.fragment.modalities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nispok.snackbar.SnackbarManager;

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

    private MainActivity openModalities() {
        MainActivity main = startMain();
        rows((RecyclerView) main.findViewById(R.id.rv_drawer_options)).get(9).performClick();
        idleFor(200);
        return main;
    }

    @Test
    public void listsTheSportsWithImagesAndOpensOnesDetail() {
        MainActivity main = openModalities();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_galleries_list);
        waitFor(() -> list.getAdapter().getItemCount() > 0);

        List<View> rows = rows(list);
        assertEquals(6, rows.size());
        assertEquals(Arrays.asList("Atletismo"), texts(rows.get(0)));
        assertEquals(Arrays.asList("Judô"), texts(rows.get(2)));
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
        MainActivity main = openModalities();
        waitFor(() -> SnackbarManager.getCurrentSnackbar() != null
                && SnackbarManager.getCurrentSnackbar().getRootView() == main.getWindow().getDecorView());
        useServer(ContentServer.start(SAMPLE_DATA));

        click(SnackbarManager.getCurrentSnackbar(), "Tentar novamente");
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_galleries_list);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
