/*
 * Fetches the list of modalities and drives the view while doing so. viewCreated and loadMore both
 * end in requestItems. requestItems shows progress, subscribes to the API call tied to the
 * fragment, rewrites image URLs to a smaller size and hands the items to the view. The
 * subscription is kept so that onDestroy can cancel it.
 */
package com.r7.recordpan2015.fragment.modalities;

import com.crashlytics.android.Crashlytics;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.modalities.Item;
import com.r7.recordpan2015.api.response.modalities.Modalities;
import com.r7.recordpan2015.common.Constants;
import com.r7.recordpan2015.common.Util;

import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class ModalitiesPresenterImpl implements ModalitiesPresenter {

    private static final String TAG = ModalitiesPresenterImpl.class.getSimpleName();
    Subscription subscription;
    ModalitiesView mView;
    int pageNumber = 1;
    boolean showHint;

    public ModalitiesPresenterImpl(ModalitiesView view) {
        mView = view;

    }

    @Override
    public void requestItems() {
        mView.showProgress();
        // bindSupportFragment delivers results on the main thread and stops passing them to the
        // fragment once it is no longer added.
        subscription = AppObservable.bindSupportFragment(mView.getFragment(), Api.getNovasMidiasApiInstance().getModalities()
                .observeOn(AndroidSchedulers.mainThread())
                .finallyDo(new Action0() {
                    @Override
                    public void call() {
                        mView.hideProgress();
                        mView.hideLoadingMoreProgress();
                    }
                }))
                .map(new Func1<Modalities, Modalities>() {
                    @Override
                    public Modalities call(Modalities modalities) {
                        // Swap the image size in the URL for the smaller thumbnail
                        for (Item modality : modalities.getItens()) {
                            String imageUrl = modality.getImageUrl();
                            if (imageUrl != null)
                                modality.setImageUrl(imageUrl.replace("370x187", "150x76"));
                        }
                        return modalities;
                    }
                })
                .subscribe(new Subscriber<Modalities>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        pageNumber--;
                        // The error snackbar offers a retry that calls loadMore.
                        mView.showError();
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(Modalities modalities) {
                        // Items are appended to those the adapter already holds.
                        mView.addElements(modalities.getItens());
                    }
                });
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
        // Shows the smaller loading-more indicator; requestItems then also shows the main progress
        // layout.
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
