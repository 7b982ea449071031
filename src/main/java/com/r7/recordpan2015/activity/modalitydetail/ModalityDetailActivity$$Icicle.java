/*
 * Saves and restores the three sport strings of ModalityDetailActivity in a Bundle through
 * Icepick, each under its field name with the class-specific prefix held by HELPER. save writes
 * the parent's state before these fields, and restore reads these fields before passing to the
 * parent.
 */
package com.r7.recordpan2015.activity.modalitydetail;

import android.os.Bundle;

import icepick.Injector;

public class ModalityDetailActivity$$Icicle<T extends ModalityDetailActivity> extends Injector.Object<T> {
  private static final Injector.Helper HELPER = new Injector.Helper("com.r7.recordpan2015.activity.modalitydetail.ModalityDetailActivity$$Icicle.");

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing to restore, so the fields keep whatever onCreate
    // assigns.
    if (state == null) {
      return;
    }
    target.sportName = HELPER.getString(state, "sportName");
    target.sportDescription = HELPER.getString(state, "sportDescription");
    target.sportImageUrl = HELPER.getString(state, "sportImageUrl");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putString(state, "sportName", target.sportName);
    HELPER.putString(state, "sportDescription", target.sportDescription);
    HELPER.putString(state, "sportImageUrl", target.sportImageUrl);
  }
}
