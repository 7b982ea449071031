package com.r7.recordpan2015.fragment.modalities;

/**
 * Declare methods to use over presenter instance.
 */
interface ModalitiesPresenter {

    /**
     * Handle the view creation
     */
    void viewCreated();

    /**
     * Request more data from server
     */
    void loadMore();

    /**
     * Update the content when user change the filter options.
     */
    void filter();

    /**
     * Request data from backend.
     */
    void requestItems();

    /**
     * Destroy the ongoing network request and other heavy work use to avoid memory leak.
     */
    void onDestroy();
}
