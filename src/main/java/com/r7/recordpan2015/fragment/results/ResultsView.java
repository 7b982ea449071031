/*
 * Contract the presenter uses to drive the results fragment: progress indicators, delivering
 * entries, and access to the fragment itself, its Resources and its hint preferences.
 */
package com.r7.recordpan2015.fragment.results;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.v4.app.Fragment;

import com.r7.recordpan2015.common.BaseView;
import com.r7.recordpan2015.vo.json.results.SportInfo;

import java.util.List;

interface ResultsView extends BaseView {
    Fragment getFragment();
    void addElements(List<SportInfo> itens);
    Resources getFragResources();
    void startActivity(Intent intent);
    void launchHints();
    void showLoadingMoreProgress();
    void hideLoadingMoreProgress();
    SharedPreferences getViewSharedPreferences();
}
