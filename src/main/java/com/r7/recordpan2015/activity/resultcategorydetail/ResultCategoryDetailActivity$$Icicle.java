/*
 * Keeps ResultCategoryDetailActivity's videoArticleId across saved state with Icepick. save writes
 * the parent's state and then the id. restore reads the id from a non-null Bundle and then lets
 * the parent restore the rest.
 */
package com.r7.recordpan2015.activity.resultcategorydetail;

import android.os.Bundle;

import icepick.Injector;

public class ResultCategoryDetailActivity$$Icicle<T extends ResultCategoryDetailActivity> extends Injector.Object<T> {
  private static final Injector.Helper HELPER = new Injector.Helper("com.r7.recordpan2015.activity.resultcategorydetail.ResultCategoryDetailActivity$$Icicle.");

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.videoArticleId = HELPER.getString(state, "videoArticleId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putString(state, "videoArticleId", target.videoArticleId);
  }
}
