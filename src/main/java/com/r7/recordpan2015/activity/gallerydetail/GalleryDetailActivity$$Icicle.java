/*
 * Saves and restores the activity's galleryId in its state bundle: restore reads it unless the
 * bundle is null, then defers to the superclass, and save writes the superclass state first and
 * galleryId after.
 */
package com.r7.recordpan2015.activity.gallerydetail;

import android.os.Bundle;

import icepick.Injector;

public class GalleryDetailActivity$$Icicle<T extends GalleryDetailActivity> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("com.r7.recordpan2015.activity.gallerydetail.GalleryDetailActivity$$Icicle.");
  public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so galleryId keeps its current value.
    if (state == null) return;
    target.galleryId = H.getString(state, "galleryId");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "galleryId", target.galleryId);
  }

}
