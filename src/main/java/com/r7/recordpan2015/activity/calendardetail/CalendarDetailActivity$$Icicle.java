/*
 * Saves and restores the activity's sportEvent field through a Bundle with Icepick. The field is
 * stored as a Serializable under a key that the helper builds from the class-name prefix.
 */
package com.r7.recordpan2015.activity.calendardetail;

import android.os.Bundle;

import com.r7.recordpan2015.api.response.calendar.SportEvent;

import icepick.Injector;

public class CalendarDetailActivity$$Icicle<T extends CalendarDetailActivity> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("com.r7.recordpan2015.activity.calendardetail.CalendarDetailActivity$$Icicle.");

  /**
   * A null Bundle leaves the field untouched; otherwise this class's field is set before the
   * parent injector restores its own state.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.sportEvent = (SportEvent) H.getSerializable(state, "sportEvent");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "sportEvent", target.sportEvent);
  }
}
