/*
 * Starts loading a video article by id, and releases work on destroy.
 */
package com.r7.recordpan2015.activity.videodetail;

import com.r7.recordpan2015.common.BasePresenter;

interface VideoDetailPresenter extends BasePresenter {

    void onViewCreated(String videoId);
    void onDestroy();
}
