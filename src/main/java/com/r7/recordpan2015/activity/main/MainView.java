/*
 * Contract the main presenter calls back into: it supplies a Context for resources and carries out
 * the screen actions that a drawer choice or an account change triggers.
 */
package com.r7.recordpan2015.activity.main;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.r7.recordpan2015.common.Constants;

interface MainView {

    Context getContext();

    void swapFragment(Fragment fragment, String title, boolean hasAnim);

    void paintMenu(Constants.DrawerOption option);

    void updateAccountBar(String pictureUrl, String userName);

    void launchActivity(Intent intent);

    void openPlayStoreLink(Intent intent);
}
