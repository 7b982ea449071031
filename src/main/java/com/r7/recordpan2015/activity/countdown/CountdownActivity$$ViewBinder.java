/*
 * Butter Knife binder for CountdownActivity. bind finds the four countdown TextViews and wires the
 * share and close buttons to the activity's methods. Each lookup fails if its id is missing from
 * the layout.
 */
package com.r7.recordpan2015.activity.countdown;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.r7.recordpan2015.R;

public class CountdownActivity$$ViewBinder<T extends CountdownActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_countdown_time_days, "field 'mCountdownTimeDays'");
    target.mCountdownTimeDays = finder.castView(view, R.id.tv_countdown_time_days, "field 'mCountdownTimeDays'");
    view = finder.findRequiredView(source, R.id.tv_countdown_time_hours, "field 'mCountdownTimeHours'");
    target.mCountdownTimeHours = finder.castView(view, R.id.tv_countdown_time_hours, "field 'mCountdownTimeHours'");
    view = finder.findRequiredView(source, R.id.tv_countdown_time_minutes, "field 'mCountdownTimeMinutes'");
    target.mCountdownTimeMinutes = finder.castView(view, R.id.tv_countdown_time_minutes, "field 'mCountdownTimeMinutes'");
    view = finder.findRequiredView(source, R.id.tv_countdown_time_seconds, "field 'mCountdownTimeSeconds'");
    target.mCountdownTimeSeconds = finder.castView(view, R.id.tv_countdown_time_seconds, "field 'mCountdownTimeSeconds'");
    view = finder.findRequiredView(source, R.id.btn_actv_countdown_share_with_friends, "method 'shareWithFriends'");
    // DebouncingOnClickListener ignores further clicks until the reset it posts to the main thread
    // has run, so a quick double tap does not open two share choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shareWithFriends();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_actv_countdown_close, "method 'closeCountDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeCountDown();
      }
    });
  }

  /**
   * Only the four TextView fields are cleared; the button listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mCountdownTimeDays = null;
    target.mCountdownTimeHours = null;
    target.mCountdownTimeMinutes = null;
    target.mCountdownTimeSeconds = null;
  }
}
