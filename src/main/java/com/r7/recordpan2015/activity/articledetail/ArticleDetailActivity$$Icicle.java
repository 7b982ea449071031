/*
 * Saves the activity's articleId into a Bundle under the key "articleId" and reads it back on
 * restore, calling the superclass so that inherited saved fields take the same path.
 */
package com.r7.recordpan2015.activity.articledetail;

import android.os.Bundle;

import icepick.Injector;

public class ArticleDetailActivity$$Icicle<T extends ArticleDetailActivity>
        extends Injector.Object<T> {
    private static final Injector.Helper H =
            new Injector.Helper("com.r7.recordpan2015.activity.articledetail.ArticleDetailActivity$$Icicle.");

    @Override
    public void restore(T target, Bundle state) {
        // With a null Bundle, as on a first launch, articleId and the superclass state are left
        // unchanged.
        if (state == null) return;
        target.articleId = H.getString(state, "articleId");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        super.save(target, state);
        H.putString(state, "articleId", target.articleId);
    }
}
