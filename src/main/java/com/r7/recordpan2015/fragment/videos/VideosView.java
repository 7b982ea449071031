/*
 * Callbacks the presenter uses to drive the screen: appending a page, toggling the loading-more
 * indicator and clearing the list. It also exposes the fragment and context, which are used for
 * lifecycle binding and filter lookups.
 */
package com.r7.recordpan2015.fragment.videos;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.common.BaseView;

import java.util.ArrayList;

/**
 * View for presenting data obtained by VideosPresenter
 */
public interface VideosView extends BaseView {

    void addVideos(ArrayList<ContentList> videos);

    void showLoadingMoreProgress();

    void hideLoadingMoreProgress();

    Fragment getFragment();

    Context getContext();

    void clearVideos();
}
