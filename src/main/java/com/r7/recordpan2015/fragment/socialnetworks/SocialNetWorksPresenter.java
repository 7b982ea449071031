/*
 * Presenter contract for the social feed screen; onDestroy is inherited through BasePresenter.
 */
package com.r7.recordpan2015.fragment.socialnetworks;

import com.r7.recordpan2015.common.BasePresenter;

interface SocialNetWorksPresenter extends BasePresenter {
    void requestFeeds();
    void onViewCreated();
}
