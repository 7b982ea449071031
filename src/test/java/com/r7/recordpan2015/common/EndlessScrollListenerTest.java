/*
 * Runs EndlessScrollListener on a real RecyclerView whose onLoadMore only counts calls. Each
 * scroll moves by whole 100 px rows, so the last shown position is known exactly. The tests check
 * the distance from the end at which it asks, that it does not ask while loading, and that it asks
 * again once the list grew or resetTotal was called.
 */
package com.r7.recordpan2015.common;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * A list of 100 px rows in a 1000 px window: ten rows show at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {

    private RecyclerView list;
    /**
     * The item count the adapter reports; a test changes it and then calls notifyDataSetChanged.
     */
    private int rows = 20;
    private int loads;
    /**
     * Rows 0 to 9 fill the 1000 px height at first, so 9 is the starting last shown position.
     */
    private int lastShown = 9;
    private EndlessScrollListener listener;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        list = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(context);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows;
            }
        });
        listener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                loads++;
            }
        };
        list.addOnScrollListener(listener);
    }

    /**
     * Scrolls down (or up) until the given row is the last one shown.
     */
    private void showLast(int position) {
        // Measured and laid out before each scroll, so the list has its 480 x 1000 window, also
        // after the adapter changed.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1000);
        // Scrolls by the row difference: from 9 to 13 that is 4 x 100 = 400 px down; a smaller
        // position gives a negative amount, scrolling up.
        list.scrollBy(0, (position - lastShown) * 100);
        lastShown = position;
    }

    @Test
    public void asksForMoreOnceAtMostFiveRowsLieBelowTheLastShown() {
        // With 20 rows, row 13 as last leaves rows 14 to 19, six rows, below: no ask. Row 14
        // leaves five, which is enough.
        showLast(13);
        assertEquals(0, loads);
        showLast(14);
        assertEquals(1, loads);
    }

    @Test
    public void asksOnceWhileLoadingAndForAListThatGrewOrWasReset() {
        showLast(19);
        assertEquals(1, loads);
        // Marks a load as running; growing to 30 rows and reaching row 29 must not ask meanwhile.
        listener.setLoading(true);
        rows = 30;
        list.getAdapter().notifyDataSetChanged();
        showLast(29);
        assertEquals(1, loads);

        listener.setLoading(false);
        // Loading is over and the list has grown: row 25 of 30 leaves four below, so it asks.
        showLast(25);
        assertEquals(2, loads);
        // An empty page leaves the count as it was: no more asking.
        showLast(24);
        showLast(29);
        assertEquals(2, loads);

        // Forgets the remembered count, so the same 30 rows, four below row 28, ask a third time.
        listener.resetTotal();
        showLast(28);
        assertEquals(3, loads);
    }
}
