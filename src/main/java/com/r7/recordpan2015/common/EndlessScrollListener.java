package com.r7.recordpan2015.common;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls onLoadMore once when the list nears its end. It does not call it again while loading, or
 * before the list has grown past the count it had at the last call.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * How many items may still lie below the last visible one when the next page is asked for.
     */
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager mLayoutManager;
    private boolean loading = false;
    private int previousTotal = 0;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = mLayoutManager.getItemCount();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        if (!loading && totalItemCount > previousTotal
                && lastVisibleItem + VISIBLE_THRESHOLD >= totalItemCount - 1) {
            previousTotal = totalItemCount;
            onLoadMore();
        }
    }

    public abstract void onLoadMore();

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Forgets the count, for a list that is cleared and loaded again from its first page.
     */
    public void resetTotal() {
        previousTotal = 0;
    }
}
