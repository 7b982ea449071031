/*
 * Static helpers for an Android app. They count down to a fixed instant and split the remaining
 * time into two-digit day, hour, minute and second strings. They also fade, slide and spin views,
 * parse timestamps and build relative-time text, keep login and first-run flags in
 * SharedPreferences, and map codes to store addresses, flag drawables and filter codes. Shared
 * state lives in static fields: the target instant, one decelerating interpolator reused by
 * several animations, and a lazily built date parser. playLoadingAnimation and
 * stopLoadingAnimation share the running animator set through a view tag, and isUserLogged needs
 * keys written by both saveUser and updateUserInfo.
 */
package com.r7.recordpan2015.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.v4.view.ViewCompat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.crashlytics.android.Crashlytics;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.enums.SnackbarType;
import com.nispok.snackbar.listeners.ActionClickListener;
import com.r7.recordpan2015.R;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import rx.Subscription;

/**
 * Holds no instance state; every member is static, so values set here are shared by all callers in
 * the process.
 */
public class Util {

    public static final String TAG = Util.class.getSimpleName();
    /**
     * Built on the first formatDateZulu call and reused by every later call.
     */
    private static SimpleDateFormat dateFormatter;
    /**
     * Epoch milliseconds of the countdown target, computed once in the static block and read by
     * getTimeToPan.
     */
    public static long panDate;
    /**
     * One decelerating interpolator shared by animateListItem, showWarningView and
     * hideWarningView.
     */
    public static Interpolator interpolator;

    static {
        // The target is given as wall-clock fields interpreted in the device's default time zone,
        // so the resulting epoch value depends on that zone.
        GregorianCalendar cal = new GregorianCalendar(2015, Calendar.JULY, 10, 21, 00);
        cal.setTimeZone(TimeZone.getDefault());
        panDate = cal.getTimeInMillis();
        interpolator = new DecelerateInterpolator(1f);

    }


    /**
     * Returns the target minus the current time in milliseconds: positive before the target,
     * negative after it.
     */
    public static long getTimeToPan() {
        return panDate - Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Whole days with no modulo, so a value of 100 or more days prints three digits; for example
     * 90061000 ms gives "01" here and "01" from each of the three helpers below.
     */
    public static String timeToDays(long time) {
        // With negative input, as getTimeToPan returns after the target, integer division
        // truncates toward zero and the field prints as e.g. "-1".
        return String.format("%02d", (time / (1000 * 60 * 60 * 24)));
    }

    /**
     * Total hours modulo 24: 90061000 / 3600000 = 25, and 25 % 24 = 1, giving "01".
     */
    public static String timeToHours(long time) {
        return String.format("%02d", (time / (1000 * 60 * 60)) % 24);
    }

    /**
     * Total minutes modulo 60: 90061000 / 60000 = 1501, and 1501 % 60 = 1.
     */
    public static String timeToMinutes(long time) {
        return String.format("%02d", (time / (1000 * 60)) % 60);
    }

    /**
     * Total seconds modulo 60: 90061 % 60 = 1.
     */
    public static String timeToSeconds(long time) {
        return String.format("%02d", (time / 1000) % 60);
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dips at
     * density 1.75 gives 17.5 + 0.5 = 18.
     */
    public static int convertDipsToPixels(Context context, float dips) {
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns null for any drawer option other than the five listed cases, so callers must check
     * the result.
     */
    public static String getPlayStoreLink(Constants.DrawerOption drawerId) {

        String appPackageId = null;

        switch (drawerId) {
            case DRAWER_OPTION_OTHER_R7_VOCE:
                appPackageId = "com.r7.r7vc";
                break;
            case DRAWER_OPTION_OTHER_A_FAZENDA:
                appPackageId = "com.rederecord.afazenda";
                break;
            case DRAWER_OPTION_OTHER_RECORD:
                appPackageId = "com.r7.rederecord";
                break;
            case DRAWER_OPTION_OTHER_MARCELO_REZENDE:
                appPackageId = "br.com.r7.marcelorezende";
                break;
            case DRAWER_OPTION_OTHER_ALEM_DOPESO:
                appPackageId = "com.app_alemdopeso.layout";
                break;
        }

        // Only the cases above set appPackageId; every other option keeps it null.
        if (appPackageId != null) {

            return "https://play.google.com/store/apps/details?id=" + appPackageId;

        } else {
            return null;
        }

    }

    /**
     * Returns the same fixed store address whatever context is passed.
     */
    public static String getAppUpdateLink(Context appContext) {

        return "https://play.google.com/store/apps/details?id=com.r7.recordpan2015";
    }


    /**
     * A null subscription is allowed and simply skipped.
     */
    public static void unsubscribe(Subscription subscription, Object... cacheManagers) {

        if (subscription != null) {

            Log.v(TAG, "Unsubscribing");
            subscription.unsubscribe();
        }

        for (Object object : cacheManagers) {
        }
    }

    /**
     * Visibility is set before the fade so the alpha change can be seen; the animator starts from
     * the view's current alpha.
     */
    public static void showView(View v) {
        if (v != null) {
            v.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(v, "alpha", 1f).start();
        }
    }

    /**
     * Fades to transparent without changing visibility, then stops any clock-hand animation found
     * inside the view.
     */
    public static void hideView(View v) {
        if (v != null) {
            ObjectAnimator.ofFloat(v, "alpha", 0f).start();
            Util.stopLoadingAnimation(v);
        }
    }

    /**
     * Same as showView but without touching the loading animation.
     */
    public static void showLoadingMore(View loadingMore) {

        if (loadingMore != null) {
            loadingMore.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(loadingMore, "alpha", 1f).start();
        }

    }

    /**
     * Visibility becomes GONE at once, in the same call that starts the fade.
     */
    public static void hideLoadingMore(View loadingMore) {

        if (loadingMore != null) {
            ObjectAnimator.ofFloat(loadingMore, "alpha", 0f).start();
            loadingMore.setVisibility(View.GONE);
        }

    }

    /**
     * The 'Z' in the pattern is a literal character, so the offset is not read from the text; the
     * zone set on the formatter makes the fields UTC.
     */
    public static Date formatDateZulu(String date) {

        Date zuluDate = null;

        // The formatter is created only once and then shared by every later call.
        if (dateFormatter == null) {
            dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
            dateFormatter.setTimeZone(TimeZone.getTimeZone("Zulu"));
        }

        // On a parse failure the exception goes to Crashlytics and the method returns null, so
        // callers must handle null.
        try {
            zuluDate = dateFormatter.parse(date);
        } catch (ParseException e) {
            Crashlytics.logException(e);
        }

        return zuluDate;
    }


    /**
     * The date must not be null, since its time is read at once.
     */
    public static CharSequence convertDateToTimeAgo(Context context, Date date) {

        long now = System.currentTimeMillis();
        long dateMilis = date.getTime();

        long interval = now - dateMilis;

        CharSequence timeInterval;

        // Intervals longer than a week become a whole-day count: 10 days and 5 hours gives "10
        // dias atrás". A future date makes the interval negative and falls through to the else
        // branch.
        if (interval > DateUtils.WEEK_IN_MILLIS) {

            long numberOfDays = interval / DateUtils.DAY_IN_MILLIS;

            timeInterval = numberOfDays + " dias atr\u00e1s";

        } else {
            // Within a week, DateUtils builds abbreviated relative text measured down to seconds.
            timeInterval = DateUtils.getRelativeTimeSpanString(dateMilis, now, DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
        }

        return timeInterval;

    }


    /**
     * The id is inserted unchanged into the Graph picture address that returns the large image.
     */
    public static String getProfilePhotoUrlFromId(String facebookID) {

        return String.format("http://graph.facebook.com/%s/picture?type=large", facebookID);

    }


    /**
     * Starts the item at 30% opacity and half size, then grows it to full size and opacity over
     * 500 ms with the shared interpolator.
     */
    public static void animateListItem(View itemView) {

        itemView.setAlpha(0.3f);
        itemView.setScaleX(.5f);
        itemView.setScaleY(.5f);

        ViewCompat.animate(itemView)
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setInterpolator(interpolator)
                .setDuration(500)
                .start();

    }


    /**
     * True only when the name, picture and social id keys are all present. saveUser writes only
     * the id and updateUserInfo writes the other two, so both must have run.
     */
    public static boolean isUserLogged(Context appContext) {

        SharedPreferences settings = appContext.getSharedPreferences(Constants.PREFS_LOGIN_INFO, Context.MODE_PRIVATE);

        return settings != null
                && settings.contains(Constants.PREFS_LOGIN_INFO_NAME)
                && settings.contains(Constants.PREFS_LOGIN_INFO_PROFILE_PIC)
                && settings.contains(Constants.PREFS_LOGIN_INFO_SOCIAL_ID);

    }


    /**
     * Only the social-id key is written; apply() saves in the background, so the call returns
     * before the write reaches disk.
     */
    public static void saveUser(Context applicationContext, final String facebookSession) {

        SharedPreferences settings = applicationContext.getSharedPreferences(Constants.PREFS_LOGIN_INFO, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = settings.edit();

        prefsEditor.putString(Constants.PREFS_LOGIN_INFO_SOCIAL_ID, facebookSession);
        prefsEditor.apply();
    }

    /***
     * Saves the user's name and profile photo URL.
     */
    public static void updateUserInfo(Context applicationContext, final String name, final String profilePhoto) {
        SharedPreferences settings = applicationContext.getSharedPreferences(Constants.PREFS_LOGIN_INFO, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = settings.edit();

        prefsEditor.putString(Constants.PREFS_LOGIN_INFO_NAME, name);
        prefsEditor.putString(Constants.PREFS_LOGIN_INFO_PROFILE_PIC, profilePhoto);
        prefsEditor.apply();
    }

    /**
     * These three getters return an empty string when the key is absent.
     */
    public static String getUserName(Context context) {
        SharedPreferences settings = context.getSharedPreferences(Constants.PREFS_LOGIN_INFO, Context.MODE_PRIVATE);

        return settings.getString(Constants.PREFS_LOGIN_INFO_NAME, "");
    }

    public static String getSocialId(Context context) {
        SharedPreferences settings = context.getSharedPreferences(Constants.PREFS_LOGIN_INFO, Context.MODE_PRIVATE);

        return settings.getString(Constants.PREFS_LOGIN_INFO_SOCIAL_ID, "");
    }

    public static String getProfilePicUrl(Context context) {
        SharedPreferences settings = context.getSharedPreferences(Constants.PREFS_LOGIN_INFO, Context.MODE_PRIVATE);

        return settings.getString(Constants.PREFS_LOGIN_INFO_PROFILE_PIC, "");
    }

    /**
     * Defaults to true until setFirstTimeInnit stores a value.
     */
    public static boolean isFirstTimeInnit(Context applicationContext) {
        SharedPreferences settings = applicationContext.getSharedPreferences(Constants.PREFS_DEFAULT, Context.MODE_PRIVATE);

        return settings.getBoolean(Constants.PREFS_DEFAULT_FIRST_TIME, true);
    }


    public static void setFirstTimeInnit(Context applicationContext, boolean isFirstTimeInnit) {
        SharedPreferences settings = applicationContext.getSharedPreferences(Constants.PREFS_DEFAULT, Context.MODE_PRIVATE);

        SharedPreferences.Editor prefsEditor = settings.edit();

        prefsEditor.putBoolean(Constants.PREFS_DEFAULT_FIRST_TIME, isFirstTimeInnit);

        prefsEditor.apply();
    }

    public static int screenHeight;

    /**
     * Slides the view down from one view-height above its position to its resting place over 700
     * ms. A view not yet laid out has height 0 and does not move.
     */
    public static void showWarningView(View warningView) {

        // The start offset is read from the current height when the call is made.
        ObjectAnimator anim = ObjectAnimator.ofFloat(warningView, "translationY", -warningView.getHeight(), 0);
        anim.setDuration(700);
        anim.setInterpolator(interpolator);

        anim.start();
    }

    /**
     * The reverse of showWarningView: moves the view up by its own height over 700 ms.
     */
    public static void hideWarningView(View warningView) {

        ObjectAnimator anim = ObjectAnimator.ofFloat(warningView, "translationY", 0, -warningView.getHeight());
        anim.setDuration(700);
        anim.setInterpolator(interpolator);

        anim.start();
    }

    /**
     * Builds a multi-line snackbar that stays until dismissed, with an accent-coloured action
     * button. It is returned without being shown, so the caller must show it.
     */
    public static Snackbar getSnackBar(Context context, int textId, int buttonId, ActionClickListener listener) {
        return Snackbar
                .with(context)
                .type(SnackbarType.MULTI_LINE)
                .duration(Snackbar.SnackbarDuration.LENGTH_INDEFINITE)
                .text(textId)
                .actionColorResource(R.color.accent)
                .actionLabel(buttonId)
                .actionListener(listener);
    }

    /**
     * Looks for the hand views inside a known layout id and does nothing if the layout or either
     * hand is missing.
     */
    public static void playLoadingAnimation(View loadingAnimationView) {
        if (loadingAnimationView != null) {
            final View root = loadingAnimationView.findViewById(R.id.fl_default_loading_layout);
            if (root != null) {
                final View minuteHand = root.findViewById(R.id.loading_minute);
                final View hourHand = root.findViewById(R.id.loading_hour);
                if (hourHand != null && minuteHand != null) {
                    AnimatorSet set = new AnimatorSet();
                    // The minute hand turns 72000 degrees (200 turns) while the hour hand turns
                    // 12000 degrees (about 33 turns), so it spins six times as fast.
                    set.playTogether(
                            ObjectAnimator.ofFloat(minuteHand, "rotation", 72000f),
                            ObjectAnimator.ofFloat(hourHand, "rotation", 12000f)
                    );
                    // Runs for 300000 ms, so the minute hand makes one turn every 1.5 s and the
                    // hour hand one every 9 s, both at constant speed.
                    set.setDuration(1000 * 300);
                    set.setInterpolator(new LinearInterpolator());
                    set.start();
                    // Kept on the layout so stopLoadingAnimation can cancel it.
                    root.setTag(R.id.loading_minute, set);
                }
            }
        }
    }


    /**
     * Mirrors playLoadingAnimation's lookups and reads back the tag it stored under the
     * minute-hand id.
     */
    public static void stopLoadingAnimation(View loadingAnimationView) {
        if (loadingAnimationView != null) {
            final View root = loadingAnimationView.findViewById(R.id.fl_default_loading_layout);
            if (root != null) {
                final View minuteHand = root.findViewById(R.id.loading_minute);
                final View hourHand = root.findViewById(R.id.loading_hour);
                // clearAnimation does not stop the animator set that playLoadingAnimation started.
                Object handsAnimator = root.getTag(R.id.loading_minute);
                // Cancelling leaves each hand at whatever angle it had reached.
                if (handsAnimator != null) {
                    ((Animator) handsAnimator).cancel();
                }
                if (hourHand != null) {
                    hourHand.clearAnimation();
                }
                if (minuteHand != null) {
                    minuteHand.clearAnimation();
                }
            }
        }
    }

    /**
     * Starts as an empty string, becomes "1.0" once a PackageManager exists, then takes the
     * package's versionName. Any lookup exception keeps the "1.0" fallback.
     */
    public static String getAppVersion(Context appContext) {

        PackageManager packageManager = appContext.getPackageManager();
        String version = "";
        if (packageManager != null) {
            version = "1.0";
            try {
                PackageInfo info = packageManager.getPackageInfo(
                        appContext.getPackageName(), 0);
                version = info.versionName;
            } catch (Exception ignore) {
            }
        }
        // Keeps the first three characters, so "2.1.4" is returned as "2.1".
        return version.substring(0, 3);
    }


    public static String treatLinks(String htmlText) {

        if (htmlText != null) {
            // replaceAll treats its first argument as a regular expression; these patterns hold no
            // characters that change what they match.
            return htmlText.replaceAll("http://", "com.r7.recordpan2015:http://");
        }

        return htmlText;

    }


    /**
     * Removes the prefix that treatLinks adds. The dots in the pattern match any character in the
     * regex but still match the literal dots.
     */
    public static String unTreatLinks(String htmlText) {

        if (htmlText != null) {
            return htmlText.replaceAll("com.r7.recordpan2015:http://", "http://");
        }

        return htmlText;

    }


    /**
     * Reads a raw resource in a single read into a buffer sized by available() and decodes it as
     * UTF-8. Returns null if opening or reading throws an IOException.
     */
    public static String loadJSONFromAsset(Resources resources, int rawResourceId) {

        String json = null;

        try {
            InputStream is = resources.openRawResource(rawResourceId);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;
    }


    /**
     * Returns null when filterNews is false. Otherwise it returns the keys whose stored value is
     * true, which can be an empty list.
     */
    public static ArrayList<String> getFilters(boolean filterNews, Context context) {

        ArrayList<String> filters = null;

        if (filterNews) {
            SharedPreferences prefs = context.getSharedPreferences(Constants.PREFS_FAVORITE_SPORTS, Context.MODE_PRIVATE);

            filters = new ArrayList<>();

            if (prefs != null) {
                Map<String, Boolean> mapFilters = (Map<String, Boolean>) prefs.getAll();
                if (mapFilters != null) {
                    for (String key : mapFilters.keySet()) {
                        // Every value in this preference file is read as a Boolean and unboxed
                        // here.
                        if (mapFilters.get(key)) {
                            filters.add(key);
                        }
                    }
                }
            }
        }

        // The order of keys follows the map's iteration, not insertion.
        return filters;
    }

    /**
     * Uses the default time zone and locale calendar, so the result (1 to 31) can differ from the
     * UTC day.
     */
    public static int getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Maps three-letter codes to flag drawables; "USA" and "EUA" share one drawable. A null code
     * throws when the switch runs.
     */
    public static int getFlagByFederation(String federation) {
        switch (federation) {
            case "ARG":
                return R.drawable.ic_bd_argentina;
            case "URU":
                return R.drawable.ic_bd_uruguai;
            case "BOL":
                return R.drawable.ic_bd_bolivia;
            case "CHI":
                return R.drawable.ic_bd_chile;
            case "PER":
                return R.drawable.ic_bd_peru;
            case "PAR":
                return R.drawable.ic_bd_paraguai;
            case "MEX":
                return R.drawable.ic_bd_mexico;
            case "BER":
                return R.drawable.ic_bd_bermudas;
            case "NCA":
                return R.drawable.ic_bd_nicaragua;
            case "HON":
                return R.drawable.ic_bd_honduras;
            case "GUA":
                return R.drawable.ic_bd_guatemala;
            case "USA":
            case "EUA":
                return R.drawable.ic_bd_eua;
            case "CAY":
                return R.drawable.ic_bd_ilhas_cayman;
            case "IVB":
                return R.drawable.ic_bd_ilhas_virgens_brit;
            case "ISV":
                return R.drawable.ic_bd_ilhas_virgens;
            case "ESA":
                return R.drawable.ic_bd_el_salvador;
            case "JAM":
                return R.drawable.ic_bd_jamaica;
            case "BAH":
                return R.drawable.ic_bd_bahamas;
            case "CAN":
                return R.drawable.ic_bd_canada;
            case "BRA":
                return R.drawable.ic_bd_brasil;
            case "VEN":
                return R.drawable.ic_bd_venezuela;
            case "CUB":
                return R.drawable.ic_bd_cuba;
            case "ARU":
                return R.drawable.ic_bd_aruba;
            case "PAN":
                return R.drawable.ic_bd_panama;
            case "COL":
                return R.drawable.ic_bd_colombia;
            case "DMA":
                return R.drawable.ic_bd_dominica;
            case "LCA":
                return R.drawable.ic_bd_santa_lucia;
            case "ATG":
                return R.drawable.ic_bd_antigua_barbuda;
            case "HAI":
                return R.drawable.ic_bd_haiti;
            case "ECU":
                return R.drawable.ic_bd_equador;
            case "TTO":
                return R.drawable.ic_bd_trindade;
            case "BIZ":
                return R.drawable.ic_bd_belize;
            case "PUR":
                return R.drawable.ic_bd_porto_rico;
            case "SKN":
                return R.drawable.ic_bd_sao_cristovao;
            case "GUY":
                return R.drawable.ic_bd_guiana;
            case "SUR":
                return R.drawable.ic_bd_suriname;
            case "DOM":
                return R.drawable.ic_bd_rep_dominicana;
            case "VIN":
                return R.drawable.ic_bd_sao_vicente;
            case "CRC":
                return R.drawable.ic_bd_costa_rica;
            case "GRN":
                return R.drawable.ic_bd_granada;
            case "BAR":
                return R.drawable.ic_bd_barbados;
        }
        // Unknown codes fall back to the same drawable as "BRA".
        return R.drawable.ic_bd_brasil;
    }

    /**
     * Exact-match table from fixed id strings to two-letter filter codes; a null value throws when
     * the switch runs.
     */
    public static String getVideosMappedFilter(String value) {
        switch (value) {
            case "55834f956c4db21fa7004a42": return "AT";
            case "558351386c4db21fa7004ad4": return "BD";
            case "558351a96c4db27ab6002e60": return "BK";
            case "558350826c4db21fa7004aa5": return "BB";
            case "5583528a6c4db28a9000234f": return "BL";
            case "558355016c4db27ab6002ec4": return "BX";
            case "55836b8409486bb1ac0004aa": return "CS";
            case "558357346c4db2c100002e57": return "CF";
            case "55835a9709486bb1ac0002a8": return "KT";
            case "558355ff6c4db28a9000247d": return "CB";
            case "55836aaf09486bf326005bc3": return "CR";
            case "558357ed6c4db2c100002eae": return "CM";
            case "55836c5b09486b41d300364f": return "CT";
            case "5583546a6c4db28a9000242e": return "FE";
            case "55835c4209486bf326005a38": return "WS";
            case "5583535e6c4db28a9000238c": return "FB";
            case "5583553a6c4db21fa7004b5e": return "GA";
            case "558357f409486bb1ac000240": return "GT";
            case "5583570209486bf326005926": return "GR";
            case "558355cc6c4db21fa7004b80": return "GO";
            case "5583587d09486bb1ac00026a": return "HB";
            case "55836dab09486bb1ac0004dd": return "EQ";
            case "5583596f09486bf32600595f": return "HO";
            case "558360c109486b8070003f2d": return "SA";
            case "558359e809486bd5330025ba": return "JU";
            case "558367aa09486bd5330030f2": return "WL";
            case "558367ae09486bf326005b93": return "WR";
            case "558363b16c4db2068c00048a": return "SY";
            case "558363aa6c4db2c100003772": return "SW";
            case "55835bd16c4db2c100003539": return "OW";
            case "55835f9a6c4db23b6c00005e": return "RS";
            case "5583a48909486bd22600763a": return "RF";
            case "55835b2809486bd5330025f2": return "MP";
            case "558367ac09486b8070004068": return "WP";
            case "55835e766c4db23b6c000021": return "RQ";
            case "55835cd86c4db2c10000358c": return "RO";
            case "5583605309486bb1ac0003cf": return "RU";
            case "55836ced09486b80700040a5": return "DV";
            case "558361ff09486bb1ac000422": return "SO";
            case "558363a66c4db21fa7004cd5": return "SQ";
            case "558363b709486bf326005b5a": return "TK";
            case "558363b56c4db210b10047c7": return "TE";
            case "558367a7490f8cf89c001bcc": return "TT";
            case "5583616e09486b13b4000003": return "SH";
            case "55834e2e6c4db21fa700498f": return "AR";
            case "558363bb6c4db23b6c000080": return "TR";
            case "558367a909486b41d30032b3": return "VO";
            case "5583537e6c4db28a900023ac": return "BV";
        }
        // Any id not in the table gives null.
        return null;
    }
}
