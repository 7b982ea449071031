/*
 * Calls the galleries fragment makes on its presenter over the list and screen lifecycle.
 */
package com.r7.recordpan2015.fragment.galleries;

interface GalleriesPresenter {


    void loadMore();

    void requestItems();

    void onDestroy();

    void viewCreated();

    void filter();
}
