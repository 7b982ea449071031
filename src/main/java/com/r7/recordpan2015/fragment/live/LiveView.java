/*
 * Screen contract for the live presenter: host fragment, live data updates and fullscreen video
 * start, plus BaseView's progress and error hooks.
 */
package com.r7.recordpan2015.fragment.live;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.r7.recordpan2015.api.response.live.Live;
import com.r7.recordpan2015.common.BaseView;

interface LiveView extends BaseView{

    Fragment getFragment();
    void updateLive(Live live);
    void startFullscreenVideo(Bundle fullscreenVideoBundle);
}
