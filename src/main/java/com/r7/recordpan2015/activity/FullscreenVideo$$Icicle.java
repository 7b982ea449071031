/*
 * Copies the screen's playback position, live flag and video URL into a Bundle and back, each
 * under a key made of the helper's prefix plus the field name. save writes the superclass's
 * entries before these three, while restore reads these three before handing on to the superclass.
 */
package com.r7.recordpan2015.activity;

import android.os.Bundle;

import icepick.Injector;

public class FullscreenVideo$$Icicle<T extends FullscreenVideo> extends Injector.Object<T> {
  private static final Injector.Helper H =
      new Injector.Helper("com.r7.recordpan2015.activity.FullscreenVideo$$Icicle.");

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their current values.
    if (state == null) {
      return;
    }
    target.position = H.getInt(state, "position");
    target.isLive = H.getBoxedBoolean(state, "isLive");
    target.videoUrl = H.getString(state, "videoUrl");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "position", target.position);
    H.putBoxedBoolean(state, "isLive", target.isLive);
    H.putString(state, "videoUrl", target.videoUrl);
  }
}
