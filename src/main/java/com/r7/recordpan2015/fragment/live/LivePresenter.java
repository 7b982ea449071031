/*
 * Presenter contract for the live screen: loading live data and following the fragment's start and
 * stop.
 */
package com.r7.recordpan2015.fragment.live;

import com.r7.recordpan2015.common.BasePresenter;

interface LivePresenter extends BasePresenter {
    void requestLive();

    void onStart();

    void onStop();

}
