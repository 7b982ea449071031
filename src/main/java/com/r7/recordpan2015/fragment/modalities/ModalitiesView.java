package com.r7.recordpan2015.fragment.modalities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.r7.recordpan2015.api.response.modalities.Item;
import com.r7.recordpan2015.common.BaseView;

import java.util.List;

/**
 * A ModalitiesView defines a view and methods to interact with the view.
 */

interface ModalitiesView extends BaseView {

    /**
     * @return Fragment that backs this view.
     */
    Fragment getFragment();

    /**
     * @return the shared preferences instance used by the view.
     */
    SharedPreferences getViewSharedPreferences();

    /**
     * Show the progress indicator for loading more content.
     */
    void showLoadingMoreProgress();


    /**
     * Launch hints activity.
     */
    void launchHints();

    /**
     * Fragment already has a public startActivity with this signature, so the fragment satisfies
     * this method without its own override.
     */
    void startActivity(Intent intent);

    /**
     * The request's finally step calls this on both success and failure.
     */
    void hideLoadingMoreProgress();

    /**
     * Add all items.
     *
     * @param itens list of items to append into list.
     */
    void addElements(List<Item> itens);
}
