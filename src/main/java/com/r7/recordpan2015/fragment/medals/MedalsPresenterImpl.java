/*
 * Fetches the medals summary and turns it into a list for the view. onCreated requests the
 * summary, shows progress on subscribe and hides it when the stream ends. It reads the raw body,
 * strips the wrapper and parses the result with Gson into a map from country name to medals. It
 * then writes each key into its value and passes the values as a list to updateMedalsList. A read
 * or parse failure reaches onError, which shows an error and logs the exception to Crashlytics.
 */
package com.r7.recordpan2015.fragment.medals;

import com.crashlytics.android.core.CrashlyticsCore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.medals.MedalByCountry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit.client.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class MedalsPresenterImpl implements MedalsPresenter {

    final MedalsView mView;

    public MedalsPresenterImpl(MedalsView view) { mView = view; }

    @Override
    public void onCreated() {
        // observeOn comes before map, so reading and parsing the body run on the main thread along
        // with the callbacks.
        Observable<Response> observable = Api.getPan2015Instance().getMedalsSummary()
                .observeOn(AndroidSchedulers.mainThread());

        AppObservable.bindSupportFragment(mView.getFragment(), observable
                .doOnSubscribe(mView::showProgress).
                        finallyDo(mView::hideProgress)
                .map(new Func1<Response, HashMap<String, MedalByCountry>>() {
                    @Override
                    public HashMap<String, MedalByCountry> call(Response response) {
                        // the body comes wrapped in a function call; strip the wrapper before parsing
                        String jsonMessedUp = "";
                        try {
                            InputStream inputStream = response.getBody().in();
                            // Reads as many bytes as available() reports, in a single read. An
                            // IOException goes on to onError.
                            byte[] buffer = new byte[inputStream.available()];
                            inputStream.read(buffer);
                            inputStream.close();
                            jsonMessedUp = new String(buffer);
                        } catch (IOException e) {
                            // Wrapping the exception lets a checked exception leave call().
                            throw new RuntimeException(e);
                        }
                        // Removes everything up to and including the first "(", and from the last
                        // ")" to the end. For example, cb({"X (Y)":{...}}) becomes {"X (Y)":{...}}.
                        jsonMessedUp = jsonMessedUp.replaceAll("^[^(]*\\(|\\)[^)]*$", "");
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic type, so each
                        // top-level JSON key becomes a map key and its object becomes a
                        // MedalByCountry.
                        return gson.fromJson(jsonMessedUp,
                                new TypeToken<HashMap<String, MedalByCountry>>() {
                                }.getType());
                    }
                })
        ).subscribe(new Subscriber<HashMap<String, MedalByCountry>>() {
                    @Override
                    public void onCompleted() { }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                        CrashlyticsCore.getInstance().logException(e);
                    }

                    @Override
                    public void onNext(HashMap<String, MedalByCountry> medalsByCountryHashMap) {
                        ArrayList<MedalByCountry> medalsByCountry = new ArrayList<>();
                        // The list follows HashMap key order, which is unspecified, so countries
                        // arrive in no particular order.
                        for (String countryName : medalsByCountryHashMap.keySet()) {
                            MedalByCountry medalByCountry = medalsByCountryHashMap.get(countryName);
                            // The key is written into each object, so the list keeps every country
                            // name after the map is dropped.
                            medalByCountry.setCountryName(countryName);
                            medalsByCountry.add(medalByCountry);
                        }
                        mView.updateMedalsList(medalsByCountry);
                    }
                });
    }

    @Override
    public void onDestroy() {

    }
}
