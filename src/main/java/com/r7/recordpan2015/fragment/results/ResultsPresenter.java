/*
 * Presenter contract the results fragment drives from lifecycle callbacks and retry actions.
 */
package com.r7.recordpan2015.fragment.results;

interface ResultsPresenter {
    void onDestroy();
    void requestItems();
    void filter();
    void loadMore();
    void viewCreated();
}
