/*
 * Loads a video's detail from the API and pushes it to the result category detail view.
 * onViewCreated subscribes to the request with callbacks on the main thread. It shows progress on
 * subscribe and hides it after the stream completes or fails. onDestroy cancels the stored
 * subscription, which is the only state shared between the two calls.
 */
package com.r7.recordpan2015.activity.resultcategorydetail;

import com.crashlytics.android.Crashlytics;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.VideoDetail;
import com.r7.recordpan2015.common.Util;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ResultCategoryDetailPresenterImpl implements ResultCategoryDetailPresenter{
    private static final String TAG = ResultCategoryDetailPresenterImpl.class.getSimpleName();

    ResultCategoryDetailView mView;

    Subscription subscription;


    public ResultCategoryDetailPresenterImpl(ResultCategoryDetailView view) {
        this.mView = view;
    }


    @Override
    public void onViewCreated(String videoId) {
        // observeOn delivers the callbacks below on the Android main thread, so the view methods
        // touch UI only there.
        Observable<VideoDetail> observable = Api.getPanInstance().getVideoDetail(videoId)
                .observeOn(AndroidSchedulers.mainThread());

        // The subscription is kept so onDestroy can cancel it.
        subscription = observable
                .doOnSubscribe(mView::showProgress)
                .finallyDo(mView::hideProgress)
                .subscribe(new Subscriber<VideoDetail>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are shown to the user and reported to Crashlytics; hideProgress
                        // still runs afterwards through finallyDo.
                        mView.showError();
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(VideoDetail videoDetail) {
                        // Each emitted VideoDetail is handed to the view for display.
                        mView.setVideoDetail(videoDetail);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Stops callbacks from reaching a destroyed view; subscription is still null if
        // onViewCreated was never called.
        Util.unsubscribe(subscription);
    }
}
