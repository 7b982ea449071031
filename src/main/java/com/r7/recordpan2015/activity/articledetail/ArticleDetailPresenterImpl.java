/*
 * Loads one article through the shared API client and pushes it to the view. Results are observed
 * on the main thread. The progress layout is shown on subscribe and hidden when the stream ends,
 * whether it completes or fails. Before delivery, the first content item's HTML is rewritten by
 * Util.treatLinks. Errors show the retry snackbar and are logged to Crashlytics. The subscription
 * is kept so that onDestroy can cancel it.
 */
package com.r7.recordpan2015.activity.articledetail;

import android.app.Activity;

import com.crashlytics.android.core.CrashlyticsCore;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.ArticleDetail;
import com.r7.recordpan2015.common.Util;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class ArticleDetailPresenterImpl implements ArticleDetailPresenter {

    private static final String TAG = ArticleDetailPresenterImpl.class.getSimpleName();

    ArticleDetailView mView;

    /**
     * Holds the subscription of the latest onViewCreated call; a retry replaces it.
     */
    Subscription subscription;

    public ArticleDetailPresenterImpl(ArticleDetailView view) {
        this.mView = view;
    }

    @Override
    public void onViewCreated(String articleId) {
        final Activity activity = mView.getActivity();
        Observable<ArticleDetail> observable =
                Api.getPanInstance().getArticleDetail(articleId)
                        .observeOn(AndroidSchedulers.mainThread());

        // bindActivity ties delivery to the activity, so notifications stop once the activity is
        // finishing.
        subscription = AppObservable.bindActivity(activity,
                observable.doOnSubscribe(new Action0 () {
            @Override
            public void call()
            {
                mView.showProgress();
            }
        }).finallyDo(new Action0() {
            @Override
            public void call() {
                mView.hideProgress();
            }
        }).map(new Func1<ArticleDetail, ArticleDetail>() {
            @Override
            public ArticleDetail call(ArticleDetail articleDetail) {
                // Runs before onNext, so the view always receives the rewritten HTML; it needs at
                // least one content item.
                articleDetail.getContent().get(0).setArticle(
                        Util.treatLinks(articleDetail.getContent().get(0).getArticle()));
                return articleDetail;
            }
        })).subscribe(new Subscriber<ArticleDetail>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showError();
                // The view is told first, then the exception is recorded for crash reporting.
                CrashlyticsCore.getInstance().logException(e);
            }

            @Override
            public void onNext(ArticleDetail articleDetail) {
                mView.updateArticle(articleDetail);

            }
        });
    }

    @Override
    public void onDestroy() {
        // Uses the stored subscription, which is null if onViewCreated was never called.
        Util.unsubscribe(this.subscription);
    }

}
