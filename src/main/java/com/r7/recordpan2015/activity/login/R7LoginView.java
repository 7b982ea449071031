/*
 * Lets the login presenter close the screen and reach its Activity.
 */
package com.r7.recordpan2015.activity.login;

import android.app.Activity;

import com.r7.recordpan2015.common.BaseView;

interface R7LoginView extends BaseView {
	void finishWithOkayResult();

	Activity getContext();
}
