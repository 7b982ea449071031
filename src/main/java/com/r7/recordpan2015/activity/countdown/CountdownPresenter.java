package com.r7.recordpan2015.activity.countdown;

/**
 * Started from the activity's onResume and stopped from its onPause.
 */
interface CountdownPresenter {

    void startTimer();
    void stopTimer();


}
