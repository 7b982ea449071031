/*
 * Full-screen countdown whose digits are driven by an injected presenter. The CountdownModule
 * returned from getModules wraps this activity as the CountdownView, so the presenter writes its
 * values back through updateTimer. The timer runs only between onResume and onPause. The two
 * buttons either offer a share chooser or close the screen.
 */
package com.r7.recordpan2015.activity.countdown;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.BaseActivityDagger;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CountdownActivity extends BaseActivityDagger implements CountdownView {

    /**
     * Comes from the singleton binding in CountdownModule, which is built with this activity as
     * its view.
     */
    @Inject CountdownPresenter mPresenter;
    // Views
    @Bind(R.id.tv_countdown_time_days) TextView mCountdownTimeDays;
    @Bind(R.id.tv_countdown_time_hours) TextView mCountdownTimeHours;
    @Bind(R.id.tv_countdown_time_minutes) TextView mCountdownTimeMinutes;
    @Bind(R.id.tv_countdown_time_seconds) TextView mCountdownTimeSeconds;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_countdown;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind before onResume, because the timer started there writes into these TextViews.
        ButterKnife.bind(this);
    }

    /**
     * Opens the system chooser with a plain-text ACTION_SEND, using the app name as subject and
     * the share text as body.
     */
    @OnClick(R.id.btn_actv_countdown_share_with_friends)
    void shareWithFriends() {
        final Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_pan_app_text));

        startActivity(Intent.createChooser(sendIntent, getString(R.string.countdown_share_title)));
    }

    @OnClick(R.id.btn_actv_countdown_close)
    void closeCountDown() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, as onPause stops the timer; the presenter reuses the timer it
        // built the first time.
        mPresenter.startTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the timer so no ticks reach the view while the screen is paused; this relies on
        // onResume having created the timer first.
        mPresenter.stopTimer();
    }

    @Override
    protected List<Object> getModules() {
        // Each call builds a new module holding this instance, so the view binding points at the
        // current activity.
        return Collections.<Object> singletonList(new CountdownModule(this));
    }

    // Presenter Methods
    // ============================================================
    @Override
    public void updateTimer(String days, String hours, String minutes, String seconds) {
        // Called on each tick from the presenter; the four strings are shown exactly as given.
        mCountdownTimeDays.setText(days);
        mCountdownTimeHours.setText(hours);
        mCountdownTimeMinutes.setText(minutes);
        mCountdownTimeSeconds.setText(seconds);
    }

}
