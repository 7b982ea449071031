/*
 * Callbacks the presenter uses: the hosting activity for lifecycle binding, and delivery of loaded
 * details.
 */
package com.r7.recordpan2015.activity.videodetail;

import android.app.Activity;

import com.r7.recordpan2015.api.response.VideoDetail;
import com.r7.recordpan2015.common.BaseView;

interface VideoDetailView extends BaseView{

    Activity getActivity();
    void setVideoDetail(VideoDetail videoDetail);
}
