/*
 * Loads the sports list from a bundled raw JSON resource and pushes it to the view. viewCreated
 * and loadMore each show a progress indicator and then call requestItems, which parses the JSON,
 * emits it once through an Observable tied to the fragment's lifecycle, hands the entries to
 * addElements and hides both indicators on completion. The subscription field holds the latest
 * load and is released in onDestroy.
 */
package com.r7.recordpan2015.fragment.results;

import android.os.Handler;

import com.google.gson.Gson;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.vo.json.results.SportInfos;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;

public class ResultsPresenterImpl implements ResultsPresenter {

    private final static String TAG = ResultsPresenterImpl.class.getSimpleName();

    int pageNumber = 1;
    Runnable mHintRunnable;
    Handler mHintHandler;
    boolean showHint;

    Subscription subscription;
    ResultsView mView;

    public ResultsPresenterImpl (ResultsView view) {
        mView = view;
    }

    @Override
    public void requestItems() {
        mView.showProgress();

        // Observable.just takes an already computed value, so getModalitiesInfo reads and parses
        // on the calling thread before subscribing, and a parse exception leaves requestItems
        // rather than reaching onError. bindSupportFragment delivers on the main thread and only
        // while the fragment is added.
        subscription = AppObservable.bindSupportFragment(mView.getFragment(), Observable.just(getModalitiesInfo()))
                .doOnSubscribe(() -> mView.showProgress())
                .doOnCompleted(() -> {
                    mView.hideProgress();
                    mView.hideLoadingMoreProgress();
                })
                .subscribe(new Subscriber<SportInfos>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SportInfos sportInfos) {
                        mView.addElements(sportInfos.getSportInfo());
                    }
                });
    }

    private SportInfos getModalitiesInfo() {
        String json = Util.loadJSONFromAsset(mView.getFragResources(), R.raw.sports_array_with_photo_and_federation);
        // A fresh Gson per call maps the JSON onto SportInfos; fields absent from the JSON are
        // left at their defaults.
        return new Gson().fromJson(json, SportInfos.class);
    }

    @Override
    public void onDestroy() {
        Util.unsubscribe(subscription);
    }

    @Override
    public void filter() {
    }

    @Override
    public void loadMore() {
        mView.showLoadingMoreProgress();
        requestItems();
    }

    @Override
    public void viewCreated() {
        mView.showProgress();
        requestItems();
    }

    private void loadShowHint() {
        showHint = mView.getViewSharedPreferences().getBoolean(Constants.PREFS_HINTS_GALLERIES_FILTER, true);
    }
}
