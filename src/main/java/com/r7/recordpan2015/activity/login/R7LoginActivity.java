/*
 * Login screen that serves as the passive view for a login presenter. It hands out itself as the
 * Activity, shows and hides a progress dialog and shows an error dialog, and on success finishes
 * with result code LOGIN_USER.
 */
package com.r7.recordpan2015.activity.login;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.BaseActivity;

public class R7LoginActivity extends BaseActivity implements R7LoginView {

	//*********************************************CO***********************************************************
	public static final int LOGIN_USER = 153;

	//*****************************************ATTRIBUTES******************************************************
	AlertDialog progressDialog;

//******************************************INTERFACE IMPLEMENTATION*************************************************

	@Override
	public Activity getContext() {
		return this;
	}

	@Override
	public void finishWithOkayResult() {
		// MainActivity dispatches on the result code alone, so this value is what makes it refresh
		// the user info.
		setResult(LOGIN_USER);
		finish();
	}

	@Override
	public void showProgress() {
		// Built once and reused, so repeated calls show the same dialog rather than stacking new
		// ones.
		if (progressDialog == null) {
			progressDialog = new AlertDialog.Builder(this)
					.setTitle(R.string.progress_dialog)
					.setMessage(R.string.progress_please_wait)
					.setCancelable(false)
					.create();
		}
		progressDialog.show();
	}

	@Override
	public void hideProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void showError() {
		// Posted to the UI thread so any thread may call it; each call builds a new dialog whose
		// OK button only dismisses it.
		runOnUiThread(() -> {
			new AlertDialog.Builder(R7LoginActivity.this)
					.setTitle(R.string.r7login_error_title)
					.setMessage(R.string.r7login_error_message)
					.setPositiveButton(R.string.confirmation_dialog_ok_action, null)
					.show();
		});
	}

//*********************************************OVERRIDEN IMPLEMENTATION**************************************

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_r7_login;
	}
}
