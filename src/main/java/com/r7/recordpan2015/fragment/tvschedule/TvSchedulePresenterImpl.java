/*
 * Loads the schedule from the grade API and hands it to the view. requestSchedule builds an
 * observable that shows progress when subscribed and hides it when the stream ends, then
 * subscribes to it bound to the view's fragment. The day list goes to updateGrade, while errors go
 * to showError and are logged to Crashlytics. The subscription is kept so that onDestroy can
 * release it.
 */
package com.r7.recordpan2015.fragment.tvschedule;

import android.support.v4.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.schedule.Grade;
import com.r7.recordpan2015.common.Util;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class TvSchedulePresenterImpl implements TvSchedulePresenter {
    TvScheduleView mView;
    Subscription subscription;

    public TvSchedulePresenterImpl(TvScheduleView view) {
        mView = view;
    }

    @Override
    public void requestSchedule() {

        Fragment fragment = mView.getFragment();
        Observable<Grade> observable = Api.getGradeR7ApiInstance().getGrade()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showProgress();
                    }
                }).finallyDo(new Action0() {
                    @Override
                    public void call() {
                        mView.hideProgress();
                    }
                });

        // Binding to the support fragment ties delivery to its lifecycle; each call overwrites the
        // field, so onDestroy releases only the latest request.
        subscription = AppObservable.bindSupportFragment(fragment, observable).subscribe(new Subscriber<Grade>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // showError offers a retry, which calls requestSchedule again and starts a fresh
                // subscription.
                mView.showError();
                Crashlytics.logException(e);
            }

            @Override
            public void onNext(Grade grade) {
                mView.updateGrade(grade.getGrade());
            }
        });
    }

    @Override
    public void onDestroy() {

        Util.unsubscribe(subscription);
    }
}
