/*
 * Loads pages of videos through the API and pushes them to the view. viewCreated and
 * loadMoreVideos show an indicator and call requestItems, which requests the current page and
 * increments pageNumber. Results arrive on the main thread through a stream bound to the fragment,
 * and finallyDo hides both indicators on completion or error. filter drops the pending
 * subscription, returns to page 1 and clears the list before loading again. Only the latest
 * subscription is kept, so each new request replaces the stored reference.
 */
package com.r7.recordpan2015.fragment.videos;

import com.crashlytics.android.Crashlytics;
import com.r7.recordpan2015.App;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Implementation of Presenter for VideosFragment
 */
public class VideosPresenterImpl implements VideosPresenter {

    VideosView mView;

    /**
     * Next page to request. It starts at 1 and is incremented as each request is made.
     */
    int pageNumber = 1;

    Subscription subscription;

    /**
     * Starts from the app-wide setting, and filter forces it to true.
     */
    boolean enableFilters;

    public VideosPresenterImpl(VideosView view) {
        mView = view;
        enableFilters = App.getFilterEnabled();
    }

    void requestItems() {
        // Post-increment: the first call requests page 1 and leaves pageNumber at 2.
        subscription = AppObservable.bindSupportFragment(mView.getFragment(),
                Api.getPanInstance().getVideosList(getFilters(), pageNumber++, Constants.PAGE_SIZE)
                        .observeOn(AndroidSchedulers.mainThread())
                        .finallyDo(new Action0() {
                            @Override
                            public void call() {
                                // Runs on both completion and error, so neither indicator stays
                                // visible after a request ends.
                                mView.hideLoadingMoreProgress();
                                mView.hideProgress();
                            }
                        })).subscribe(new Subscriber<ArrayList<ContentList>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment so the failed page is requested again: requesting page 4
                // leaves pageNumber at 5, and an error sets it back to 4.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                mView.showError();
                Crashlytics.logException(e);
            }

            @Override
            public void onNext(ArrayList<ContentList> contentLists) {
                mView.addVideos(contentLists);
            }
        });
    }

    /**
     * If stored filters exist but none of them maps, the result is an empty list rather than the
     * default filter.
     */
    private List<String> getFilters() {
        List<String> filters;
        if (enableFilters) {
            filters = new ArrayList<String>();
            ArrayList<String> filtersList = Util.getFilters(true, mView.getContext());
            if (filtersList == null || filtersList.isEmpty()) {
                // use toronto2015 as default filter
                filters = Collections.singletonList("toronto2015");
            } else {
                for (String filter : filtersList) {
                    String mappedFilter = Util.getVideosMappedFilter(filter);
                    if (mappedFilter != null) {
                        // Each filter that maps is lowercased, and any filter without a mapping is
                        // dropped.
                        filters.add(mappedFilter.toLowerCase());
                    }
                }
            }
        } else {
            filters = Collections.singletonList("toronto2015");
        }
        return filters;
    }

    @Override
    public void onDestroy() {
        // Stops delivery of the last requested page.
        Util.unsubscribe(subscription);
    }

    @Override
    public void loadMoreVideos() {
        mView.showLoadingMoreProgress();
        requestItems();
    }

    @Override
    public void viewCreated() {
        mView.showProgress();
        requestItems();
    }

    @Override
    public void filter() {
        App.setFilterEnabled(true);
        // A page still on its way is dropped, and paging restarts before the list is cleared and
        // the first page is requested again.
        Util.unsubscribe(subscription);
        pageNumber = 1;
        enableFilters = true;
        mView.clearVideos();
        mView.showProgress();
        requestItems();
    }
}
