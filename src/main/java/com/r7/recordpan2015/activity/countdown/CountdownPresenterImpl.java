/*
 * Counts down to a target time from Util, pushing days, hours, minutes and seconds strings to the
 * view about once a second through a CountDownTimer.
 */
package com.r7.recordpan2015.activity.countdown;

import android.os.CountDownTimer;

import com.r7.recordpan2015.common.Util;

class CountdownPresenterImpl implements CountdownPresenter {

    CountdownView mView;
    CountDownTimer mTimer;

    /**
     * Holds the last value read from Util.getTimeToPan; it is -1 before startTimer and after
     * stopTimer.
     */
    long timeToPan = -1;
    String days;
    String hours;
    String minutes;
    String seconds;

    public CountdownPresenterImpl(final CountdownView view) {
        mView = view;
    }

    /**
     * Reads the remaining time fresh on every call rather than using the timer's
     * millisUntilFinished. A value of zero or less is clamped to 0, and all four fields become
     * "00".
     */
    public void updateCountdownTimer() {
        timeToPan = Util.getTimeToPan();
        if (timeToPan <= 0) {
            timeToPan = 0;
            days = "00";
            hours = "00";
            minutes = "00";
            seconds = "00";

        } else {

            days = Util.timeToDays(timeToPan);
            hours = Util.timeToHours(timeToPan);
            minutes = Util.timeToMinutes(timeToPan);
            seconds = Util.timeToSeconds(timeToPan);

        }
        mView.updateTimer(days, hours, minutes, seconds);
    }

    @Override
    public void startTimer() {

        // When no time is left, the view is filled with "00" right away rather than waiting for a
        // tick.
        timeToPan = Util.getTimeToPan();
        if (timeToPan <= 0) {
            timeToPan = 0;
            updateCountdownTimer();
        }

        if (mTimer == null) {
            mTimer = new CountDownTimer(timeToPan, 1000) {

                @Override
                public void onTick(final long millisUntilFinished) {
                    updateCountdownTimer();
                }

                @Override
                public void onFinish() {
                }
            };
        }

        mTimer.start();
    }

    @Override
    public void stopTimer() {
        timeToPan = -1;
        // Assumes startTimer has already created mTimer.
        mTimer.cancel();
    }
}
