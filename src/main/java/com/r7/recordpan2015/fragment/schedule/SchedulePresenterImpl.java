/*
 * Loads the schedule from the API on each requestSchedule call and pushes the result to the view
 * on the main thread. The loading overlay is shown for the whole life of the request.
 */
package com.r7.recordpan2015.fragment.schedule;

import com.crashlytics.android.Crashlytics;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.Schedule;
import com.r7.recordpan2015.common.Util;

import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class SchedulePresenterImpl implements SchedulePresenter {

    ScheduleView mView;
    Subscription subscription;

    public SchedulePresenterImpl(ScheduleView view) {
        mView = view;
    }

    @Override public void requestSchedule() {
        // Binding to the fragment keeps results from reaching a fragment that is no longer
        // attached. Each call replaces subscription, so onDestroy cancels only the latest request.
        subscription = AppObservable.bindSupportFragment(mView.getFragment(), Api.getPanInstance().getSchedule()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override public void call() {
                        mView.showProgress();
                    }
                })
                .finallyDo(new Action0() {
                    @Override public void call() {
                        mView.hideProgress();
                    }
                }))
                .subscribe(new Subscriber<Schedule>() {
                    @Override public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure finallyDo still hides the overlay, and the error is also
                        // reported to Crashlytics.
                        mView.showError();

                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(Schedule schedule) {
                        mView.updateGrade(schedule.getGrade());
                    }
                });
    }

    @Override public void onDestroy() {
        Util.unsubscribe(subscription);
    }
}
