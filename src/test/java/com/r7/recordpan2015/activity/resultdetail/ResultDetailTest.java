/*
 * Checks the result-detail screens through the app. A row picked on drawer row 4 carries its
 * results to ResultDetailActivity, which lists that sport's events. Both detail screens finish
 * when started without a result. The helpers used here (startMainOn, waitFor, rows, texts, start,
 * idle) come from AppTestCase.
 */
package com.r7.recordpan2015.activity.resultdetail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.r7.recordpan2015.AppTestCase;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.main.MainActivity;
import com.r7.recordpan2015.api.response.results.Result;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ResultDetailTest extends AppTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void theScreensOwnIntentOpensASportsEvents() {
        MainActivity main = startMainOn(4);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rv_galleries_list);
        // Waits for a third row whose texts no longer contain "...", so the click below acts on a
        // filled row.
        waitFor(() -> list.getAdapter().getItemCount() > 2 && !texts(rows(list).get(2)).contains("..."));
        // Takes the splash screen's intent off the queue, so the next getNextStartedActivity
        // returns the intent the row click starts.
        shadowOf(main).getNextStartedActivity(); // the splash screen
        rows(list).get(2).performClick(); // Basquete
        idle();
        Intent picked = shadowOf(main).getNextStartedActivity();
        // The unchecked cast is why the method suppresses warnings; the row puts its results under
        // this extra.
        ArrayList<Map<String, Result>> results = (ArrayList<Map<String, Result>>) picked.getSerializableExtra("args_result_detail");

        // Rebuilds the intent with the activity's own newIntent from the same results, so the
        // screen must read back what its factory writes.
        ResultDetailActivity detail = start(ResultDetailActivity.class, ResultDetailActivity.newIntent(main, results));
        List<View> events = rows((RecyclerView) detail.findViewById(R.id.rv_gallery_detail));
        assertEquals(1, events.size());
        assertEquals(Arrays.asList("Basquete masculino - final"), texts(events.get(0)));
    }

    @Test
    public void withoutAResultTheScreensClose() {
        Intent titleOnly = new Intent().putExtra("args_result_detail_title", "Basquete")
                .putExtra("args_result_detail_summary_title", "Basquete masculino - final");
        for (Class<? extends Activity> screen : Arrays.asList(ResultDetailActivity.class, ResultDetailSummaryActivity.class)) {
            // Copies titleOnly before setClass, so each screen gets the titles without the shared
            // intent being changed.
            assertTrue(start(screen, new Intent(titleOnly).setClass(RuntimeEnvironment.getApplication(), screen)).isFinishing());
        }
        // The summary screen also finishes when the intent has no extras at all.
        assertTrue(start(ResultDetailSummaryActivity.class, new Intent(RuntimeEnvironment.getApplication(), ResultDetailSummaryActivity.class)).isFinishing());
    }
}
