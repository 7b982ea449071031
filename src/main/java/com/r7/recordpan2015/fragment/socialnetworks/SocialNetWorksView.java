/*
 * Callbacks the presenter uses to drive the fragment: appending posts, clearing the list and
 * showing a toast. It also reaches the context and the Fragment itself for lifecycle binding.
 */
package com.r7.recordpan2015.fragment.socialnetworks;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.r7.recordpan2015.common.BaseView;
import com.r7.recordpan2015.vo.SocialNetworkPost;

import java.util.ArrayList;

interface SocialNetWorksView extends BaseView {

    void addPosts(ArrayList<SocialNetworkPost> posts);

    void showToastError(String message);

    Context getContext();

    void clearAdapter();

    Fragment getFragment();

}
