/*
 * Saves and restores the fullscreen photo activity's photo list and selected index through a
 * Bundle, under keys prefixed with this class's name. restore returns at once on a null bundle and
 * leaves the fields' initial values; otherwise it reads both fields before the parent step. save
 * runs the parent step first.
 */
package com.r7.recordpan2015.activity.fullscreenphoto;

import android.os.Bundle;

import icepick.Injector;

import java.util.ArrayList;

public class FullscreenPhoto$$Icicle<T extends FullscreenPhoto> extends Injector.Object<T> {
  private static final Injector.Helper HELPER = new Injector.Helper("com.r7.recordpan2015.activity.fullscreenphoto.FullscreenPhoto$$Icicle.");

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.photos = (ArrayList) HELPER.getSerializable(state, "photos");
    target.selectedItem = HELPER.getInt(state, "selectedItem");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putSerializable(state, "photos", target.photos);
    HELPER.putInt(state, "selectedItem", target.selectedItem);
  }
}
