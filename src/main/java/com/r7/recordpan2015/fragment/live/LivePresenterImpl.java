/*
 * Loads the live screen's data and turns video events into fullscreen playback. requestLive joins
 * the live feed with the live status from the same API instance, shows progress while subscribed
 * and hands the result to the view; on failure it shows an error and logs the exception to
 * Crashlytics. onStart and onStop register and unregister this object with the default EventBus,
 * so onEvent only receives Video_url posts between the two calls. onDestroy cancels the stored
 * request subscription.
 */
package com.r7.recordpan2015.fragment.live;

import com.crashlytics.android.Crashlytics;
import com.r7.recordpan2015.activity.FullscreenVideoAds;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.live.Live;
import com.r7.recordpan2015.api.response.live.Video_url;
import com.r7.recordpan2015.api.response.live.checklive.CheckLive;
import com.r7.recordpan2015.api.response.live.checklive.Iten;
import com.r7.recordpan2015.common.Util;

import de.greenrobot.event.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;

public class LivePresenterImpl implements LivePresenter{
    private final static String TAG = LivePresenterImpl.class.getSimpleName();

    LiveView mView;

    Subscription subscription;

    public LivePresenterImpl(LiveView view) {
        this.mView = view;
    }

    @Override
    public void requestLive() {
        // combineLatest emits only after both calls have emitted once, then again whenever either
        // one emits, pairing it with the other's latest value.
        Observable<Live> liveFeed =
                Observable.combineLatest(
                        Api.getNovasMidiasApiInstance().getLive(),
                        Api.getNovasMidiasApiInstance().getLiveStatus(),
                        (live, checkLive) -> {
                            // Only the status's first item is checked: when its counter is true
                            // the combined value is null, and updateLive receives that null.
                            Iten iten = checkLive.getItens().get(0);
                            if (iten.getCounter())
                                return null;
                            return live;
                        })
                        .observeOn(AndroidSchedulers.mainThread());

        subscription = AppObservable.bindSupportFragment(mView.getFragment(), liveFeed
                .doOnSubscribe(mView::showProgress).finallyDo(mView::hideProgress))
                .subscribe(new Subscriber<Live>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(Live live) {
                        mView.updateLive(live);
                    }
                });
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        // EventBus throws when an object is registered twice without an unregister in between, so
        // onStart and onStop must alternate.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        Util.unsubscribe(subscription);
    }

    public void onEvent(Video_url videoObj){
        mView.startFullscreenVideo(FullscreenVideoAds.getFullscreenVideoBundle(videoObj.getText(), true));
    }

}
