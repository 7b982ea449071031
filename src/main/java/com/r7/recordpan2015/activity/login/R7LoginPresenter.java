/*
 * Actions the login screen forwards to its presenter: one per sign-in button, plus relaying
 * activity results.
 */
package com.r7.recordpan2015.activity.login;

import android.content.Intent;

import com.r7.recordpan2015.common.BasePresenter;

interface R7LoginPresenter extends BasePresenter {
	void clickFacebook();
	void clickGooglePlus();
	void clickTwitter();
	void onCallbackResult(int requestCode, int resultCode, Intent data);
}
