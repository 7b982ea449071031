/*
 * Saves the activity's videoArticleId into a Bundle through the helper H and reads it back on
 * restore, assigning the field before the superclass restore runs.
 */
package com.r7.recordpan2015.activity.videodetail;

import android.os.Bundle;

import icepick.Injector;

// Gen'd. Do NOT modify.
public class VideoDetailActivity$$Icicle<T extends VideoDetailActivity> extends Injector.Object<T> {
  private final static Injector.Helper H = new Injector.Helper("com.r7.recordpan2015.activity.videodetail.VideoDetailActivity$$Icicle.");

  @Override
  public void restore(final T target, final Bundle state) {
    // A null Bundle means there is no saved state, so the field keeps its current value.
    if (state == null) return;
    target.videoArticleId = H.getString(state, "videoArticleId");
    super.restore(target, state);
  }

  @Override
  public void save(final T target, final Bundle state) {
    super.save(target, state);
    H.putString(state, "videoArticleId", target.videoArticleId);
  }
}
