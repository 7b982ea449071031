/*
 * Loads one gallery from the API and hands it to the view. requestItems makes results arrive on
 * the main thread and shows progress on subscribe. It hides progress when the stream ends either
 * way and rewrites each photo subtitle through Util.treatLinks. The result or error then goes to
 * the view. The chain is bound to the view's activity, and its subscription is kept so
 * onDestroyView can cancel it.
 */
package com.r7.recordpan2015.activity.gallerydetail;

import android.app.Activity;

import com.crashlytics.android.core.CrashlyticsCore;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.ContentList;
import com.r7.recordpan2015.api.response.GalleryDetail;
import com.r7.recordpan2015.common.Util;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;

public class GalleryDetailPresenterImpl implements GalleryDetailPresenter {

    GalleryDetailView mView;
    private Subscription subscription;

    public GalleryDetailPresenterImpl(GalleryDetailView view) {
        mView = view;
    }

    @Override
    public void requestItems(String id) {
        Activity activity = mView.getActivity();
        // Binds delivery to the activity returned by the view.
        subscription = AppObservable.bindActivity(activity,
                Api.getPanInstance().getGalleryDetail(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(mView::showProgress)
                        .finallyDo(mView::hideProgress)
                        .map((GalleryDetail response) -> {
                            // treat the links in each photo subtitle
                            for (GalleryDetail.ContentGallery g : response.getContentGallery()) {
                                // This changes the response in place before onNext, so the view
                                // only sees treated subtitles.
                                g.setSubtitle(Util.treatLinks(g.getSubtitle()));
                            }
                            return response;
                        }))
                .subscribe(new Subscriber<GalleryDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view offers a retry snackbar, and hideProgress still runs through
                        // finallyDo.
                        mView.showError();
                        CrashlyticsCore.getInstance().logException(e);
                    }

                    @Override
                    public void onNext(GalleryDetail galleryDetail) {
                        mView.setGallery(galleryDetail);
                    }
                });
    }

    @Override
    public void clickedListItem(ContentList articleElement) {
    }

    @Override
    public void onDestroyView() {
        // Releases the subscription stored by the most recent requestItems.
        Util.unsubscribe(subscription);
    }
}
