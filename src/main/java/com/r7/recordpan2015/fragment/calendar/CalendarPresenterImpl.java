/*
 * Fetches the sport calendar from the API and turns it into a list of dates for the view. Each
 * date holds one entry per sport, with the sport's name and image taken from a bundled JSON asset.
 * requestSchedule builds an Rx chain bound to the view's fragment. Progress is shown on subscribe
 * and hidden when the source ends, the mapped list goes to updateCalendar, and errors show a
 * message and are logged to Crashlytics. The subscription is kept in a field so onDestroy can
 * release it.
 */
package com.r7.recordpan2015.fragment.calendar;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.google.gson.Gson;
import com.r7.recordpan2015.R;
import com.r7.recordpan2015.api.Api;
import com.r7.recordpan2015.api.response.calendar.DateSportEvent;
import com.r7.recordpan2015.api.response.calendar.RawSportInfo;
import com.r7.recordpan2015.api.response.calendar.SportEvent;
import com.r7.recordpan2015.common.Util;
import com.r7.recordpan2015.vo.json.SportImageName;
import com.r7.recordpan2015.vo.json.SportInfoMap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import rx.Subscriber;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;

public class CalendarPresenterImpl implements CalendarPresenter {

    private static final String TAG = CalendarPresenterImpl.class.getSimpleName();
    CalendarView mView;
    Subscription subscription;

    public CalendarPresenterImpl(CalendarView view) {
        mView = view;
    }

    @Override
    public void requestSchedule() {
        // The map step comes after observeOn(mainThread), so the asset parse and the whole
        // grouping loop run on the main thread. doOnSubscribe and finallyDo are attached to the
        // API source, so progress is hidden on completion or on error.
        subscription = AppObservable.bindSupportFragment(mView.getFragment(),Api.getPan2015Instance().getCalendar()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(mView::showProgress)
                .finallyDo(mView::hideProgress))
                .map(rawCalendar -> {
                    ArrayList<DateSportEvent> dateSportEvents = new ArrayList<>();
                    // The asset is read and parsed again on every emission of the calendar. It
                    // maps each sport key to a display name and an image.
                    SportInfoMap sportInfoMap = new Gson().fromJson(Util.loadJSONFromAsset(mView.getFragResources(), R.raw.sports_map_with_photo), SportInfoMap.class);

                    // Each key of the dates map is a day of the month, and its value lists the
                    // sport keys that have events on that day.
                    for (int mapDate : rawCalendar.getDates().keySet()) {
                        // A map key of 24 gives 24 July 2015 at midnight.
                        Date eventDate = new GregorianCalendar(2015, Calendar.JULY, mapDate).getTime();
                        ArrayList<SportEvent> sportEvents = new ArrayList<>();
                        for (String key : rawCalendar.getDates().get(mapDate)) {
                            SportImageName sportInfoJson = sportInfoMap.getSportInfo().get(key);
                            // A sport key missing from the asset map is logged and skipped, so
                            // that day gets no entry for it, and its events are not counted.
                            if (sportInfoJson == null) {
                                CrashlyticsCore.getInstance().log(key + " not found: CalendarPresenterImpl");
                                continue;
                            }
                            SportEvent sportEvent = new SportEvent();
                            sportEvent.setSportName(sportInfoJson.getName());
                            sportEvent.setPhotoUrl(sportInfoJson.getImage());
                            // This list holds that sport's events across all days, and only those
                            // whose time falls on mapDate are kept. For example, with mapDate 24
                            // and events on the 23rd and 24th, only the second is added, and
                            // numEvents becomes 1.
                            ArrayList<RawSportInfo> sportsList = rawCalendar.getSports().get(key);
                            int countEvents = 0;
                            for (RawSportInfo sportInfo : sportsList) {
                                int dayOfMonth = Util.getDayOfMonth(sportInfo.getTime());
                                if (dayOfMonth == mapDate) {
                                    countEvents++;
                                    sportEvent.addEventInfo(sportInfo);
                                }
                            }
                            // Each sport entry carries the same midnight date as its enclosing
                            // DateSportEvent.
                            sportEvent.setDate(eventDate);
                            sportEvent.setNumEvents(countEvents);
                            sportEvents.add(sportEvent);
                        }
                        dateSportEvents.add(new DateSportEvent(eventDate, sportEvents));
                    }
                    return dateSportEvents;
                })
                .subscribe(new Subscriber<ArrayList<DateSportEvent>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The user sees the error before the throwable is reported.
                        mView.showError();
                        Crashlytics.logException(e);
                    }

                    @Override
                    public void onNext(ArrayList<DateSportEvent> dateSportEvents) {
                        mView.updateCalendar(dateSportEvents);

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the subscription stored by the last requestSchedule call, so callbacks stop
        // reaching a destroyed view.
        Util.unsubscribe(subscription);
    }
}
