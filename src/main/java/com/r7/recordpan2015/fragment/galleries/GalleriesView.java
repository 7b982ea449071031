/*
 * Contract the gallery presenter drives: first-load and load-more progress, clearing and appending
 * items, the fragment requests are bound to, hint preferences, and showing hints.
 */
package com.r7.recordpan2015.fragment.galleries;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.common.BaseView;

import java.util.ArrayList;

interface GalleriesView extends BaseView {

    void showLoadingMoreProgress();

    void hideLoadingMoreProgress();

    void clearArticles();

    void addElements(ArrayList<ContentList> elements);

    Context getContext();

    Fragment getFragment();

    SharedPreferences getViewSharedPreferences();

    void launchHints();
}
