/*
 * Receives the four countdown strings for display.
 */
package com.r7.recordpan2015.activity.countdown;

interface CountdownView {

    void updateTimer(String days, String hours, String minutes, String seconds);
}
