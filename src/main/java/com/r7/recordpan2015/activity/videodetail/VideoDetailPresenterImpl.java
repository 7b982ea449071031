/*
 * Loads one video article and pushes it to the view. onViewCreated builds a request that shows
 * progress on subscribe, hides it when finished and rewrites the description's links, then hands
 * the result or error to the view. onDestroy unsubscribes the stored subscription.
 */
package com.r7.recordpan2015.activity.videodetail;

import android.app.Activity;

import com.crashlytics.android.Crashlytics;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.VideoDetail;
import com.r7.recordpan2015.common.Util;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class VideoDetailPresenterImpl implements VideoDetailPresenter {

    private static final String TAG = VideoDetailPresenterImpl.class.getSimpleName();
    VideoDetailView mView;

    /**
     * Holds the latest load; each onViewCreated call, including a retry, replaces it.
     */
    Subscription subscription;

    public VideoDetailPresenterImpl(VideoDetailView view) {
        mView = view;
    }

    @Override
    public void onViewCreated(String videoId) {
        Activity activity = mView.getActivity();

        // Steps after observeOn, including the map and the subscriber, run on the main thread, so
        // the subscriber can update views directly.
        Observable<VideoDetail> observable = Api.getPanInstance().getVideoDetail(videoId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress();
                    }
                })
                .finallyDo(new Action0() {
                    @Override
                    public void call() {
                        // finallyDo hides the progress view after both completion and error.
                        mView.hideProgress();
                    }
                })
                .map(new Func1<VideoDetail, VideoDetail>() {
                    @Override
                    public VideoDetail call(VideoDetail videoDetail) {
                        // The description passes through Util.treatLinks before the view renders
                        // it as HTML.
                        videoDetail.setDescription(Util.treatLinks(videoDetail.getDescription()));

                        return videoDetail;
                    }
                });

        subscription = AppObservable.bindActivity(activity, observable)
        .subscribe(new Subscriber<VideoDetail>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The view offers a retry, and the exception is reported to Crashlytics.
                mView.showError();
                Crashlytics.logException(e);
            }

            @Override
            public void onNext(VideoDetail videoDetail) {
                mView.setVideoDetail(videoDetail);
            }
        });
    }

    @Override
    public void onDestroy() {
        Util.unsubscribe(subscription);
    }
}
