/*
 * Main screen with a navigation drawer and a fragment container, whose presenter Dagger injects
 * through MainModule. On first creation it launches the splash screen for a result and asks the
 * presenter for the initial fragment. While the screen is started, drawer clicks arrive as
 * EventBus events; each one closes the drawer and reaches the presenter after a short delay.
 * Results from child activities are dispatched by result code: a login refreshes user info, the
 * showcase can open alerts, and the end of the splash starts a version check, a splash ad dialog
 * and, on first run, the showcase.
 */
package com.r7.recordpan2015.activity.main;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.r7.recordpan2015.App;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.activity.AlertsActivity;
import com.r7.recordpan2015.activity.SplashScreenActivity;
import com.r7.recordpan2015.activity.features_showcase.InfoShowcaseActivity;
import com.r7.recordpan2015.activity.login.R7LoginActivity;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.BlockRoute;
import com.r7.recordpan2015.common.BaseActivityDagger;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.lists.DrawerAdapter;

import de.greenrobot.event.EventBus;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MainActivity extends BaseActivityDagger implements MainView {

	//****************************************DI
	@Inject
	MainPresenter mPresenter;

	//****************************************BINDINGS
	@Bind(R.id.drawer_layout)
	DrawerLayout mDrawerLayout;
	@Bind(R.id.rv_drawer_options)
	RecyclerView mDrawerOptions;

	//****************************************ATTRIBS
	ActionBarDrawerToggle mDrawerToggle;
	/**
	 * Schedules the splash ad timeout; it is non-null only after showSplash has run, which is what
	 * onPause checks.
	 */
	Handler splashAdHandler;
	AlertDialog splashDialog;

	//*******************************************CALLBACKS*******************************

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only on a fresh start; after recreation the splash is not launched again.
		if (savedInstanceState == null) {
			startActivityForResult(new Intent(this, SplashScreenActivity.class), 0);
		}

		// Must run before the drawer setup below, which dereferences the bound views.
		ButterKnife.bind(this);

		mDrawerOptions.setHasFixedSize(true);
		mDrawerOptions.setLayoutManager(new LinearLayoutManager(this));
		DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
		// With change animations off, item changes update in place without the default change
		// animation.
		itemAnimator.setSupportsChangeAnimations(false);
		mDrawerOptions.setItemAnimator(itemAnimator);
		mDrawerOptions.setAdapter(new DrawerAdapter(this));

		// mToolbar is inherited; the toggle links the toolbar's drawer icon to mDrawerLayout.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.navigation_drawer_open, R
			.string.navigation_drawer_close);
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		mDrawerToggle.setDrawerIndicatorEnabled(true);
		// Aligns the indicator with the drawer's current open or closed state.
		mDrawerToggle.syncState();


		// Skipped after recreation because the fragment manager restores the previous fragment.
		if (savedInstanceState == null) {
			mPresenter.showInitialFrag();
		}

		mPresenter.viewCreated();
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.activity_main;
	}

	@Override
	protected List<Object> getModules() {
		// Adds a MainModule built around this activity to the modules the base class uses for
		// injection.
		return Collections.<Object>singletonList(new MainModule(this));
	}

	public Toolbar getToolbar() {
		return mToolbar;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered only between onStart and onStop, so drawer events posted while stopped are
		// not delivered here.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}


	@Override
	public void swapFragment(Fragment fragment, String title, boolean isDrawerItem) {
		// Logged so crash reports show the last fragment switched to.
		CrashlyticsCore.getInstance().log("swapped to fragment: " + title);
		FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
		// Replaced without addToBackStack, so back never returns to the previous fragment;
		// onBackPressed asks to exit instead.
		fragTransaction.replace(R.id.container, fragment);
		fragTransaction.commit();
		setTitle(title);
	}

	@Override
	public void openPlayStoreLink(Intent shareIntent) {
		try {
			startActivity(shareIntent);
		} catch (ActivityNotFoundException e) {
			// When no app can handle the intent, the exception is logged and a toast is shown
			// instead of crashing.
			Crashlytics.getInstance().core.logException(e);
			Toast.makeText(this, getString(R.string.error_no_playstore_installed), Toast.LENGTH_LONG).show();
		}

	}

	@Override
	public void launchActivity(Intent activityIntent) {
		startActivity(activityIntent);
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void updateAccountBar(String profileUrl, String name) {

	}

	/**
	 * Casts the adapter set in onCreate back to DrawerAdapter to highlight the option matching
	 * drawerId.
	 */
	@Override
	public void paintMenu(Constants.DrawerOption drawerId) {
		((DrawerAdapter)mDrawerOptions.getAdapter()).paintMenuOption(drawerId);
	}

	@Override
	public void onBackPressed() {
		// With the drawer closed, back asks to confirm the exit; with it open, back only closes
		// the drawer.
		if (!mDrawerLayout.isDrawerOpen(Gravity.START)) {
			new AlertDialog.Builder(this)
					.setMessage(R.string.confirm_exit_app_message)
					.setTitle(R.string.confirm_exit_app_title)
					.setPositiveButton(R.string.confirmation_dialog_positive_action, (dialog, which) -> {
						// Turns the app-wide filter flag off before the default back handling
						// finishes the activity.
						App.setFilterEnabled(false);
						super.onBackPressed();
					})
					.setNegativeButton(R.string.confirmation_dialog_negative_action, null)
					.show();
		} else {
			mDrawerLayout.closeDrawers();
		}
	}

	public void onEvent(Constants.DrawerOption drawerOption) {
		mDrawerLayout.closeDrawers();
		// The 200 ms delay lets the drawer start closing before the presenter acts on the click.
		new Handler().postDelayed(() -> {
			mPresenter.drawerItemClicked(drawerOption);
		}, 200);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toggle gets the item first; only if it does not consume it does home act as back.
		if (mDrawerToggle.isDrawerIndicatorEnabled() && mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void hideAd() {
		if (mAdView != null) {
			mAdView.setVisibility(View.GONE);
		}
	}

	public void showAd() {
		if (mAdView != null) {
			mAdView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Dispatches on resultCode, not requestCode, because every child started here uses request
		// code 0.
		switch (resultCode) {
			case R7LoginActivity.LOGIN_USER:
				mPresenter.updateUserInfo();
				break;
			case InfoShowcaseActivity.GO_ALERT:
				startActivity(new Intent(this, AlertsActivity.class));
				break;
			case SplashScreenActivity.FINISHED_SPLASHSCREEN:
				// Sends the app version; the answer arrives later through the callback, while the
				// splash ad setup below runs now.
				Api.getPanInstance().checkBlockRoute(Util.getAppVersion(getApplicationContext()), new Callback<BlockRoute>() {
					@Override
					public void success(BlockRoute blockRoute, Response response) {
						// A prompt appears when the route is blocked or not the latest version.
						// For example, blocked=false and lastVersion=false gives the soft message
						// and a neutral button that only closes the dialog. With blocked=true,
						// both buttons finish the activity.
						if(blockRoute.isBlocked() || !blockRoute.isLastVersion()) {
							new AlertDialog.Builder(MainActivity.this)
								.setTitle(R.string.update_notice_title)
								.setMessage(blockRoute.isBlocked() ? R.string.update_notice_message_blocked : R.string.update_notice_message)
								.setPositiveButton(getString(R.string.update_notice_positive), (dialog, which) -> {
									startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse(Util.getAppUpdateLink(getApplicationContext()))));
									// Finishes after opening the update link, whether or not the
									// route was blocked.
									finish();
								})
								.setNeutralButton(blockRoute.isBlocked() ? R.string.update_neutral_button_blocked :
									R.string.update_neutral_button, (dialog, which) -> {
									if (blockRoute.isBlocked()) {
										finish();
									}
								})
								.setCancelable(false).show();
						}
					}

					// A failed check shows no prompt and the app carries on.
					@Override
					public void failure(RetrofitError error) {

					}
				});
				showSplash();
				if (Util.isFirstTimeInnit(getApplicationContext())) {
					// Started for a result, so the showcase's GO_ALERT reaches its case above.
					startActivityForResult(new Intent(this, InfoShowcaseActivity.class), 0);
				}
				break;
		}
	}

	private void showSplash() {
		// Inflated without a parent; the dialog below supplies the container.
		View v = LayoutInflater.from(this).inflate(R.layout.view_splash_dialog, null);
		AdView splashAdView = (AdView) v.findViewById(R.id.adViewSplash);
		AdRequest adRequest = new AdRequest.Builder().build();
		splashAdView.loadAd(adRequest);
		// Built now but shown only once the ad loads, so a failed ad never shows an empty dialog.
		splashDialog = new AlertDialog.Builder(this, R.style.SplashDialogStyle)
				.setView(v, 0, 0, 0, 0)
				.create();
		// Not cancelable, so only the close button, the timeout or onPause dismisses it.
		splashDialog.setCancelable(false);
		splashAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				splashDialog.show();
				View closeButton = v.findViewById(R.id.adViewSplashClose);
				// The close button is null-checked; without it the dialog closes only on timeout
				// or pause.
				if (closeButton != null) {
					closeButton.setOnClickListener(view -> {splashDialog.dismiss();});
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				splashAdView.destroy();
			}
		});
		splashAdHandler = new Handler();
		splashAdHandler.postDelayed(() -> {
			// The 5000 ms timeout dismisses the dialog if it still shows, and destroys the ad in
			// any case, so an ad that loads later shows no dialog.
			if (splashDialog != null && splashDialog.isShowing()) {
				splashDialog.dismiss();
			}
			splashAdView.destroy();
		}, 5000);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// A non-null handler means showSplash ran; removing its callbacks cancels the timeout, so
		// the dialog is dismissed here instead.
		if(splashAdHandler != null) {
			splashAdHandler.removeCallbacksAndMessages(null);
			if(splashDialog != null && splashDialog.isShowing()) {
				splashDialog.dismiss();
			}
		}
	}

}
