/*
 * Actions the videos screen asks its presenter for: first load, next page and refilter.
 */
package com.r7.recordpan2015.fragment.videos;

import com.r7.recordpan2015.common.BasePresenter;

/**
 * Presenter for VideosFragment
 */
interface VideosPresenter extends BasePresenter {

    void loadMoreVideos();

    void viewCreated();

    void filter();
}
