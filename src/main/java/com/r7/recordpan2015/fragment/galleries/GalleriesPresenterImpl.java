/*
 * Drives a paged gallery list. Each request fetches the next page from the API, delivers it to the
 * view on the main thread, and hides both progress indicators when it ends, whether it succeeds or
 * fails. The initial load, load-more and filter paths share the page counter and the one stored
 * subscription, so filter drops the pending request and restarts at page 1. After the first page
 * arrives, a one-time hint is scheduled, and onDestroy cancels both the request and that hint.
 */
package com.r7.recordpan2015.fragment.galleries;

import android.os.Handler;

import com.crashlytics.android.Crashlytics;
import com.r7.recordpan2015.App;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;

import java.util.ArrayList;

import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;

public class GalleriesPresenterImpl implements GalleriesPresenter {

    GalleriesView mView;
    Subscription subscription;
    /**
     * Number of the next page to ask for. It advances when a request starts, so once page 1 has
     * been requested it reads 2.
     */
    int pageNumber=1;
    Handler mHintHandler;
    Runnable mHintRunnable;
    boolean enableFilters;
    boolean showHint;

    public GalleriesPresenterImpl(final GalleriesView view) {
        mView = view;
        enableFilters = App.getFilterEnabled();
    }

    @Override
    public void requestItems() {
        // Each call overwrites the stored subscription, so filter and onDestroy can cancel only
        // the latest request.
        subscription = AppObservable.bindSupportFragment(mView.getFragment(), Api.getPanInstance().getGalleryList(pageNumber++, Constants.PAGE_SIZE)
                .observeOn(AndroidSchedulers.mainThread())
                .finallyDo(() -> {
                    mView.hideProgress();
                    mView.hideLoadingMoreProgress();
                })
        ).subscribe(getSubscriber());
    }

    @Override
    public void onDestroy() {
        Util.unsubscribe(subscription);
        // The pending hint is cancelled with the screen, not when a page completes.
        if (mHintHandler != null) {
            mHintHandler.removeCallbacks(mHintRunnable);
        }
    }

    @Override
    public void filter() {
        App.setFilterEnabled(true);
        // A page still on its way is dropped before paging restarts.
        Util.unsubscribe(subscription);
        pageNumber=1;
        enableFilters = true;
        mView.clearArticles();
        mView.showProgress();
        requestItems();
    }

    @Override
    public void loadMore() {
        mView.showLoadingMoreProgress();
        requestItems();
    }

    @Override
    public void viewCreated() {
        mView.showProgress();
        loadShowHint();
        requestItems();
    }

    private void loadShowHint() {
        showHint = mView.getViewSharedPreferences().getBoolean(Constants.PREFS_HINTS_GALLERIES_FILTER, true);
    }

    public Subscriber<ArrayList<ContentList>> getSubscriber() {
        return new Subscriber<ArrayList<ContentList>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Steps the counter back over the failed page so a retry asks for it again. If
                // page 2 fails, the counter goes from 3 back to 2.
                pageNumber--;
                mView.showError();
                Crashlytics.logException(e);
            }

            @Override
            public void onNext(ArrayList<ContentList> result) {
                mView.addElements(result);
                // The flag is cleared here, so the hint is posted at most once per presenter, two
                // seconds after the first page is shown.
                if (showHint) {
                    showHint = false;
                    mHintRunnable = mView::launchHints;
                    mHintHandler = new Handler();
                    mHintHandler.postDelayed(mHintRunnable, 2000L);
                }
            }
        };
    }
}
