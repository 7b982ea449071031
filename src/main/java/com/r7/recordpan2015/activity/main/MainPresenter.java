/*
 * Actions the main screen delegates to its presenter: initial content, user info refresh, drawer
 * clicks, view creation and logout.
 */
package com.r7.recordpan2015.activity.main;

import com.r7.recordpan2015.common.BasePresenter;
import com.r7.recordpan2015.common.Constants;

interface MainPresenter extends BasePresenter{
	void showInitialFrag();
	void updateUserInfo();
	void drawerItemClicked(Constants.DrawerOption optionId);
	void viewCreated();
	void logoutUser();
}
